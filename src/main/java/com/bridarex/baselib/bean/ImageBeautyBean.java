package com.bridarex.baselib.bean;

import android.graphics.Bitmap;

import com.bridarex.baselib.photoView.PhotoView;

/**
 * A previewed photo being beautified: its file, the view showing it and the bitmap now shown (saved as is).
 * The bitmap is what BitmapFactory decoded, so it is null while the file can't be read.
 */
public class ImageBeautyBean {
    public String path;
    public PhotoView photoView;
    public Bitmap bitmap;

    public ImageBeautyBean(String path, PhotoView photoView, Bitmap bitmap) {
        this.path = path;
        this.photoView = photoView;
        this.bitmap = bitmap;
    }
}

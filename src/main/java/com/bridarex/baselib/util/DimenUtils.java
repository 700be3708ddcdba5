package com.bridarex.baselib.util;

import android.content.Context;
import android.provider.MediaStore;

/**
 * The name some screens import for CommonUtils' sizes, window, age and gallery helpers, with the
 * few members only these callers use.
 */
public class DimenUtils extends CommonUtils {

    /** Snapshots are written to external storage, so they can be saved only while it is mounted. */
    public static boolean canSaveSnapshot() {
        return isExternalStorageMounted();
    }

    /** Drops the gallery entries of a file already deleted from disk. */
    public static void removeFromGallery(Context context, String filePath) {
        String where = MediaStore.MediaColumns.DATA + "=?";
        String[] args = new String[]{filePath};
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, args);
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, args);
    }
}

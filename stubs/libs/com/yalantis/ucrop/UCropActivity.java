// Stand-in for uCrop (com.yalantis.ucrop.UCropActivity): the crop screen, built in code (root
// ucrop_photobox with a toolbar and ucrop_frame holding the UCropView). It loads the input image,
// shows it under a frame of the requested aspect ratio, and goBack() crops, writes the result to
// the output Uri and finishes with RESULT_OK (or RESULT_ERROR and the error).
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.yalantis.ucrop.view.UCropView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {

    private UCropView uCropView;
    private Uri outputUri;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 90;
    private int maxSizeX;
    private int maxSizeY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout photoBox = new RelativeLayout(this);
        photoBox.setId(R.id.ucrop_photobox);
        photoBox.setBackgroundColor(Color.BLACK);

        // The toolbar gets no menu here, so nothing on screen starts the crop, unlike uCrop, whose
        // toolbar has a crop item; in this stub only a goBack() call crops.
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoBox.addView(toolbar, toolbarParams);

        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.ucrop_frame);
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
        photoBox.addView(frame, frameParams);

        uCropView = new UCropView(this);
        uCropView.setId(R.id.ucrop);
        frame.addView(uCropView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(photoBox);

        setImageData(getIntent());
    }

    private void setImageData(Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        Uri inputUri = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        outputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        String formatName = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (formatName != null) compressFormat = Bitmap.CompressFormat.valueOf(formatName);
        compressQuality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, compressQuality);
        maxSizeX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        maxSizeY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // The free-style and hide-bottom-controls extras are never read, so the frame cannot be
        // resized by touch, unlike uCrop, whose free-style mode lets the user drag the frame's
        // edges.
        float ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        uCropView.getOverlayView().setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0f);
        uCropView.getOverlayView().setStyle(
                extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false),
                extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true),
                extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true));

        if (inputUri == null || outputUri == null) {
            setResultError(new NullPointerException("Both input and output Uri must be specified"));
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            // The image is decoded whole on the main thread and its EXIF orientation is ignored,
            // unlike uCrop, which loads it in the background, downsamples it and applies the EXIF
            // rotation.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode " + inputUri);
            uCropView.getCropImageView().setImageBitmap(bitmap);
        } catch (IOException | SecurityException e) {
            setResultError(e);
            finish();
        }
    }

    /** Crops the image under the frame, saves it to the output Uri and closes the screen. */
    public void goBack() {
        Bitmap cropped = uCropView.getCropImageView().crop(maxSizeX, maxSizeY);
        if (cropped == null) {
            setResultError(new IllegalStateException("No image to crop"));
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            if (out == null) throw new IOException("Cannot open " + outputUri);
            cropped.compress(compressFormat, compressQuality, out);
            // The result carries only the Uri, width and height, not the crop aspect ratio and
            // offset extras that uCrop also returns.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | SecurityException e) {
            setResultError(e);
        } finally {
            cropped.recycle();
        }
        finish();
    }

    protected void setResultError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}

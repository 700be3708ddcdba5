/*
 * Opens the system chooser to send a video file, passing a content URI from FileProvider with read
 * and write grants instead of a raw file path.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class VideoShareUtils {
    public static void shareVideo(Context context, String videoPath, String chooserTitle) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", getFileUri(context, new File(videoPath)));
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider", which must match a provider
        // declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}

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
        // 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION for the
        // content URI.
        intent.addFlags(1);
        intent.addFlags(2);
        intent.putExtra("android.intent.extra.STREAM", getFileUri(context, new File(videoPath)));
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority must match a FileProvider declared as "<package>.fileprovider". Files
        // outside its configured paths make this throw IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}

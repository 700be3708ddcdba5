/*
 * Turns path strings into File objects and checks whether they exist. A string counts as existing
 * if it is an existing filesystem path, or else a URI the app's ContentResolver can open for
 * reading.
 */
package util.file;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileUtils {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static File toFile(String path) {
        // A path that StringUtils.isSpace rejects gives null instead of a File.
        return StringUtils.isSpace(path) ? null : new File(path);
    }

    public static boolean exists(String path) {
        File file = toFile(path);
        if (file == null) return false;
        if (file.exists()) {
            return true;
        }
        // Used when no file exists at the string taken as a plain path, for example when it holds
        // a content URI.
        return uriExists(path);
    }

    /**
     * 判断URI是否存在
     */
    public static boolean uriExists(String path) {
        AssetFileDescriptor afd;
        try {
            Uri uri = Uri.parse(path);
            ContentResolver resolver = Utils.getApp().getContentResolver();
            // Only FileNotFoundException is caught and turned into false. Any other exception from
            // parsing or opening reaches the caller.
            afd = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            return false;
        }

        if (afd == null) {
            return false;
        } else {
            try {
                // The descriptor is opened only as a probe. It is closed straight away, and a
                // failed close is ignored because existence is already known.
                afd.close();
            } catch (IOException e) {
                // do nothing
            }
        }
        return true;
    }
}

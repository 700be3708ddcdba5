// Stand-in for libpag's PAGFile: remembers the path it was loaded from and the images and texts put
// into its placeholders; nothing is decoded or drawn (the real file format is read by native code).
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    private final String path;
    private final Map<Integer, PAGImage> images = new HashMap<>();
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    /** Null when no file is at the path, as the library answers for a file it can't read. */
    public static PAGFile Load(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new PAGFile(path);
    }

    public static PAGFile Load(AssetManager assets, String name) {
        return new PAGFile("assets://" + name);
    }

    public String path() {
        return path;
    }

    /** The file's embedded audio track; the stand-in reads no track, so it is empty. */
    public java.nio.ByteBuffer audioBytes() {
        return java.nio.ByteBuffer.allocate(0);
    }

    public int numImages() {
        return images.size();
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text == null ? new PAGText() : text;
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }
}

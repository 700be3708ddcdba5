/*
 * Accepts every File model, because b always returns true. For any width, height or options, a
 * returns a FileDataFetcher that wraps the file.
 */
package loader.file;

import java.io.File;

import u4.d_2;
import u4.e_2;

import w4.j_2;

public class FileModelLoader implements e_2<File, File> {

    @Override
    public j_2<File> a(File model, int width, int height, d_2 options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean b(File model, d_2 options) {
        return true;
    }
}

// Stand-in for libpag's PAGFont: a font file registered by path gives a family named after the file.
package org.libpag;

import java.io.File;

public class PAGFont {
    public String fontFamily = "";
    public String fontStyle = "";

    public static PAGFont RegisterFont(String fontPath) {
        PAGFont font = new PAGFont();
        String name = new File(fontPath).getName();
        int dot = name.lastIndexOf('.');
        font.fontFamily = dot > 0 ? name.substring(0, dot) : name;
        font.fontStyle = "Regular";
        return font;
    }

    public static void UnregisterFont(PAGFont font) {
    }
}

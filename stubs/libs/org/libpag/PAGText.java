// Stand-in for libpag's PAGText: the text of a placeholder and its font.
package org.libpag;

public class PAGText {
    public String text = "";
    public String fontFamily = "";
    public String fontStyle = "";
}

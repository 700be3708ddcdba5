/*
 * Pairs a public boolean flag with a text string, both set at construction.
 */
package app.event.base;

public class FlaggedText {
    public boolean flag;
    public String text;

    public FlaggedText(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}

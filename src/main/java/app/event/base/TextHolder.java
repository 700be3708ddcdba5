/*
 * Wraps a public text string, readable directly or through getText.
 */
package app.event.base;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
    public String getText() {
        return text;
    }
}

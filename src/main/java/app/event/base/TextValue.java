/*
 * Wraps a single public text string, assigned by the constructor and mutable.
 */
package app.event.base;

public class TextValue {
    public String text;

    public TextValue(String text) {
        this.text = text;
    }
}

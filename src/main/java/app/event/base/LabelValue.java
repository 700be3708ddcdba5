/*
 * Wraps a single public label string, assigned by the constructor and mutable.
 */
package app.event.base;

public class LabelValue {
    public String label;

    public LabelValue(String label) {
        this.label = label;
    }
}

/*
 * Holds one public selected flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class SelectedState {
    public boolean selected;
    public SelectedState(boolean selected) {
        this.selected = selected;
    }
}

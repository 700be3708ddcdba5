/*
 * Holds one public boolean named enabled, set at construction and mutable.
 */
package app.event.base;

public class VisibleState {
    public boolean enabled;

    public VisibleState(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Holds one public boolean enabled, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class ToggleState {
    public boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}

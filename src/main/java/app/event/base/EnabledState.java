/*
 * Holds one public boolean enabled, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class EnabledState {
    public boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}

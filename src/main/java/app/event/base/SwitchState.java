/*
 * Holds one public boolean enabled, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class SwitchState {
    public boolean enabled;

    public SwitchState(boolean enabled) {
        this.enabled = enabled;
    }
}

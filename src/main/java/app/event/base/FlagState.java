/*
 * Holds one public boolean enabled, set at construction and mutable afterwards.
 */
package app.event.base;

public class FlagState {
    public boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}

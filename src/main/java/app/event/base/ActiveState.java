/*
 * Holds one public boolean, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class ActiveState {
    public boolean enabled;

    public ActiveState(boolean enabled) {
        this.enabled = enabled;
    }
}

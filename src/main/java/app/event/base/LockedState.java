/*
 * Holds one public locked flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class LockedState {
    public boolean locked;

    public LockedState(boolean locked) {
        this.locked = locked;
    }
}

/*
 * Holds one public pinned flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class PinnedState {
    public boolean pinned;

    public PinnedState(boolean pinned) {
        this.pinned = pinned;
    }
}

/*
 * Holds one public muted flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class MutedState {
    public boolean muted;

    public MutedState(boolean muted) {
        this.muted = muted;
    }
}

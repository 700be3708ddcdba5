/*
 * Holds one public done flag, assigned by the constructor and mutable later.
 */
package app.event.base;

public class DoneState {
    public DoneState(boolean done) {
        this.done = done;
    }

    public boolean done;
}

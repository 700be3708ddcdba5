/*
 * Holds one public retry flag, set by the constructor and mutable afterwards.
 */
package app.event.base;

public class RetryState {
    public boolean retry;

    public RetryState(boolean retry) {
        this.retry = retry;
    }
}

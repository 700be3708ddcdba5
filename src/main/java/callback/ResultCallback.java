package callback;

/** Hands one result (a value, or null when there is none) back to the caller. */
public interface ResultCallback<T> {
    void onResult(T result);
}

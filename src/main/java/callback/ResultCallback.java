package callback;

/** Answer of a dialog or popup that hands back one value (a name typed, a level picked). */
public interface ResultCallback<T> {
    void onResult(T result);
}

package callback;

/** Result of copying a media file: true when the copy is in place. */
public interface CopyCallback {
    void onResult(boolean result);
}

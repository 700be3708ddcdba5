package media;

/**
 * Export progress of PagVideoEncoder: started, decode position (ms of max ms), and the finished
 * file's path.
 */
public interface MuxerListener {
    void onPrepare();

    void onProgress(int progress, int max);

    void onComplete(String path);
}

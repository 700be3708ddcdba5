package media;

/**
 * VideoDecoder's reports, delivered on the main looper: the track's format, the decode position
 * (ms of max ms) after each rendered frame, and the end of the stream.
 */
public interface DecodeListener {
    void onVideoInfo(int width, int height, int frameRate, long durationUs);

    void onProgress(int current, int max);

    void onComplete();
}

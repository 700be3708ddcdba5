// Stand-in for ijkplayer's IjkMediaPlayer (Tencent IoT fork, native, not available here): plays
// plain frames of a fixed size, drawn onto the surface it is given. An XP2P live source
// ("app.xnet" without "playback") runs until stopped and reports its camera's SEI (JSON) each second; a
// file the camera plays ("playback": from its end_time, ms into it) reports in each frame's SEI where it is;
// its frames show the camera's room as its lens points (the cot moves across them as the camera turns);
// a clip of plain frames (see clipLayout: a recording, or a camera's clip) shows its frames for its
// length, other sources last 10 s; both complete. startRecord/stopRecord write a file while playing:
// the pictures shown, as plain frames (I420, 640x360, one each 66 ms).
// Listeners run on the main looper.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static final int WIDTH = 640;
    private static final int HEIGHT = 360;
    private static final int FRAME = WIDTH * HEIGHT * 3 / 2;
    private static final long FILE_DURATION_MS = 10_000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Long> options = new HashMap<>();
    private String source;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile long positionMs;
    private volatile long durationMs = FILE_DURATION_MS;
    /** The plain-frame file playing and its layout (see clipLayout), or null (the picture is drawn). */
    private volatile File clip;
    private volatile long[] layout;
    private volatile Thread thread;
    private volatile FileOutputStream recording;
    private Surface surface;
    private float volume = 1f;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnErrorListener onError;
    private OnVideoSizeChangedListener onVideoSize;
    private OnInfoListener onInfo;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setFrameSpeed(float speed) {
    }

    public void setMaxPacketNum(int num) {
    }

    public void setDataSource(String path) {
        source = path;
        // A file the camera plays starts where it is asked to (its end_time: ms into the file).
        java.util.regex.Matcher start = java.util.regex.Pattern.compile("[?&]end_time=(\\d+)").matcher(path == null ? "" : path);
        positionMs = isPlayback() && start.find() ? Long.parseLong(start.group(1)) : 0;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        source = uri == null ? null : uri.toString();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        this.surface = holder == null ? null : holder.getSurface();
    }

    public void prepareAsync() {
        if (source == null) {
            main.post(() -> {
                if (onError != null) onError.onError(this, -10000, 0);
            });
            return;
        }
        main.post(() -> {
            if (source == null || prepared) return;
            clip = clipOf(source);
            layout = clip == null ? null : clipLayout(clip);
            durationMs = layout == null ? FILE_DURATION_MS : layout[3];
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
            if (onVideoSize != null) onVideoSize.onVideoSizeChanged(this, WIDTH, HEIGHT, 1, 1);
            Long auto = options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared");
            if (auto != null && auto == 1L) start();
        });
    }

    private boolean isLive() {
        return source != null && source.contains("app.xnet") && !source.contains("playback");
    }

    /** A file the XP2P camera plays over its connection (action=playback). */
    private boolean isPlayback() {
        return source != null && source.contains("app.xnet") && source.contains("playback");
    }

    @Override
    public synchronized void start() {
        if (thread != null) {
            playing = true;
            return;
        }
        playing = true;
        Thread t = new Thread(this::run, "StandInIjkPlayer");
        thread = t;
        t.start();
    }

    private void run() {
        boolean first = true;
        long lastSei = 0;
        byte[] frame = new byte[FRAME];
        while (thread == Thread.currentThread()) {
            try {
                Thread.sleep(66);
            } catch (InterruptedException e) {
                return;
            }
            if (!playing) continue;
            positionMs += 66;
            draw();
            FileOutputStream out = recording;
            if (out != null) {
                try {
                    picture(frame, positionMs);
                    out.write(frame);
                } catch (IOException ignored) {
                }
            }
            if (first) {
                first = false;
                main.post(() -> {
                    if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                });
            }
            if (isLive()) {
                if (positionMs - lastSei >= 1000) {
                    lastSei = positionMs;
                    String sei = com.tencent.xnet.XP2P.seiOf(source);
                    String content = sei == null ? "{\"ts\":" + System.currentTimeMillis() + "}" : sei;
                    main.post(() -> {
                        if (onInfo != null) onInfo.onInfoSEI(this, 0, 0, content);
                    });
                }
            } else {
                positionMs = Math.min(positionMs, durationMs);
                if (isPlayback()) {
                    // A file the camera plays (an event's clip, a recording on its card) tells in each frame's SEI
                    // where in it the frame is and its length, in twentieths of a second (as strings).
                    String content = "{\"frameNumber\":\"" + positionMs / 50 + "\",\"duration\":\"" + durationMs / 50 + "\"}";
                    main.post(() -> {
                        if (onInfo != null) onInfo.onInfoSEI(this, 0, 0, content);
                    });
                }
                if (positionMs >= durationMs) {
                    playing = false;
                    thread = null;
                    main.post(() -> {
                        if (onCompletion != null) onCompletion.onCompletion(this);
                    });
                    return;
                }
            }
        }
    }

    /** The file a source names (a path or a file: Uri) if it is a clip of plain frames, else null. */
    private static File clipOf(String source) {
        File file = new File(source.startsWith("file:") ? Uri.parse(source).getPath() : source);
        return clipLayout(file) == null ? null : file;
    }

    /**
     * Where a clip of plain frames (I420, 640x360) keeps them: a recording holds them one after another,
     * 15 a second; a camera's clip is a YUV4MPEG2 file (a header line with its frame rate, each frame after
     * a "FRAME" line). Returns {where the first frame starts, bytes from one frame to the next, frames,
     * its length in ms, frames a second as a fraction N and D}, or null when the file is neither.
     */
    public static long[] clipLayout(File file) {
        long size = file.isFile() ? file.length() : 0;
        byte[] head = new byte[128];
        int read = 0;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            read = in.readNBytes(head, 0, head.length);
        } catch (IOException e) {
            return null;
        }
        return clipLayout(new String(head, 0, read, java.nio.charset.StandardCharsets.ISO_8859_1), size);
    }

    /** The layout (see clipLayout(File)) of a file of that size which starts with that text. */
    public static long[] clipLayout(String head, long size) {
        int end = head.indexOf('\n');
        java.util.regex.Matcher rate = java.util.regex.Pattern.compile(" F(\\d+):(\\d+)").matcher(end < 0 ? "" : head.substring(0, end));
        if (head.startsWith("YUV4MPEG2 W640 H360 ") && rate.find() && Long.parseLong(rate.group(1)) > 0) {
            long frames = (size - end - 1) / (6 + FRAME), n = Long.parseLong(rate.group(1)), d = Long.parseLong(rate.group(2));
            return frames < 1 ? null : new long[] {end + 1 + 6, 6 + FRAME, frames, frames * 1000 * d / n, n, d};
        }
        return size >= FRAME && size % FRAME == 0 ? new long[] {0, FRAME, size / FRAME, size / FRAME * 1000 / 15, 15, 1} : null;
    }

    /** The clip's frame at the position, as a picture (BT.601, video range), or null if it can't be read. */
    private Bitmap clipFrame(File file) {
        byte[] yuv = new byte[FRAME];
        long[] at = layout;
        if (at == null) return null;
        long index = Math.max(0, Math.min(at[2] - 1, (positionMs - 1) * at[4] / (1000 * at[5])));
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(at[0] + index * at[1]);
            in.readFully(yuv);
        } catch (IOException e) {
            return null;
        }
        return pictureOf(yuv);
    }

    /** A plain frame (I420, 640x360) as a picture (BT.601, video range): the format its recordings keep. */
    public static Bitmap pictureOf(byte[] yuv) {
        int[] pixels = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int chroma = y / 2 * (WIDTH / 2) + x / 2;
                int c = (yuv[y * WIDTH + x] & 0xff) - 16;
                int d = (yuv[WIDTH * HEIGHT + chroma] & 0xff) - 128;
                int e = (yuv[WIDTH * HEIGHT * 5 / 4 + chroma] & 0xff) - 128;
                pixels[y * WIDTH + x] = Color.rgb(clamp(298 * c + 409 * e + 128 >> 8),
                        clamp(298 * c - 100 * d - 208 * e + 128 >> 8), clamp(298 * c + 516 * d + 128 >> 8));
            }
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    /** One frame on the surface: the clip's frame, else a plain picture with a bar that moves with the position. */
    private void draw() {
        Surface s = surface;
        if (s == null || !s.isValid()) return;
        try {
            File playing = clip;
            Bitmap recorded = playing == null ? null : clipFrame(playing);
            Canvas canvas = s.lockCanvas(null);
            if (recorded != null) {
                canvas.drawBitmap(recorded, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                s.unlockCanvasAndPost(canvas);
                return;
            }
            canvas.drawColor(Color.rgb(40, 60, 90));
            Paint paint = new Paint();
            paint.setColor(Color.rgb(200, 170, 120));
            float w = canvas.getWidth(), h = canvas.getHeight();
            float x = (positionMs % 4000) * w / 4000;
            canvas.drawRect(x, h / 3, x + w / 8, h * 2 / 3, paint);
            // A live camera's room: the cot, in the middle while the lens is at its start position; it
            // moves across the picture the other way as the camera turns.
            int[] view = isLive() ? com.tencent.xnet.XP2P.viewOf(source) : null;
            if (view != null) {
                paint.setColor(Color.rgb(240, 240, 240));
                float cx = w / 2 - view[0] * w / 24, cy = h / 2 + view[1] * h / 12;
                canvas.drawRect(cx - w / 16, cy - h / 10, cx + w / 16, cy + h / 10, paint);
            }
            s.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            // The surface went away between the check and the lock.
        }
    }

    /** The picture draw() shows at this position, as one I420 frame: Y plane, then U and V at half size. */
    private static void picture(byte[] frame, long positionMs) {
        int bar = (int) ((positionMs % 4000) * WIDTH / 4000);
        byte[] back = yuv(40, 60, 90), fore = yuv(200, 170, 120);
        int u = WIDTH * HEIGHT, v = u + u / 4;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                byte[] c = x >= bar && x < bar + WIDTH / 8 && y >= HEIGHT / 3 && y < HEIGHT * 2 / 3 ? fore : back;
                frame[y * WIDTH + x] = c[0];
                if (y % 2 == 0 && x % 2 == 0) {
                    frame[u + y / 2 * (WIDTH / 2) + x / 2] = c[1];
                    frame[v + y / 2 * (WIDTH / 2) + x / 2] = c[2];
                }
            }
        }
    }

    /** Y, U, V of a colour (BT.601, video range). */
    private static byte[] yuv(int r, int g, int b) {
        return new byte[] {(byte) (16 + (66 * r + 129 * g + 25 * b + 128 >> 8)),
                (byte) (128 + (-38 * r - 74 * g + 112 * b + 128 >> 8)),
                (byte) (128 + (112 * r - 94 * g - 18 * b + 128 >> 8))};
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public synchronized void stop() {
        playing = false;
        Thread t = thread;
        thread = null;
        if (t != null) t.interrupt();
        stopRecord();
    }

    public void reset() {
        stop();
        prepared = false;
        source = null;
        clip = null;
        layout = null;
        positionMs = 0;
    }

    public void release() {
        reset();
        main.removeCallbacksAndMessages(null);
    }

    public void seekTo(long ms) {
        positionMs = Math.max(0, isLive() ? ms : Math.min(ms, durationMs));
    }

    @Override
    public long getDuration() {
        return prepared && !isLive() ? durationMs : 0;
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    public int getVideoWidth() {
        return prepared ? WIDTH : 0;
    }

    public int getVideoHeight() {
        return prepared ? HEIGHT : 0;
    }

    public void setVolume(float left, float right) {
        volume = left;
    }

    public int startRecord(String path) {
        if (!playing || recording != null) return -1;
        try {
            recording = new FileOutputStream(path);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public int stopRecord() {
        FileOutputStream out = recording;
        recording = null;
        if (out == null) return -1;
        try {
            out.close();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBuffering = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSize = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }
}

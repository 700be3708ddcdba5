package com.bridarex.haimababiai;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's gallery for the start's {@code photo:NAME} step: the user takes a photo NAME with the
 * phone's camera (a JPEG under DCIM/Camera), and the system's media provider (authority "media",
 * which the JVM lacks) lists the photos there for MediaStore queries: bucket, id, path, date taken,
 * type; a selection "bucket_id = ?" keeps that bucket's photos. What apps save into the media store
 * (insert, write, update, delete and the other queries) goes to Robolectric's FakeMediaProvider, and
 * the gallery lists those pictures too, each in the bucket of its folder.
 */
public final class StartGallery extends ContentProvider {
    private static final String BUCKET = "Camera";
    /** The camera's photos are numbered from here, apart from the store's ids. */
    private static final long CAMERA_IDS = 1_000_000L;

    static void photo(String name, Context app) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), BUCKET);
        dir.mkdirs();
        // A picture of a sunny sky over a meadow.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(120, 180, 240));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(60, 160, 60));
        canvas.drawRect(0, 320, 640, 480, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(500, 100, 50, paint);
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        start(app);
        System.out.println("== the phone's camera took " + file.getName() + " (gallery " + BUCKET + ")");
    }

    /** The system's media provider, over Robolectric's FakeMediaProvider, whose table has no buckets. */
    static void start(Context app) {
        if (!(ShadowContentResolver.getProvider(Uri.parse("content://media")) instanceof StartGallery)) {
            ProviderInfo info = new ProviderInfo();
            info.authority = "media";
            info.exported = true;
            StartGallery gallery = new StartGallery();
            gallery.store.attachInfo(app, info);
            gallery.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal("media", gallery);
        }
    }

    private final FakeMediaProvider store = new FakeMediaProvider();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> asked = projection == null ? new ArrayList<>() : Arrays.asList(projection);
        List<File> files = cameraPhotos();
        Map<File, Long> ids = new HashMap<>();
        // The camera's photos are numbered apart from the store's ids.
        for (int i = 0; i < files.size(); i++) ids.put(files.get(i), CAMERA_IDS + i + 1);
        File photo = cameraPhoto(uri);
        if (photo != null) {
            // One of the camera's photos, by its own Uri (its path, as a picker asks).
            files.retainAll(List.of(photo));
        } else if (!asked.contains("bucket_id") && !asked.contains("datetaken")) {
            return store.query(uri, projection, selection, selectionArgs, sortOrder);
        } else {
            // The pictures apps saved, each with its id in the store.
            try (Cursor saved = store.query(uri, new String[] {"_id", "_data"}, null, null, null)) {
                while (saved != null && saved.moveToNext()) {
                    File file = new File(saved.getString(1));
                    files.add(file);
                    ids.put(file, saved.getLong(0));
                }
            }
        }
        // Newest first, as the "datetaken DESC" order asks.
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            String bucketId = String.valueOf(file.getParentFile().getAbsolutePath().toLowerCase().hashCode());
            if (selection != null && selection.startsWith("bucket_id") && !bucketId.equals(selectionArgs[0])) continue;
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case "_id": row[c] = ids.get(file); break;
                    case "bucket_id": row[c] = bucketId; break;
                    case "bucket_display_name": row[c] = file.getParentFile().getName(); break;
                    case "_data": row[c] = file.getAbsolutePath(); break;
                    case "datetaken": row[c] = file.lastModified(); break;
                    case "mime_type": row[c] = file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg"; break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** The camera's photo that a media Uri (…/images/media/ID) names, or null. */
    private static File cameraPhoto(Uri uri) {
        String id = uri.getLastPathSegment();
        if (id == null || !id.matches("\\d+")) return null;
        List<File> files = cameraPhotos();
        long index = Long.parseLong(id) - CAMERA_IDS - 1;
        return index >= 0 && index < files.size() ? files.get((int) index) : null;
    }

    @Override
    public String getType(Uri uri) {
        return store.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return store.insert(uri, values);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File photo = cameraPhoto(uri);
        if (photo != null) return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        return store.openFile(uri, mode);
    }

    /** The camera's photos, in the order of their names (their ids). */
    private static List<File> cameraPhotos() {
        File[] photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), BUCKET)
                .listFiles((d, n) -> n.endsWith(".jpg"));
        List<File> files = new ArrayList<>(Arrays.asList(photos == null ? new File[0] : photos));
        files.sort(Comparator.comparing(File::getName));
        return files;
    }

    /** The newest picture the gallery lists (the photo picker's first), as its media Uri; null when there is none. */
    static Uri newestPicture(Context app) {
        start(app);
        Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = app.getContentResolver().query(images, new String[] {"_id", "datetaken", "mime_type"}, null, null, "datetaken DESC")) {
            while (c != null && c.moveToNext()) {
                if (String.valueOf(c.getString(2)).startsWith("image/")) return android.content.ContentUris.withAppendedId(images, c.getLong(0));
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return store.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return store.update(uri, values, selection, selectionArgs);
    }

    /**
     * The system's media scanner: it reads each file handed to it and answers the caller's listener
     * from its own thread, with the file's path and its media Uri (a file that is not there gets none).
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
            if (callback == null || paths == null) return;
            new Thread(() -> {
                for (String path : paths) {
                    File file = new File(path);
                    callback.onScanCompleted(path, file.isFile() ? Uri.fromFile(file) : null);
                }
            }, "MediaScanner").start();
        }
    }

    /**
     * The system's media retriever (a video's facts and its picture at a time, as thumbnails ask):
     * it reads the stand-in cameras' clips, their plain frames (I420, 640x360; see
     * IjkMediaPlayer.clipLayout), from a path, a file Uri or an open file; any other source it leaves
     * to Robolectric's retriever.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        private static final int WIDTH = 640, HEIGHT = 360, FRAME = WIDTH * HEIGHT * 3 / 2;
        private FileChannel clip;
        private FileInputStream opened;
        private long offset;
        /** The clip's layout (IjkMediaPlayer.clipLayout). */
        private long[] layout;

        @Implementation
        protected void setDataSource(String path) {
            release();
            try {
                opened = new FileInputStream(path);
                open(opened.getChannel(), 0, Long.MAX_VALUE);
            } catch (IOException e) {
                clip = null;
            }
            if (clip == null) {
                release();
                super.setDataSource(path);
            }
        }

        /** Closes the file it opened from a path (an open file handed to it stays its caller's). */
        @Implementation
        protected void release() {
            try {
                if (opened != null) opened.close();
            } catch (IOException ignored) {
            }
            opened = null;
            clip = null;
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            if ("file".equals(uri.getScheme())) setDataSource(uri.getPath());
            else super.setDataSource(context, uri);
        }

        @Implementation
        protected void setDataSource(FileDescriptor fd, long offset, long length) {
            // The caller keeps the file open, so its channel is read at absolute positions only.
            release();
            open(new FileInputStream(fd).getChannel(), offset, length < 0 ? Long.MAX_VALUE : length);
            if (clip == null) super.setDataSource(fd, offset, length);
        }

        /** A clip of plain frames is read; anything else is not one. */
        private void open(FileChannel channel, long offset, long length) {
            clip = null;
            try {
                long size = Math.min(channel.size() - offset, length);
                ByteBuffer head = ByteBuffer.allocate((int) Math.max(0, Math.min(128, size)));
                channel.read(head, offset);
                layout = tv.danmaku.ijk.media.player.IjkMediaPlayer.clipLayout(
                        new String(head.array(), 0, head.position(), java.nio.charset.StandardCharsets.ISO_8859_1), size);
                if (layout == null) return;
                clip = channel;
                this.offset = offset;
            } catch (IOException ignored) {
            }
        }

        @Implementation
        protected String extractMetadata(int keyCode) {
            if (clip == null) return super.extractMetadata(keyCode);
            switch (keyCode) {
                case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(layout[3]);
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return String.valueOf(WIDTH);
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return String.valueOf(HEIGHT);
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION: return "0";
                case MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO: return "yes";
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT: return String.valueOf(layout[2]);
                default: return null;
            }
        }

        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            if (clip == null) return super.getFrameAtTime(timeUs, option);
            // A negative time asks for any frame that stands for the clip: its first.
            long index = Math.min(layout[2] - 1, Math.max(0, timeUs) * layout[4] / (1_000_000 * layout[5]));
            ByteBuffer frame = ByteBuffer.allocate(FRAME);
            try {
                while (frame.hasRemaining()) {
                    if (clip.read(frame, offset + layout[0] + index * layout[1] + frame.position()) < 0) return null;
                }
            } catch (IOException e) {
                return null;
            }
            return tv.danmaku.ijk.media.player.IjkMediaPlayer.pictureOf(frame.array());
        }

        @Implementation
        protected Bitmap getFrameAtTime() {
            return clip == null ? super.getFrameAtTime() : getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }

        /** The frame scaled to fit within dstWidth x dstHeight, its aspect kept. */
        @Implementation
        protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
            if (clip == null) return super.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
            Bitmap frame = getFrameAtTime(timeUs, option);
            if (frame == null) return null;
            float scale = Math.min((float) dstWidth / WIDTH, (float) dstHeight / HEIGHT);
            return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(WIDTH * scale)),
                    Math.max(1, Math.round(HEIGHT * scale)), true);
        }
    }

    /**
     * The system's media extractor (Robolectric's holds the tracks registered for a source): a
     * stand-in camera's clip (IjkMediaPlayer.clipLayout) has one video track, its frames; an MP3 file
     * (Layer III) one audio track, its frames, for its length at its bit rate; any other file none.
     * Its tracks are read in samples of the caller's buffer size.
     */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        private static final int[][] KBPS = {{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
                {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};
        private static final int[][] RATES = {{11025, 12000, 8000}, {}, {22050, 24000, 16000}, {44100, 48000, 32000}};

        @Implementation
        protected void setDataSource(String path) {
            DataSource source = DataSource.toDataSource(path);
            Map<DataSource, ?> known = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
            File file = new File(path);
            if (!known.containsKey(source) && file.isFile()) {
                try {
                    byte[] data = java.nio.file.Files.readAllBytes(file.toPath());
                    long[] clip = tv.danmaku.ijk.media.player.IjkMediaPlayer.clipLayout(file);
                    MediaFormat format = null;
                    if (clip != null) {
                        format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_RAW, Retriever.WIDTH, Retriever.HEIGHT);
                        format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.max(1, clip[4] / clip[5]));
                        format.setLong(MediaFormat.KEY_DURATION, clip[3] * 1000);
                    } else if (data.length > 4 && (data[0] & 0xff) == 0xff && (data[1] & 0xe6) == 0xe2) {
                        // A Layer III frame header: version, bit rate and sample rate.
                        int version = (data[1] >> 3) & 3, rate = (data[2] >> 2) & 3, bitIndex = (data[2] >> 4) & 15;
                        int kbps = bitIndex < 15 ? KBPS[version == 3 ? 0 : 1][bitIndex] : 0;
                        if (version != 1 && rate < 3 && kbps > 0) {
                            format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, RATES[version][rate], 1);
                            format.setLong(MediaFormat.KEY_DURATION, data.length * 8_000L / kbps);
                        }
                    }
                    if (format != null) addTrack(source, format, data);
                } catch (IOException ignored) {
                }
            }
            super.setDataSource(path);
        }

        /** As the platform's: false once no sample is left (Robolectric's is false only a step later). */
        @Implementation
        protected boolean advance() {
            boolean moved = super.advance();
            int track = getSampleTrackIndex();
            int[] read = ReflectionHelpers.getField(this, "trackSampleReadPositions");
            List<?> tracks = ReflectionHelpers.getField(this, "tracks");
            return moved && read[track] < ReflectionHelpers.<byte[]>getField(tracks.get(track), "sampleData").length;
        }
    }

    /** The system's media player knows a stand-in camera's clip (plain frames) as 640x360 video. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        protected int getVideoWidth() {
            return clip() ? Retriever.WIDTH : super.getVideoWidth();
        }

        @Implementation
        protected int getVideoHeight() {
            return clip() ? Retriever.HEIGHT : super.getVideoHeight();
        }

        private boolean clip() {
            if (getDataSource() == null) return false;
            File file = new File(String.valueOf(ReflectionHelpers.<Object>getField(getDataSource(), "dataSource")));
            return tv.danmaku.ijk.media.player.IjkMediaPlayer.clipLayout(file) != null;
        }
    }
}

package com.bridarex.haimababiai;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The phone's gallery for the start's {@code photo:NAME} step: the user takes a photo NAME with the
 * phone's camera (a JPEG under DCIM/Camera), and the system's media provider (authority "media",
 * which the JVM lacks) lists the photos there for MediaStore queries: bucket, id, path, date taken,
 * type; a selection "bucket_id = ?" keeps that bucket's photos.
 */
final class StartGallery extends ContentProvider {
    private static final String BUCKET = "Camera";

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
        // In place of Robolectric's FakeMediaProvider, whose table has no buckets.
        if (!(ShadowContentResolver.getProvider(Uri.parse("content://media")) instanceof StartGallery)) {
            StartGallery gallery = new StartGallery();
            gallery.attachInfo(app, null);
            ShadowContentResolver.registerProviderInternal("media", gallery);
        }
        System.out.println("== the phone's camera took " + file.getName() + " (gallery " + BUCKET + ")");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), BUCKET);
        File[] files = dir.listFiles((d, n) -> n.endsWith(".jpg"));
        if (files == null) files = new File[0];
        // Newest first, as the "datetaken DESC" order asks.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        MatrixCursor cursor = new MatrixCursor(projection);
        String bucketId = String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode());
        if (selection != null && selection.startsWith("bucket_id") && !bucketId.equals(selectionArgs[0])) return cursor;
        for (int i = 0; i < files.length; i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case "_id": row[c] = (long) i + 1; break;
                    case "bucket_id": row[c] = bucketId; break;
                    case "bucket_display_name": row[c] = BUCKET; break;
                    case "_data": row[c] = files[i].getAbsolutePath(); break;
                    case "datetaken": row[c] = files[i].lastModified(); break;
                    case "mime_type": row[c] = "image/jpeg"; break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * The phone's media scanner (MediaScannerConnection.scanFile): each file handed to it is scanned and
     * its listener told, from the scanner's own thread, with the file's media id; a file missing is told
     * with no uri. Robolectric's shadow only records the paths and never answers.
     */
    @org.robolectric.annotation.Implements(android.media.MediaScannerConnection.class)
    public static class Scanner {
        private static final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong();

        @org.robolectric.annotation.Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                android.media.MediaScannerConnection.OnScanCompletedListener callback) {
            if (paths == null || callback == null) return;
            new Thread(() -> {
                for (String path : paths) {
                    Uri uri = new File(path).isFile()
                            ? android.content.ContentUris.withAppendedId(android.provider.MediaStore.Files.getContentUri("external"), ids.incrementAndGet())
                            : null;
                    callback.onScanCompleted(path, uri);
                }
            }, "media-scanner").start();
        }
    }
}

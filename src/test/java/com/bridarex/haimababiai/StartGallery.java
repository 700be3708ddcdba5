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
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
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
        if (!asked.contains("bucket_id") && !asked.contains("datetaken")) {
            return store.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), BUCKET);
        File[] photos = dir.listFiles((d, n) -> n.endsWith(".jpg"));
        List<File> files = new ArrayList<>(Arrays.asList(photos == null ? new File[0] : photos));
        Map<File, Long> ids = new HashMap<>();
        // The camera's photos are numbered apart from the store's ids.
        for (int i = 0; i < files.size(); i++) ids.put(files.get(i), 1_000_000L + i + 1);
        // The pictures apps saved, each with its id in the store.
        try (Cursor saved = store.query(uri, new String[] {"_id", "_data"}, null, null, null)) {
            while (saved != null && saved.moveToNext()) {
                File file = new File(saved.getString(1));
                files.add(file);
                ids.put(file, saved.getLong(0));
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
        return store.openFile(uri, mode);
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
}

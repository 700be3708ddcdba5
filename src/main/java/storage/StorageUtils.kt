package storage

import android.content.Context

object StorageUtils {
    /**
     * The app's own folder on external storage (no permission needed), or its internal files
     * folder when external storage is not available.
     */
    fun getAppDir(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}

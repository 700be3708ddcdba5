/*
 * Starts camera capture into an app file, launches the system image picker, compresses images with
 * Luban, and turns picked Uris into file paths or cache copies. Capture runs from
 * takePhotoWithPermission through the camera permission request into takePhoto, which hands back
 * the target path before the camera has written it. getFilePathFromUri branches on document
 * authority or scheme, and most branches end in getDataColumn, which reads the _data column of the
 * first matching row.
 */
package com.bridarex.baselib.util

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.R
import config.PathConfig
import ui.permission.PermissionHelper
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 拍照 / 相册选图 / Uri 路径解析工具。
 */
object PhotoPickUtil {

    /** 拍照；无存储卡时提示并以空路径回调 [onResult]，无法创建图片文件时不回调 */
    fun takePhoto(
        activity: AppCompatActivity,
        pickLauncher: ActivityResultLauncher<Intent>?,
        onResult: (String) -> Unit,
        requestProcess: Boolean
    ) {

        // A false flag, such as a denied permission from takePhotoWithPermission, returns before
        // onResult is called at all.
        if (!requestProcess) return
        var filePath = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val file = createImageFile(activity) ?: return
            filePath = file.absolutePath
            val takePictureIntent = Intent()
            takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE

            // The authority must match a declared FileProvider whose paths cover the file, or
            // getUriForFile throws IllegalArgumentException.
            val photoURI = FileProvider.getUriForFile(
                activity,
                activity.packageName.toString() + ".fileprovider",
                file.absoluteFile
            )

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Lets the camera app write into the content Uri handed over as EXTRA_OUTPUT.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            pickLauncher?.launch(takePictureIntent)
        } else {
            ToastUtil.showDefault(
                activity, activity.resources.getString(
                    R.string.NoCard
                )
            )
        }
        // Runs right after launch, so the path names a file the camera may not have written yet;
        // with a null launcher nothing is launched but the path is still delivered.
        onResult(filePath)
    }

    /**
     * 使用 Luban 压缩本地图片（ignoreBy 60），输出到缓存目录下的 compress 文件夹。
     */
    fun compressImage(
        activity: Activity,
        path: String,
        onSuccess: (File) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        // A missing source file is reported through onError, and dropped silently when onError is
        // null.
        if (!FileUtils.isFileExists(path)) {
            onError?.invoke(Throwable("文件不存在"))
            return
        }
        val targetDir = PathConfig.cacheDir + "/compress"
        // The target folder is ensured before Luban is told to write there; results arrive through
        // CompressCallback.
        FileUtils.createOrExistsDir(targetDir)
        Luban.with(activity)
            .load(path)
            .ignoreBy(60)
            .setTargetDir(targetDir)
            .setCompressListener(CompressCallback(onSuccess, onError))
            .launch()
    }

    /** 创建拍照用临时文件，存储状态不是 mounted 时返回 null */
    fun createImageFile(activity: Activity): File? {
        // Names have one-second resolution, so two calls in the same second return the same path;
        // only the folder is created, not the file.
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        )
            .format(Date())
        val imageFileName = String.format("JPEG_%s.jpg", timeStamp)
        val storageDir = "${PathConfig.baseDir}/FACE"
        FileUtils.createOrExistsDir(storageDir)
        val file = File(storageDir, imageFileName)
        val state = EnvironmentCompat.getStorageState(file)
        if (Environment.MEDIA_MOUNTED != state) {
            return null
        }
        return file
    }

    fun takePhotoWithPermission(
        activity: AppCompatActivity,
        pickLauncher: ActivityResultLauncher<Intent>?,
        onSuccess: (String) -> Unit
    ) {
        // The grant result becomes takePhoto's requestProcess flag, so a refusal ends without any
        // callback.
        PermissionHelper.requestCamera(activity) { grant ->
            takePhoto(activity, pickLauncher, onSuccess, grant)
        }
    }

    fun launchGalleryPicker(activity: AppCompatActivity, garlaunch: ActivityResultLauncher<PickVisualMediaRequest>?) {
        // Only images are offered; with a null launcher nothing happens.
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        garlaunch?.launch(request)
    }

    /**
     * 查询 Uri 对应的 _data 列；无结果或无权限时返回空串。
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!,
                projection,
                selection,
                selectionArgs,
                null
            )
            // Only the first row is read; a cursor without the column makes getColumnIndexOrThrow
            // throw, which is not caught here.
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } catch (_: SecurityException) {
        } finally {
            // Runs on every exit, including the early return, so the cursor is closed once read.
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        return ""
    }

    /**
     * 根据 Uri 解析出图片文件路径。
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String {
        var filePath = ""
        // Document Uris are split by authority, file Uris use their path, and any other Uri is
        // queried directly for _data.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (isExternalStorageDocument(uri)) {
                val split: Array<String> =
                    docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // E.g. docId primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, giving
                // externalStorageDir/DCIM/a.jpg; other volumes leave the path empty, and text
                // after a second colon is dropped.
                if (split.size >= 2 && "primary".equals(split[0], ignoreCase = true)) {
                    filePath = PathConfig.externalStorageDir + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val downloadUri: Uri =
                    Uri.parse("content://downloads/public_downloads")
                // A document id that is not numeric leaves the path empty.
                val idLong: Long? = docId.toLongOrNull()
                if (idLong != null) {
                    val contentUri: Uri = ContentUris.withAppendedId(downloadUri, idLong)
                    filePath = getDataColumn(context, contentUri, null, null)
                }
            } else if (isMediaDocument(uri)) {
                val split: Array<String> =
                    docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size >= 2) {
                    val type = split[0]
                    var contentUri: Uri? = null
                    // E.g. docId image:15 selects the Images table with _id=15; any other type
                    // leaves contentUri null and the path empty.
                    when (type) {
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    if (contentUri != null) {
                        filePath = getDataColumn(context, contentUri, selection, selectionArgs)
                    }
                }
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path ?: ""
        } else {
            filePath = getDataColumn(context, uri, null, null)
        }
        return filePath
    }

    /**
     * Each of these three checks compares the authority exactly, so a Uri with no authority gives
     * false.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 将 Uri 内容复制到应用 cache 目录，返回新文件。
     */
    fun copyUriToFile(context: Context, uri: Uri ): File? {
        // A null stream returns null, while exceptions from opening or copying propagate to the
        // caller.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // The copy is always named .jpg after the current milliseconds, whatever the content type.
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}.jpg")
        input.use { ins ->
            FileOutputStream(file).use { fos -> ins.copyTo(fos) }
        }
        return file
    }

    /**
     * Adapts Luban's listener to the two lambdas; start is ignored and errors are dropped when no
     * error lambda was given.
     */
    private class CompressCallback(
        private val successCallback: (File) -> Unit,
        private val errorCallback: ((Throwable) -> Unit)?
    ) :
        OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(file: File) {
            successCallback.invoke(file)
        }

        override fun onError(e: Throwable) {
            errorCallback?.invoke(e)
        }
    }
}

/*
 * Wraps the cloud album, visitor-sharing and push endpoints as callback-style functions. Each
 * request builds a map of string parameters, is launched on a main-thread coroutine scope, awaits
 * executeRequest, and parses the reply into a bean whose result, desc and data fields decide the
 * outcome. A result of 1 usually passes data to onSuccess, and most other results show the
 * server's desc as a toast and call onFailed. Thrown exceptions go to handlerFailure, which sends
 * an expired token to login and otherwise calls onFailed and shows a no-network toast. The two
 * upload entry points make two requests in order: a batch check whose returned list is removed
 * from the input, then a save or upload of whatever remains.
 */
package com.bridarex.cloud.http

import android.content.Context
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AccountData
import com.bridarex.cloud.data.AlbumData
import com.bridarex.cloud.data.CloudBackupData
import com.bridarex.cloud.data.DirList
import com.bridarex.cloud.data.InviteHistoryDetailData
import com.bridarex.cloud.data.MarvellousData
import com.bridarex.cloud.data.StorageData
import com.bridarex.cloud.data.VisitorData
import com.bridarex.cloud.manager.AccountUtils
import api.UrlBuilder
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so the scope and the three base URLs are shared by every caller of every method
 * below.
 */
object HttpUtils {

    /**
     * These URLs are computed once, when the object is first touched, from UrlBuilder.baseUrl. A
     * later change to baseUrl is not reflected in them.
     */
    val eventBaseUrl = UrlBuilder.baseUrl + "event/"
    val bindBaseUrl = UrlBuilder.baseUrl + "bind/"
    val pushBaseUrl = UrlBuilder.baseUrl + "push/"
    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main. One failing request does not cancel
     * the others, and every callback and toast launched from here runs on the main thread.
     */
    private val scope = MainScope()

    /** Token过期异常 */
    class TokenExpiredException : IOException("Token Expired")

    /** 显示无网络异常的Toast */
    private fun showNoNetToast(context: Context) {
        ToastUtil.showDefault(context, context.getString(R.string.no_net))
    }

    /** 失败的Toast提示 */
    private fun showToast(context: Context, msg: String) {
        ToastUtil.showDefault(context, msg)
    }

    /** 列表转字符串 */
    fun List<String>.joinToString(split: String = ","): String = joinToString(separator = split)

    /** 统一处理异常 */
    private fun handlerFailure(context: Context, e: Throwable, onFailed: (() -> Unit)? = null) {
        // Exceptions reach here from the catch blocks below, including a failure rethrown by
        // getOrThrow. An expired token only redirects to login: onFailed is not called and no
        // toast appears, so any waiting state on the caller's side stays as it was. Any other
        // caught exception, whatever its type, calls onFailed and then shows the no-network toast.
        e.printStackTrace()
        when (e) {
            is TokenExpiredException -> {
                navigateToLogin(context)
            }
            else -> {
                onFailed?.invoke()
                // The toast is launched on the main scope, so it is shown on the main thread even
                // if this is reached from another thread. Because onFailed has already been
                // invoked synchronously above, the toast always comes after it.
                scope.launch {
                    showNoNetToast(context)
                }
            }
        }
    }

    private fun navigateToLogin(context: Context) {
        Router.redirectToLogin(context, true, true)
    }

    /**
     * Turns the callback-based OkHttp3Utils call into a suspending one by handing the continuation
     * to ContinuationCallback. The caller resumes with a Result<String>, and callers unwrap it
     * with getOrThrow so that a failed Result lands in their catch block.
     * suspendCancellableCoroutine lets the waiting coroutine be cancelled.
     */
    private suspend fun executeRequest(
        url: String,
        params: Map<String, String>,
        isPost: Boolean,
        signParam: Boolean = true
    ): Result<String> =
        suspendCancellableCoroutine { continuation ->
            val callback = ContinuationCallback(continuation)
            // The moment and like lists (getMarvellous, getLikeList) pass false and go as a GET;
            // every other request here is a POST. signParam is left at its default of true.
            if (isPost) {
                OkHttp3Utils.getInstance().postWithParamsMode(url, params, signParam, callback)
            } else {
                OkHttp3Utils.getInstance().getWithParamsMode(url, params, signParam, callback)
            }
        }

    /**
     * Asks the server which of the given items it already holds. Either a joined files string or a
     * joined marvellousIds string is sent, and the reply's data array is handed to onSuccess as a
     * list; callers then remove those entries from their input. Callers pass the unused one as an
     * empty string. A result other than 1 shows desc and calls onFailed, and both callers treat
     * onFailed as a reason to upload everything.
     */
    private fun checkCloudFiles(
        context: Context,
        userId: String,
        filesString: String?,
        marvellousIdsString: String?,
        sourceType: Int,
        onSuccess: (List<String>) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = eventBaseUrl + "cloud/album/saveBatchCloud"
        val params = hashMapOf(
            "userId" to userId,
        )
        // Null or empty strings are left out of the request rather than sent as empty fields. For
        // example, backupMarvellousFiles passes "" for files, so only marvellousIds goes out.
        if (!filesString.isNullOrEmpty()) {
            params["files"] = filesString
        }
        if (!marvellousIdsString.isNullOrEmpty()) {
            params["marvellousIds"] = marvellousIdsString
        }
        params["sourceType"] = sourceType.toString()
        scope.launch {
            try {
                // Unlike the other calls, the reply is parsed in array form. Its data is converted
                // with toList() before being given to onSuccess.
                val bean = executeRequest(url, params, true).getOrThrow().toJsonArrayString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data.toList())
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Saves local files in one POST, with all four parameters always present and files as a single
     * joined string. It is reached only through saveLocalFiles.
     */
    private fun postLocalAlbum(
        context: Context,
        userId: String,
        filesString: String,
        sourceType: Int,
        type: Int,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        val url = eventBaseUrl + "cloud/album/media/save"
        val params = hashMapOf(
            "userId" to userId,
            "files" to filesString,
            "sourceType" to sourceType.toString(),
            "type" to type.toString()
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Uploads the listed items for one device and passes the parsed CloudBackupData to onSuccess.
     * It is reached only through uploadBackupFiles, after the existence check.
     */
    private fun postCloudFiles(
        context: Context,
        userId: String,
        deviceId: String,
        marvellousIdsString: String,
        sourceType: Int,
        type: Int,
        onSuccess: (CloudBackupData) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = eventBaseUrl + "cloud/album/upload/file"
        val params = hashMapOf(
            "userId" to userId, "deviceId" to deviceId,
            "marvellousIds" to marvellousIdsString, "sourceType" to sourceType.toString(),
            "type" to type.toString(), "deviceId" to deviceId
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<CloudBackupData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Posts a new directory name for the signed-in user, whose uid comes from AccountUtils. The
     * parsed data is ignored: only result matters.
     */
    fun createDir(
        context: Context,
        name: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // This guard is shared by most album methods. When CloudApp.cloudStatus is -1, onFailed
        // runs at once on the caller's own thread, no request is made and no toast is shown.
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/directory/create"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "name" to name
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Posts a new name for the directory identified by mcdId. Server rejections show desc and call
     * onFailed.
     */
    fun dirUpdate(
        context: Context,
        name: String,
        mcdId: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/directory/update"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "name" to name,
            "mcdId" to mcdId
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * cloudIds is sent exactly as given, so callers must pass the ids already joined.
     * operationType goes out as its decimal string.
     */
    fun copyToDir(
        context: Context,
        mcdId: String,
        operationType: Int,
        cloudIds: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/copyToMyAlbum"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "operationType" to operationType.toString(),
            "mcdId" to mcdId,
            "cloudIds" to cloudIds
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                // 509800 (already in this album): only the server's message is shown.
                if (bean.result == 509800) {
                    showToast(context, bean.desc)
                    return@launch
                }
                // This check must stay after the 509800 case. In that case neither onSuccess nor
                // onFailed runs, so a caller waiting on a callback gets no answer.
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Requests one page of the album filtered by dataType. All four values are sent as decimal
     * strings: for example, pageNum 2 with the default pageSize 10 goes out as "2" and "10".
     */
    fun getByType(
        context: Context,
        userId: String,
        pageNum: Int,
        dataType: Int,
        pageSize: Int = 10,
        onSuccess: (AlbumData) -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/listByDataType"
        val params = hashMapOf(
            "dataType" to dataType.toString(),
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "userId" to userId
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<AlbumData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Requests a page of items for one month. yearMonth is sent unchanged, with no check on its
     * form, so callers must build it in the shape the server accepts.
     */
    fun getByMonth(
        context: Context,
        userId: String,
        pageNum: Int,
        type: Int,
        status: Int,
        yearMonth: String,
        pageSize: Int = 10,
        onSuccess: (AlbumData) -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/getPicByMonth"
        val params = hashMapOf(
            "type" to type.toString(), "status" to status.toString(),
            "pageNum" to pageNum.toString(), "pageSize" to pageSize.toString(),
            "userId" to userId, "yearMonth" to yearMonth
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<AlbumData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Posts cloudIds to the album delete endpoint. recover and putRecycleBin post the same two
     * parameters, each to its own endpoint.
     */
    fun delete(
        context: Context,
        cloudIds: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/delete"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "cloudIds" to cloudIds
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**数据恢复*/
    fun recover(
        context: Context,
        cloudIds: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // On a result other than 1, the toast shows the fixed fail_recv string rather than the
        // server's desc.
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/recover"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "cloudIds" to cloudIds
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, context.getString(R.string.fail_recv))
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**移动到回收站*/
    fun putRecycleBin(
        context: Context,
        cloudIds: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // As in recover, a rejected request shows a fixed string, fail_delete, instead of desc.
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/putRecycleBin"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "cloudIds" to cloudIds
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, context.getString(R.string.fail_delete))
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Deletes a directory by mcdId, the same identifier that dirUpdate and copyToDir take.
     */
    fun deleteDir(
        context: Context,
        mcdId: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/directory/delete"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "mcdId" to mcdId
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Only userId is sent. The reply is parsed into StorageData, which is handed whole to
     * onSuccess.
     */
    fun getByYear(
        context: Context,
        userId: String,
        onSuccess: (StorageData) -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/album/getPicByYear"
        val params = hashMapOf("userId" to userId)
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<StorageData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * pageSize comes before pageNum here, the reverse of the other paged calls. Swapping
     * positional arguments would silently request a different page.
     */
    fun dirList(
        context: Context,
        pageSize: Int,
        pageNum: Int,
        onSuccess: (DirList) -> Unit,
        onFailed: () -> Unit
    ) {
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "cloud/directory/list"
        val params = hashMapOf(
            "userId" to AccountUtils.getUserUid(context),
            "pageSize" to pageSize.toString(),
            "pageNum" to pageNum.toString()
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<DirList>()
                if (bean.result != 1) {
                    // A rejection shows the fixed fail_to_get_dir string instead of desc.
                    showToast(context, context.getString(R.string.fail_to_get_dir))
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Two-step upload. checkCloudFiles reports paths the server already has, those are removed
     * from files in place, and only the rest are saved. The caller's list is changed: after a call
     * with [a, b, c] where b exists, it holds [a, c]. ignoreJudgingClouds set to true skips the
     * cloudStatus guard.
     */
    fun uploadLocalFiles(
        context: Context,
        userId: String,
        files: ArrayList<String>,
        sourceType: Int = 2,
        type: Int = 0,
        ignoreJudgingClouds: Boolean = false,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (!ignoreJudgingClouds && CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        // files is joined by the object's own joinToString, whose default separator is a bare
        // comma, so [a, b] goes out as "a,b". If the check fails, by a result other than 1 or by
        // any exception except an expired token, every file is saved anyway after the failure
        // toast. An expired token stops the upload.
        checkCloudFiles(context, userId, files.joinToString(), "", sourceType,
            onSuccess = { existList ->
                // 移除已存在的文件
                files.removeIf { it in existList }
                when {
                    // If every file already exists, onSuccess runs with no second request.
                    files.isEmpty() -> onSuccess()
                    else -> saveLocalFiles(context, userId, files, sourceType, type, onSuccess, onFailed)
                }
            },
            onFailed = { saveLocalFiles(context, userId, files, sourceType, type, onSuccess, onFailed) }
        )
    }

    /**
     * Both outcomes of the check in uploadLocalFiles end here. It joins whatever is left of the
     * list and hands it to postLocalAlbum.
     */
    private fun saveLocalFiles(
        context: Context,
        userId: String,
        files: ArrayList<String>,
        sourceType: Int,
        type: Int,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        postLocalAlbum(context, userId, files.joinToString(), sourceType, type, onSuccess, onFailed)
    }

    /**
     * Follows the same check-then-upload pattern as uploadLocalFiles, but for marvellousIds, whose
     * list is likewise trimmed in place. The final step goes to the upload/file endpoint with
     * deviceId. The check sends an empty files string, so only the ids are compared.
     */
    fun backupMarvellousFiles(
        context: Context,
        userId: String,
        deviceId: String,
        marvellousIds: ArrayList<String>,
        sourceType: Int = 0,
        type: Int = 0,
        ignoreJudgingClouds: Boolean = false,
        onSuccess: (CloudBackupData) -> Unit,
        onFailed: () -> Unit
    ) {
        if (!ignoreJudgingClouds && CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        // A failed check falls through to uploading the whole list. An expired token instead goes
        // to login and uploads nothing.
        checkCloudFiles(context, userId, "", marvellousIds.joinToString(), sourceType,
            onSuccess = { existList ->
                marvellousIds.removeIf { it in existList }
                when {
                    // The list is empty at this point. The CloudBackupData is therefore built with
                    // an empty list and marvellousIds.size, which is always 0 here.
                    marvellousIds.isEmpty() -> onSuccess(CloudBackupData(ArrayList(), marvellousIds.size))
                    else -> uploadBackupFiles(context, userId, deviceId, marvellousIds, sourceType, type, onSuccess, onFailed)
                }
            },
            onFailed = { uploadBackupFiles(context, userId, deviceId, marvellousIds, sourceType, type, onSuccess, onFailed) }
        )
    }

    /**
     * Joins the remaining ids with the bare comma separator and hands them to postCloudFiles.
     */
    private fun uploadBackupFiles(
        context: Context,
        userId: String,
        deviceId: String,
        marvellousIds: ArrayList<String>,
        sourceType: Int,
        type: Int,
        onSuccess: (CloudBackupData) -> Unit,
        onFailed: () -> Unit
    ) {
        postCloudFiles(context, userId, deviceId, marvellousIds.joinToString(), sourceType, type, onSuccess, onFailed)
    }

    /**
     * Pages the data behind the getMarvellousInfo endpoint for one user and, optionally, one
     * device. It uses the usual cloudStatus guard.
     */
    fun getMarvellous(
        context: Context,
        userUid: String?,
        deviceId: String?,
        pageNum: Int,
        dataType: Int = 0,
        likeType: Int = 0,
        pageSize: Int = 5,
        sourceType: Int = 0,
        onSuccess: (MarvellousData) -> Unit,
        onFailed: () -> Unit
    ) {
        //判断是否需要读取云端相册
        if (CloudApp.cloudStatus == -1) {
            onFailed()
            return
        }
        val url = eventBaseUrl + "marvellous/v6/getMarvellousInfo"
        // A null userUid falls back to the signed-in uid from AccountUtils. An empty string is not
        // null, so it is sent as it is.
        val params = hashMapOf(
            "dataType" to dataType.toString(),
            "likeType" to likeType.toString(),
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "sourceType" to sourceType.toString(),
            "userId" to if (userUid != null) userUid else AccountUtils.getUserUid(context)
        )
        // deviceId is added only when non-empty, so a null or "" deviceId requests data without a
        // device filter.
        if (!deviceId.isNullOrEmpty()) {
            params["deviceId"] = deviceId
        }
        scope.launch {
            try {
                // This is sent as a GET with the same params map; most other calls here use POST.
                val bean = executeRequest(url, params, false).getOrThrow().toJsonObjectString<MarvellousData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Unlike most album calls, this has no cloudStatus guard, so it sends a request even when the
     * status is -1.
     */
    fun getAlbum(
        context: Context,
        userId: String,
        pageNum: Int,
        type: Int = 0,
        status: Int = 0,
        pageSize: Int = 5,
        udid: String? = null,
        onSuccess: (AlbumData) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = eventBaseUrl + "cloud/album/list"
        val params = hashMapOf(
            "type" to type.toString(),
            "status" to status.toString(),
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "userId" to userId
        )
        // A non-empty udid is sent under the key mcdId.
        if (!udid.isNullOrEmpty()) {
            params["mcdId"] = udid
        }
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<AlbumData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    fun inviteFriends(
        context: Context,
        visitorPhone: String,
        visitorName: String,
        onSuccess: (Int, String) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = bindBaseUrl + "bind/inviteFriends"
        // Every inviter field is read from the stored account through AccountUtils; only the
        // visitor's phone and share name come from the caller.
        val params = hashMapOf(
            "phone" to visitorPhone, //访客手机号
            "pPhone" to AccountUtils.getPhone(context), //主邀请人手机号
            "shareName" to visitorName, //共享昵称
            "pUid" to AccountUtils.getUserUid(context), //邀请人uid
            "pImg" to AccountUtils.getHead(context) //主邀请人头像
        )
        scope.launch {
            try {
                // data is parsed as a String but never read. Only result picks the branch.
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<String>()
                // 1, 60031 (already invited) and 500612 (not registered) each reach onSuccess with
                // their own message; any other result only shows the server's desc. onFailed is
                // reached only through a thrown exception.
                when (bean.result) {
                    1 -> onSuccess(1, context.getString(R.string.cloud_visit_success))
                    60031 -> onSuccess(60031, context.getString(R.string.cloud_visited))
                    500612 -> onSuccess(500612, context.getString(R.string.cloud_visit_failed))
                    else -> showToast(context, bean.desc)
                }
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Posts the visitor's phone and share name with the caller's account fields and a status.
     * Server rejections show desc and call onFailed.
     */
    fun authVisit(
        context: Context,
        visitorPhone: String,
        friendUid: String?,
        visitorName: String,
        img: String?,
        status: Int,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        val url = bindBaseUrl + "bind/authVisit"
        val params = hashMapOf(
            "phone" to visitorPhone,
            "pUid" to AccountUtils.getUserUid(context),
            "pPhone" to AccountUtils.getPhone(context),
            "pImg" to AccountUtils.getHead(context),
            "shareName" to visitorName,
            "status" to status.toString()
        )
        // fId and img are added only when non-empty, while status is always sent as a decimal
        // string.
        if (!friendUid.isNullOrEmpty()) {
            params["fId"] = friendUid
        }
        if (!img.isNullOrEmpty()) {
            params["img"] = img
        }
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Lists visitors for the signed-in uid, which is sent under the key uId rather than userId.
     */
    fun visitorManager(
        context: Context,
        onSuccess: (List<VisitorData>) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = bindBaseUrl + "bind/inviteManager"
        val params = hashMapOf("uId" to AccountUtils.getUserUid(context))
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<List<VisitorData>>()
                // A result of 1 with null data calls neither callback, so the caller is never
                // answered.
                if (bean.result == 1) {
                    bean.data?.let { list ->
                        onSuccess(list)
                    }
                } else {
                    showToast(context, bean.desc)
                    onFailed()
                }
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /* 重新发送邀请*/
    fun againInvite(
        context: Context,
        fId: String,
        status: Int,
        onSuccess: () -> Unit
    ) {
        // This call has no failure callback. A non-1 result only shows desc, and handlerFailure is
        // called without onFailed, so a failure ends in the no-network toast or the login screen.
        val url = bindBaseUrl + "bind/againInvite"
        val params = hashMapOf(
            "fId" to fId,
            "status" to status.toString()
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<String>()
                when (bean.result) {
                    1 -> onSuccess.invoke()
                    else -> showToast(context, bean.desc)
                }
            } catch (e: Exception) {
                handlerFailure(context, e)
            }
        }
    }

    /**
     * Posts the phone with the fixed eventType "cloudAlbumInvite" to the push endpoint. As with
     * againInvite, there is no failure callback.
     */
    fun invitePushMessage(
        context: Context,
        phone: String,
        onSuccess: () -> Unit
    ) {
        val url = pushBaseUrl + "jpush/invitePushMessage"
        val params = hashMapOf(
            "phone" to phone,
            "eventType" to "cloudAlbumInvite"
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<String>()
                when (bean.result) {
                    1 -> onSuccess.invoke()
                    else -> showToast(context, bean.desc)
                }
            } catch (e: Exception) {
                handlerFailure(context, e)
            }
        }
    }

    /**
     * Looks up accounts by the stored phone number. As in visitorManager, a result of 1 with null
     * data reaches neither callback.
     */
    fun changeAccount(
        context: Context,
        onSuccess: (List<AccountData>) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = bindBaseUrl + "bind/changeAccount"
        val params = hashMapOf("phone" to AccountUtils.getPhone(context))
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<List<AccountData>>()
                if (bean.result == 1) {
                    bean.data?.let { list ->
                        onSuccess(list)
                    }
                } else {
                    showToast(context, bean.desc)
                    onFailed()
                }
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    fun getLikeList(
        context: Context,
        backupUserId: String,
        pageNum: Int,
        pageSize: Int = 5,
        onSuccess: (MarvellousData) -> Unit,
        onFailed: () -> Unit
    ) {
        // The user id is read from SpUtils under "USERUID", not through AccountUtils as the other
        // methods do. If the two stores differ, this call asks about a different user.
        val userUid = SpUtils.getString2(context, "USERUID")
        val url = eventBaseUrl + "pic/v3/getUserLikeData"
        // pageSize is capped at 3 by minOf: the default 5 goes out as "3", while 2 stays "2". A
        // caller using the returned page size to work out offsets must account for this cap.
        val params = hashMapOf(
            "userId" to userUid,
            "backupUserId" to backupUserId,
            "pageNum" to pageNum.toString(),
            "pageSize" to minOf(pageSize, 3).toString()
        )
        scope.launch {
            try {
                // Like getMarvellous, this is a GET, and it has no cloudStatus guard.
                val bean = executeRequest(url, params, false).getOrThrow().toJsonObjectString<MarvellousData>()
                if (bean.result != 1) {
                    showToast(context, bean.desc)
                    onFailed.invoke()
                    return@launch
                }
                onSuccess.invoke(bean.data)
            } catch (e: Exception) {
                handlerFailure(context, e, onFailed)
            }
        }
    }

    /**
     * Fetches invite messages for the stored phone, filtered by messageStatus sent as type. Only a
     * success callback exists.
     */
    fun findInviteMsg(
        context: Context,
        messageStatus: Int,
        onSuccess: (List<InviteHistoryDetailData>) -> Unit
    ) {
        val url = bindBaseUrl + "bind/findInviteMsg"
        val params = hashMapOf(
            "phone" to AccountUtils.getPhone(context),
            "type" to messageStatus.toString()
        )
        scope.launch {
            try {
                val bean = executeRequest(url, params, true).getOrThrow().toJsonObjectString<List<InviteHistoryDetailData>>()
                val data = bean.data
                when {
                    // Both conditions must hold. A result of 1 with null data shows desc as a
                    // toast instead of calling onSuccess.
                    bean.result == 1 && data != null -> onSuccess.invoke(data)
                    else -> showToast(context, bean.desc)
                }
            } catch (e: Exception) {
                handlerFailure(context, e)
            }
        }
    }

}

/*
 * Gets an STS token from the backend and builds two OSS clients from it. It then uses those
 * clients to upload files, download objects to local paths and sign object URLs. The flow runs
 * requestStsToken, then initOSSClient, then fetchCredentials, which records tokenExpireTime before
 * both clients are stored; until then every transfer method finds a null client and returns an
 * empty string or null. startRefresh polls tokenExpireTime and asks for a new token once it has
 * passed. Downloads run as coroutines on the shared IO scope, are tracked in downloadJobs so
 * cancelDownloads can stop them, and report to their callback on the main thread.
 */
package com.bridarex.baselib.util.oss

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.bridarex.baselib.bean.OssBean
import com.bridarex.baselib.filter.HttpUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.GsonObjectCallback
import config.PathConfig
import api.UrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URI
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

object OssUtils {
    private val TAG = OssUtils::class.java.simpleName
    /**
     * Null until a token request succeeds; every transfer method reads this and ossBeijing and
     * treats null as not ready.
     */
    private var ossShenzhen: OSS? = null
    private var ossBeijing: OSS? = null
    /**
     * Expiry of the current token in epoch milliseconds; it is 0 before the first token, so the
     * first refresh tick always requests one.
     */
    private var tokenExpireTime: Long = 0L
    /**
     * Holds the refresh loop started by startRefresh; only startRefresh and stopRefresh touch it.
     */
    private var downloadJob: Job? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the scope, so the refresh loop, client
     * setups and downloads run independently of each other.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Copy-on-write so cancelDownloads can iterate while completion handlers on other threads
     * remove finished jobs.
     */
    private val downloadJobs = CopyOnWriteArrayList<Job>()

    /**
     * Fetches a token asynchronously. retryCount counts only the retries that initOSSClient starts
     * after a setup failure; a network error, a null body or an is_success other than 1 is just
     * logged and not retried.
     */
    fun requestStsToken(retryCount: Int = 0) {
        val url = UrlBuilder.buildUrl("order/sts/v3/getStsData", "", 0)

        OkHttp3Utils.getInstance().get(
            url,
            object : GsonObjectCallback<OssBean?>() {
                override fun onError(call: Call, e: IOException) {
                    Log.w(TAG, "oss 数据解密失败：$e")
                }

                override fun onSuccess(response: OssBean?) {
                    if (null == response) {
                        Log.w(TAG, "oss 数据解密失败请求失败")
                        return
                    }
                    if (1 == response.is_success) {
                        val info = response.data
                        initOSSClient(info, retryCount)
                    } else Log.w(TAG, "oss 数据解密失败请求失败 [${response.is_success}]")
                }
            }
        )
    }

    /**
     * Runs on the IO scope so credential parsing and client construction stay off the caller's
     * thread. Any exception leads to a new token request while retryCount < 3, so a chain that
     * starts at 0 makes at most four attempts (retryCount 0, 1, 2 and 3).
     */
    private fun initOSSClient(data: String, retryCount: Int) {
        scope.launch(Dispatchers.IO) {
            try {
                OSSLog.enableLog()
                val config = ClientConfiguration()
                config.connectionTimeout = 15_000
                config.socketTimeout = 15_000
                config.maxErrorRetry = 3
                // Depends on the timeouts set on the lines above, so those assignments must stay
                // before this call.
                config.okHttpClient = createHttpClient(config)

                val credentialProvider = fetchCredentials(data)

                // Both regional clients share one credential provider and one configuration, so a
                // single STS token covers both buckets.
                // Both endpoints are the setting app.oss.endpoint (this machine's OSS stand-in by default).
                ossShenzhen = OSSClient(
                    Utils.getApp(),
                    System.getProperty("app.oss.endpoint", "http://127.0.0.1:8089"),
                    credentialProvider,
                    config
                )

                ossBeijing = OSSClient(
                    Utils.getApp(),
                    System.getProperty("app.oss.endpoint", "http://127.0.0.1:8089"),
                    credentialProvider,
                    config
                )
                Log.d(TAG, "oss 数据解密成功")
            } catch (e: Exception) {
                Log.w(TAG, "oss 数据解密失败请求失败 [${e.message}]")
                if (retryCount < 3) requestStsToken(retryCount + 1)
            } finally {
                // Cancels only this launched coroutine once setup has finished, not the shared
                // scope.
                cancel()
            }
        }
    }

    /**
     * Turns the data string from the token response into a credential provider and, as a side
     * effect, sets tokenExpireTime. The string goes through HttpUtils.ossInfo before Gson parses
     * it into OssBeanInfo.
     */
    private fun fetchCredentials(value: String): OSSStsTokenCredentialProvider {
        val data = Gson().fromJson(HttpUtils.ossInfo(value), OssBean.OssBeanInfo::class.java)
        // Expiration is read as an ISO-8601 instant. If parsing fails, the expiry becomes the
        // current time, so a running refresh loop asks for a new token on its next tick, at most
        // 10 s later.
        tokenExpireTime = try {
            Instant.parse(data.Expiration).toEpochMilli()
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }

        return OSSStsTokenCredentialProvider(
            data.AccessKeyId,
            data.AccessKeySecret,
            data.SecurityToken
        )
    }

    // 刷新令牌
    fun startRefresh() {
        // A second main screen starts it again: the earlier loop ends, so stopRefresh stops the one left.
        downloadJob?.cancel()
        // Checks every 10 seconds, so a token expiring at time T is renewed on the first tick at
        // or after T, up to 10 s late. Each successful renewal replaces both clients.
        downloadJob = scope.launch(Dispatchers.IO) {
            while (isActive) {
                ensureActive()
                delay(10.seconds)
                if (System.currentTimeMillis() >= tokenExpireTime) {
                    requestStsToken()
                }
            }
        }
    }

    fun stopRefresh() {
        downloadJob?.cancel()
        downloadJob = null
    }

    @JvmStatic
    fun uploadFile(tempFile: File, existFileName: String?): String? {
        return uploadFileTo(OssType.DEFAULT, tempFile, existFileName)
    }

    /**
     * Blocking upload: putObject runs on the calling thread, so this must not be called on the
     * main thread. It returns a signed URL for the object, or null on any exception, including the
     * NullPointerException from oss!! while no client exists yet.
     */
    fun uploadFileTo(ossType: OssType, tempFile: File, existFileName: String?): String? {
        try {
            // DEFAULT pairs with ossShenzhen and PRINTER with ossBeijing. The same bucket and
            // client mapping is repeated in each transfer method, so changing one means changing
            // all of them.
            val bucketName = when (ossType) {
                OssType.DEFAULT -> "simtoo"
                OssType.PRINTER -> "printer-ai"
            }

            val oss = when (ossType) {
                OssType.DEFAULT -> ossShenzhen
                OssType.PRINTER -> ossBeijing
            }

            // existFileName is used directly as the object key in the bucket.
            oss!!.putObject(PutObjectRequest(bucketName, existFileName, tempFile.absolutePath))

            return oss.presignConstrainedObjectURL(
                GeneratePresignedUrlRequest(bucketName, existFileName)
            )
        } catch (e: Exception) {
            Log.w(TAG, "上传文件至oss出现异常[${e.message}]")
            return null
        }
    }

    //私有链接都使用这个方法预览,限制半个小时有效
    fun getPresignedUrl(ossType: OssType, remoteFileName: String?): String {
        // When the client is still null, this starts a token request and returns "" at once, so
        // callers must treat "" as not yet available and try again later.
        val bucketName = when (ossType) {
            OssType.DEFAULT -> "simtoo"
            OssType.PRINTER -> "printer-ai"
        }

        val oss = when (ossType) {
            OssType.DEFAULT -> ossShenzhen
            OssType.PRINTER -> ossBeijing
        }

        try {
            if (oss != null) {
                return oss.presignConstrainedObjectURL(bucketName, remoteFileName, 1800)
            } else requestStsToken()
        } catch (e: ClientException) {
            Log.w(TAG, "获取oss文件地址出现异常[${e.message}]")
        }
        return ""
    }

    @JvmStatic
    fun getDefaultPresignedUrl(remoteFileName: String?): String {
        return getPresignedUrl(OssType.DEFAULT, remoteFileName)
    }

    /**
     * Resolves a head cover image to a file under PathConfig.baseDir/HeadCover/ and downloads it
     * only once. onSuccess gets the local path, a signed URL when the download fails, or "" for an
     * empty name.
     */
    @JvmStatic
    fun downloadHeadCover(name: String?, onSuccess: (String) -> Unit) {
        // 情况1: 空值检查
        if (name.isNullOrEmpty()) {
            onSuccess("")
            return
        }

        // 情况2: 本地文件处理
        val dir = PathConfig.baseDir + "/HeadCover/"
        val path = dir + name
        if (FileUtils.isFileExists(path)) {
            val size = FileSizeUtil.getFileSize(path, 1)
            // A cached file counts only if FileSizeUtil reports more than 1.0 with unit argument
            // 1. Smaller files, such as a placeholder left by an earlier failed run, are deleted
            // and downloaded again.
            if (size <= 1.0) {
                FileUtils.delete(path)
            } else {
                onSuccess(path)
                return
            }
        }
        // Makes sure the target file exists before the download opens it for writing.
        FileUtils.createOrExistsFile(path)
        downFromOSSDefault(name, path) {
            // An empty result means the download failed or timed out. The leftover file is removed
            // and a signed URL is passed on so the caller can still load the object remotely.
            if (it.isEmpty()) {
                FileUtils.delete(path)
                onSuccess(getDefaultPresignedUrl(name))
            } else {
                onSuccess(path)
            }
        }
    }

    /**
     * Uses the same cache-then-download flow as downloadHeadCover, but stores files under
     * PagTemplate/.
     */
    @JvmStatic
    fun downloadPagTemplate(name: String?, onSuccess: (String) -> Unit) {
        // 情况1: 空值检查
        if (name.isNullOrEmpty()) {
            onSuccess("")
            return
        }

        // 情况2: 本地文件处理
        val dir = PathConfig.baseDir + "/PagTemplate/"
        val path = dir + name
        if (FileUtils.isFileExists(path)) {
            val size = FileSizeUtil.getFileSize(path, 1)
            if (size <= 1.0) {
                FileUtils.delete(path)
            } else {
                onSuccess(path)
                return
            }
        }
        FileUtils.createOrExistsFile(path)
        downFromOSSDefault(name, path) {
            if (it.isEmpty()) {
                FileUtils.delete(path)
                onSuccess(getDefaultPresignedUrl(name))
            } else {
                onSuccess(path)
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun downFromOSSDefault(remoteFileName: String?, path: String?, onSuccess: (String) -> Unit) {
        downFromOSS(OssType.DEFAULT, remoteFileName, path, onSuccess)
    }

    /**
     * Downloads remoteFileName to path in the background. onSuccess runs on the main thread with
     * path once the whole object is written, or with "" on blank input, failure or a 15 s timeout.
     * A job cancelled through cancelDownloads ends with a plain CancellationException, which no
     * catch block takes, so its onSuccess is never called.
     */
    @JvmStatic
    @Synchronized
    fun downFromOSS(
        ossType: OssType, remoteFileName: String?, path: String?, onSuccess: (String) -> Unit
    ) {
        // 情况1: 空值检查
        if (remoteFileName.isNullOrBlank() || path.isNullOrBlank()) {
            // Removes any placeholder the caller created at path so nothing empty is left behind.
            FileUtils.delete(path)
            onSuccess("")
            return
        }

        val job = scope.launch(Dispatchers.IO) {
            try {
                // When 15 s pass, the timeout cancels fetchObjectUrlAsync, whose cancellation
                // handler cancels the SDK task. The TimeoutCancellationException is then caught
                // outside withTimeout.
                withTimeout(15.seconds) {
                    try {
                        val filePath = fetchObjectUrlAsync(ossType, remoteFileName, path)
                        withContext(Dispatchers.Main) {
                            onSuccess(filePath)
                        }
                    } catch (_: InterruptedException) {
                        FileUtils.delete(path)
                        withContext(Dispatchers.Main) {
                            onSuccess("")
                        }
                    }
                }
            } catch (_: TimeoutCancellationException) {
                FileUtils.delete(path)
                withContext(Dispatchers.Main) {
                    onSuccess("")
                }
            }
        }
        // 添加任务完成回调以确保自动移除
        job.invokeOnCompletion { cause ->
            downloadJobs.remove(job)
        }

        // The completion handler registered above removes the job however it ends: success,
        // timeout or cancellation.
        downloadJobs.add(job)
    }

    // 协程方式
    private suspend fun fetchObjectUrlAsync(
        ossType: OssType, remoteFileName: String?, path: String?
    ): String {
        // Turns the SDK's callback-based download into a suspend call. It resumes with path once
        // every byte has been written there, or with "" otherwise; the SDK callbacks delete the
        // file whenever they resume with "".
        return suspendCancellableCoroutine { continuation ->
            // 情况1: 空值检查
            if (remoteFileName.isNullOrBlank() || path.isNullOrBlank()) {
                continuation.resume("")
                return@suspendCancellableCoroutine
            }

            val bucketName = when (ossType) {
                OssType.DEFAULT -> "simtoo"
                OssType.PRINTER -> "printer-ai"
            }

            val oss = when (ossType) {
                OssType.DEFAULT -> ossShenzhen
                OssType.PRINTER -> ossBeijing
            }

            // oss was read before this call, so a missing client still returns "" now; the token
            // request only helps later downloads.
            if (oss == null) requestStsToken()
            if (oss == null) {
                continuation.resume("")
                return@suspendCancellableCoroutine
            }

            // 创建异步下载任务
            val task = oss.asyncGetObject(
                GetObjectRequest(bucketName, remoteFileName),
                object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                    override fun onSuccess(
                        request: GetObjectRequest?, result: GetObjectResult
                    ) {
                        // contentLength from the response is the byte count the copy loop must
                        // reach. For example, if 5000 bytes are expected and only 4096 arrive, the
                        // stream was cut off and the file is discarded.
                        val expectedSize = result.contentLength
                        try {
                            var totalBytesRead = 0L
                            // 使用 .use 确保流被关闭
                            result.objectContent.use { input ->
                                BufferedInputStream(input, 32768).use { bufferedInput ->
                                    FileOutputStream(path).use { output ->
                                        val buffer = ByteArray(32768)
                                        var bytesRead: Int
                                        // read returns -1 at the end of the stream. Each chunk of
                                        // up to 32768 bytes is written and added to the count.
                                        while (bufferedInput.read(buffer).also { bytesRead = it } != -1) {
                                            output.write(buffer, 0, bytesRead)
                                            totalBytesRead += bytesRead
                                        }
                                    }
                                }
                            }
                            if (totalBytesRead != expectedSize) {
                                Log.w(
                                    TAG,
                                    "下载不完整: expected=$expectedSize, actual=$totalBytesRead"
                                )
                                FileUtils.delete(path)
                                continuation.resume("")
                                return
                            }
                            // The media scanner is notified only for complete files.
                            CommonUtils.notifyMediaScan(Utils.getApp(), path)
                            Log.d(TAG, "下载 OSS 文件 [$remoteFileName]")
                            // Skips resuming when the coroutine was already cancelled, for example
                            // by the 15 s timeout.
                            if (continuation.isActive) {
                                continuation.resume(path)
                            }
                        } catch (e: Exception) {
                            Log.w(TAG, "下载 OSS 文件 [$remoteFileName] 异常")
                            FileUtils.delete(path)
                            continuation.resume("")
                        }
                    }

                    override fun onFailure(
                        request: GetObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        Log.w(
                            TAG,
                            "OSS 下载失败: client=${clientException?.message}, service=${serviceException?.message}"
                        )
                        FileUtils.delete(path)
                        continuation.resume("")
                    }
                }
            )

            // 取消协程时取消下载任务
            continuation.invokeOnCancellation {
                task.cancel()
            }
        }
    }

    // 撤销全部任务
    fun cancelDownloads() {
        // Cancels every tracked download. Each cancelled job's completion handler also removes it,
        // and clear() drops any that are still listed.
        val size = downloadJobs.size
        Log.d(TAG, "清理下载任务[$size]")
        for (job in downloadJobs) {
            try {
                job.cancel()
            } catch (_: Exception) {
            }
        }
        downloadJobs.clear()
    }

    /**
     * Suspending upload that resumes with a URL signed for 24 * 3600 = 86400 seconds (one day). It
     * resumes with "" when no client exists, the SDK reports failure or the result is null. Unlike
     * the download path, it does not start a token request when the client is missing.
     */
    suspend fun uploadToOss(
        file: File, objectKey: String, type: OssType = OssType.DEFAULT
    ): String {
        return suspendCancellableCoroutine { continuation ->
            val bucketName = when (type) {
                OssType.DEFAULT -> "simtoo"
                OssType.PRINTER -> "printer-ai"
            }

            val oss = when (type) {
                OssType.DEFAULT -> ossShenzhen
                OssType.PRINTER -> ossBeijing
            }

            if (oss == null) {
                continuation.resume("")
                return@suspendCancellableCoroutine
            }

            // 创建上传请求
            val putRequest = PutObjectRequest(bucketName, objectKey, file.absolutePath)

            // 启动异步上传
            val task = oss.asyncPutObject(
                putRequest,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        if (result != null) {
                            val accessUrl = oss.presignConstrainedObjectURL(
                                bucketName, objectKey, 24 * 3600
                            )
                            if (continuation.isActive) {
                                continuation.resume(accessUrl)
                            }
                        } else {
                            continuation.resume("")
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientException?.printStackTrace()
                        serviceException?.printStackTrace()
                        continuation.resume("")
                    }
                })

            // 协程取消时取消上传
            continuation.invokeOnCancellation {
                task.cancel()
            }
        }
    }

    /**
     * Builds the OkHttp client handed to the SDK, copying redirect, timeout, concurrency and proxy
     * settings from the configuration. It returns null if building throws.
     */
    private fun createHttpClient(configuration: ClientConfiguration): OkHttpClient? {
        val client: OkHttpClient?
        try {
            val serverURI = URI("${configuration.httpProtocol}://oss.aliyuncs.com")
            val host = serverURI.host

            val httpClientBuilder = OkHttpClient.Builder()
                .followRedirects(configuration.isFollowRedirectsEnable)
                .followSslRedirects(configuration.isFollowRedirectsEnable)
                .retryOnConnectionFailure(true).cache(null)
                .hostnameVerifier { hostName, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)
                }

            val dispatcher = Dispatcher()
            dispatcher.maxRequests = configuration.maxConcurrentRequest

            // maxRequestsPerHost is set only for positive values; otherwise the Dispatcher keeps
            // OkHttp's default.
            if (configuration.maxConcurrentRequestsPerHost > 0) {
                dispatcher.maxRequestsPerHost = configuration.maxConcurrentRequestsPerHost
            }

            httpClientBuilder.connectTimeout(
                configuration.connectionTimeout.toLong(), TimeUnit.MILLISECONDS
            ).readTimeout(
                configuration.socketTimeout.toLong(), TimeUnit.MILLISECONDS
            ).writeTimeout(
                configuration.socketTimeout.toLong(), TimeUnit.MILLISECONDS
            ).dispatcher(dispatcher)

            // A proxy is installed only when both a host and a non-zero port are configured.
            if (configuration.proxyHost != null && configuration.proxyPort != 0) {
                val proxy = java.net.Proxy(
                    java.net.Proxy.Type.HTTP, InetSocketAddress(
                        configuration.proxyHost, configuration.proxyPort
                    )
                )
                httpClientBuilder.proxy(proxy)
            }

            client = httpClientBuilder.build()
        } catch (e: Exception) {
            return null
        }
        return client
    }

    /**
     * No-argument entry point equal to requestStsToken with retryCount 0.
     */
    fun requestStsTokenDefault() = requestStsToken()

    /** The signed URL of an object in the app's own bucket. */
    fun getUrl(remoteFileName: String?, onResult: (String) -> Unit) =
        onResult(getPresignedUrl(OssType.DEFAULT, remoteFileName))
}

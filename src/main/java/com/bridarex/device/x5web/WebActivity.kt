/*
 * Shows a web page in a full activity with an optional title bar, fullscreen video, photo upload
 * from camera or gallery, and screenshot sharing. start packs the URL and two flags into a bundle,
 * and initData reads them, wires the web view callback and then loads the page. When the page asks
 * for a file, the callback requests camera permission and then calls takePhoto. takePhoto launches
 * a chooser, and the launcher registered in initView hands its result back to the page through the
 * stored filePathCallback. After a file has been delivered, a long press saves the web view as a
 * JPEG and opens a share dialog whose callbacks land in shareImage.
 */
package com.bridarex.device.x5web

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.ProgressWebView
import com.bridarex.device.R
import com.bridarex.device.dialog.BabySleepShareDialog
import com.bridarex.device.dialog.BabySleepShareDialog.OnShareListener
import config.PathConfig
import callback.DialogCallback
import ui.permission.PermissionHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own share dialog listener, so the dialog's cancel, chat and moments choices
 * arrive at onCancel, onWechatShare and onFriendShare below.
 */
class WebActivity : BaseActivity2(), OnShareListener {

    private var titleLayout: RelativeLayout? = null
    private var titleView: TextView? = null
    private var webView: ProgressWebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Kept from the intent so onReceivedTitle can ignore a title that merely repeats the URL.
     */
    private var url: String? = null
    /**
     * Path of the most recent screenshot, in the form BASE_DIR/<currentTimeMillis>.jpg.
     */
    private var imagePath: String? = null
    private var shareDialog: BabySleepShareDialog? = null
    /**
     * Set once any file has been returned to the page and never cleared. Until then, long presses
     * are not consumed and no screenshot is taken.
     */
    private var fileChosen: Boolean = false
    /**
     * Pending upload callback from the page. The chooser result handler answers it with a single
     * Uri, or with null on cancel or failure.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null
    // 弹出过打开淘宝的询问后，返回时不再 goBack，直接退出
    private var externalOpenPending: Boolean = false
    /**
     * Registered in initView and launched by takePhoto.
     */
    private var chooserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * capturePath, captureFile and captureUri are set by takePhoto and read back by the chooser
     * result handler. captureUri is non-null only on SDK versions above Q.
     */
    private var capturePath: String? = null
    private var captureFile: File? = null
    private var captureUri: Uri? = null

    private var videoContainer: FrameLayout? = null
    // 全屏播放的自定义 View，非空代表当前处于视频全屏状态
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    /**
     * Defaults to true and is overwritten from the intent in initData before the page loads.
     */
    private var parseTitle = true

    //沉浸式
    fun setFullScreen(fullScreen: Boolean) {
        // Fullscreen mode hides both the status bar and the navigation bar.
        if (fullScreen) {
            // 需要全屏
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        } else {
            // Only the navigation bar is hidden here. The insets listener pads the decor view by
            // the status bar height and paints it white, so page content starts below the status
            // bar.
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                    view.setBackgroundColor(getColor(R.color.white))
                    val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
                    view.setPadding(0, statusInsets.top, 0, 0)
                    insets
                }
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                    view.setBackgroundColor(getColor(R.color.white))
                    val topInset = insets.systemWindowInsetTop
                    view.setPadding(0, topInset, 0, 0)
                    insets
                }
            }
        }
    }

    companion object {
        /**
         * @param parseTitle 是否需要解析H5网页标题
         * @param withTitleLayout 是否附带标题栏
         * @param url           跳转网页
         */
        fun start(context: Context?, url: String?, parseTitle: Boolean = true, withTitleLayout: Boolean = true) {
            // In a Traditional Chinese locale, only a toast is shown and the activity is not
            // started.
            if (CommonUtils.isTraditionalChinese(context)) {
                ToastUtil.showCenter(context, "開發中...")
                return
            }
            // These keys must match the ones initData reads back.
            val bundle = Bundle()
            bundle.putBoolean("PARSE_TITLE", parseTitle)
            bundle.putBoolean("WITH_TITLE_LAYOUT", withTitleLayout)
            bundle.putString("URL", url)
            ActivityNavigator.startActivity(context, WebActivity::class.java, bundle)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initData() {
        super.initData()
        // Without extras, nothing is configured or loaded.
        val extras = intent.extras ?: return
        // getBoolean returns false for a missing key, so an intent without this flag gets no title
        // bar and a fullscreen window.
        val withTitleLayout = extras.getBoolean("WITH_TITLE_LAYOUT")
        // 无标题栏时隐藏标题栏并全屏沉浸
        titleLayout?.visibility = if (withTitleLayout) View.VISIBLE else View.GONE
        setFullScreen(!withTitleLayout)
        webView?.setProgressBar(progressBar)
        webView?.setCallback(object : ProgressWebView.Callback {

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while a video is already fullscreen tears the current one
                // down instead of stacking views.
                if (customView != null) {
                    // 已经全屏了，直接复用退出逻辑
                    onHideCustomView()
                    return
                }
                // The view and its callback are kept so that onHideCustomView and finish can undo
                // fullscreen later.
                customView = view
                customViewCallback = callback
                webView?.visibility = View.GONE
                videoContainer?.visibility = View.VISIBLE
                videoContainer?.addView(view)
                // Landscape is forced for playback, and onHideCustomView sets portrait back.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }

            override fun onHideCustomView() {
                // Does nothing when no video is fullscreen, so repeated calls have no effect.
                val view = customView ?: return
                webView?.visibility = View.VISIBLE
                videoContainer?.visibility = View.GONE
                videoContainer?.removeView(view)
                // The web view is told that the custom view is gone before the references to it
                // are dropped.
                customViewCallback?.onCustomViewHidden()
                customView = null
                customViewCallback = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }

            override fun onOpenInTaobao(url: String?) {
                // This is set as soon as the prompt appears, even if the user cancels, and it is
                // never reset. From then on, finish closes the activity instead of stepping back
                // in history.
                externalOpenPending = true
                val cancelText = getString(R.string.common_dialog_cancel)
                val confirmText = getString(R.string.common_dialog_confirm)
                CommonDialog(mActivity)
                    .setContentTextAndColor("是否打开淘宝APP？", getColor(R.color.basis_black))
                    .setCancelTextAndColor(cancelText, getColor(R.color.personal_text_gray_color))
                    .setConfirmTextAndColor(confirmText, getColor(R.color.red))
                    .setCallback(object : DialogCallback {
                        override fun onCancel(dialog: Dialog?) {
                            dialog?.dismiss()
                        }

                        override fun onConfirm(dialog: Dialog?) {
                            dialog?.dismiss()
                            // Hands the link to another app through openUri.
                            openUri(url)
                        }
                    })
                    .show()
            }

            override fun onCustomScheme(url: String?) {
                // Only an exact match closes the page, and it goes through the overridden finish.
                // Any other custom scheme URL just hides the loading indicator.
                if (url == "app://close") {
                    finish()
                }else{
                    hideLoading()
                }
            }

            override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri?>>?) {
                // A null callback is ignored, and no chooser is shown.
                if (filePathCallback != null) {
                    this@WebActivity.filePathCallback = filePathCallback
                    // If camera permission is denied, null is delivered so the page's file request
                    // still completes.
                    PermissionHelper.requestCamera(this@WebActivity) { granted ->
                        if (granted) {
                            takePhoto()
                        } else {
                            filePathCallback.onReceiveValue(null)
                        }
                    }
                }
            }

            override fun onReceivedTitle(title: String?) {
                if (parseTitle && title != url) {
                    titleView?.text = title
                }
            }

        })
        // Must be assigned before loadUrl so that titles reported during loading use the intent's
        // value.
        parseTitle = extras.getBoolean("PARSE_TITLE")
        val pageUrl = extras.getString("URL")
        url = pageUrl
        // With a null URL, no loading indicator is shown and nothing is loaded.
        if (pageUrl != null) {
            showLoading()
            webView?.loadUrl(pageUrl)
        }
        // Returning false leaves the long press to the web view. Returning true consumes it and
        // takes a screenshot only after storage permission is granted; a denial does nothing.
        webView?.setOnLongClickListener { view ->
            if (!fileChosen) {
                return@setOnLongClickListener false
            }
            PermissionHelper.requestStorage(this@WebActivity) { granted ->
                if (granted) {
                    saveScreenShotView(view)
                }
            }
            true
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        setFullScreen(false)
    }

    override fun initView() {
        super.initView()
        // A camera capture written to EXTRA_OUTPUT comes back without result data, while a gallery
        // pick carries the chosen Uri. That difference selects the branch below.
        chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result == null) {
                return@registerForActivityResult
            }
            if (result.data == null) {//相机拍照
                val uri = captureUri
                if (uri != null) {
                    // On SDK versions above Q, the MediaStore Uri created in takePhoto is
                    // delivered on RESULT_OK, and null is delivered otherwise.
                    if (result.resultCode == Activity.RESULT_OK) {
                        filePathCallback?.onReceiveValue(arrayOf<Uri?>(uri))
                        fileChosen = true
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                    return@registerForActivityResult
                }
                // On older versions, the captured file is scanned, and success is judged by
                // FileSizeUtil reporting a positive size for the scanned path rather than by the
                // result code.
                try {
                    MediaScannerConnection.scanFile(this, arrayOf(capturePath), null) { path, uri ->
                        if (FileSizeUtil.getFileSize(path, 1) > 0.0) {
                            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(captureFile)))
                            fileChosen = true
                        } else {
                            filePathCallback?.onReceiveValue(null)
                        }
                    }
                } catch (e: Exception) {
                    filePathCallback?.onReceiveValue(null)
                    e.printStackTrace()
                }
            } else {//本地相册
                // Gallery pick: the single selected Uri goes to the page.
                fileChosen = true
                filePathCallback?.onReceiveValue(arrayOf(result.data?.data))
            }
        }
        // Enables hardware acceleration for this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        titleView = findViewById(R.id.titleTxt)
        titleView?.isSelected = true
        webView = findViewById(R.id.baseWebView)
        progressBar = findViewById(R.id.progressBar)
        titleLayout = findViewById(R.id.titleLayout)
        // The title back button is routed through onClick into the overridden finish.
        findViewById<View>(R.id.titleBack)?.setOnClickListener(this)
        videoContainer = findViewById(R.id.videoContainer)
    }

    override fun finish() {
        // Back handling runs in order: fullscreen video is exited first, then web history is
        // walked, and only then is the activity closed.
        val view = customView
        if (view != null) {
            webView?.webChromeClient?.onHideCustomView()
            return
        }
        val webView = webView
        // 弹出过打开淘宝的询问后，按返回直接退出，不再 goBack
        if (webView != null && webView.canGoBack() && !externalOpenPending) {
            webView.goBack()
        } else {
            super.finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.titleBack -> finish()
            else -> {}
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the base class tears the activity down.
        webView?.destroy()
        super.onDestroy()
    }

    /*** dialog回调方法 start ***/
    override fun onCancel() {}

    /**
     * The resource label passed here is what shareImage matches to choose the share target;
     * onFriendShare works the same way with the moments label.
     */
    override fun onWechatShare(imagePath: String) {
        val shareTo = resources.getString(R.string.share_wechat)
        shareImage(shareTo, imagePath)
    }

    override fun onFriendShare(imagePath: String) {
        val shareTo = resources.getString(R.string.share_moment)
        shareImage(shareTo, imagePath)
    }

    fun saveScreenShotView(view: View) {
        // The bitmap has the view's current size, and the view draws itself onto it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        saveBitmap(bitmap)
    }

    private fun saveBitmap(bitmap: Bitmap) {
        var file: FileOutputStream?
        val path = PathConfig.BASE_DIR
        FileUtils.createOrExistsDir(path)
        // Each save gets a new millisecond-based name, so earlier screenshots are kept.
        imagePath = "$path/${System.currentTimeMillis()}.jpg"
        try {
            file = FileOutputStream(imagePath)
            // use closes the stream even when compress or flush throws.
            file.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        } catch (e: IOException) {
            // On a write failure, neither the share dialog nor the gallery notification happens.
            e.printStackTrace()
            return
        }
        showShareDialog(imagePath)
        CommonUtils.notifyGallery(this, imagePath)
    }

    private fun shareImage(shareTo: String, path: String?) {
        // The label is compared against the two share resource strings, and each match passes its
        // own target code (1 or 2) to ShareHelper. Any other label does nothing.
        when (shareTo) {
            resources.getString(R.string.share_wechat) -> {
                ShareHelper.shareImage(this, File(path), 1)
                ToastUtil.showDefault(this@WebActivity, getString(R.string.ssdk_oks_sharing))
            }

            resources.getString(R.string.share_moment) -> {
                ShareHelper.shareImage(this, File(path), 2)
                ToastUtil.showDefault(this@WebActivity, getString(R.string.ssdk_oks_sharing))
            }
        }
    }

    private fun showShareDialog(path: String?) {
        // The share dialog is skipped when the activity is no longer alive.
        if (ActivityUtils.isActivityAlive(this)) {
            shareDialog = BabySleepShareDialog.newInstance(path, this)
            shareDialog?.setCancelableOnTouchOutside(false)
            shareDialog?.showDialog(supportFragmentManager)
        }
    }
    private fun takePhoto() {
        // The timestamp makes the capture path BASE_DIR/FACE/IMG_<time>.jpg, and the file is
        // created before the camera runs.
        val time = DateFormat
            .format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
        capturePath = "${PathConfig.BASE_DIR}/FACE/IMG_$time.jpg"
        if (capturePath != null) {
            captureFile = File(capturePath!!)
            FileUtils.createOrExistsFile(captureFile)

            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Android 11 及以上通过 MediaStore 生成输出 Uri，其余通过 FileProvider
            val photoUri: Uri?
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val resolver = contentResolver
                val imageCapture = ContentValues(1)
                // The empty ContentValues insert creates a new MediaStore image entry, and the
                // camera writes into that instead of captureFile.
                photoUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageCapture)
                captureUri = photoUri
            } else {
                // A null captureUri tells the result handler to use the file-scan route.
                captureUri = null
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                photoUri = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    captureFile!!.absoluteFile
                )
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            // Wraps a gallery pick in a chooser and adds the camera intent as an extra option, so
            // one launch offers both sources.
            val albumIntent =
                Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选择图片")
            val array = arrayOf<Parcelable>(captureIntent)
            albumIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, array)
            chooserLauncher?.launch(albumIntent)
        }
    }
    private fun openUri(url: String?) {
        try {
            // A null url produces a VIEW intent with no data.
            val intent2 = Intent("android.intent.action.VIEW", if (url != null) Uri.parse(url) else null)
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

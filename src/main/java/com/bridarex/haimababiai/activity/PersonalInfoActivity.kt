/*
 * Shows the signed-in user's profile page. Account, nickname and avatar come from values saved in
 * SpUtils, and the push registration id and a masked push token are read off the main thread. Taps
 * on the rows open a camera or album choice, the nickname editor, password change or login
 * history, or start logout or account deletion. A new avatar goes from a launcher result through
 * compressAndUpload, an OSS upload and the settingHeadPortrait request, and the reply updates the
 * image, SpUtils and an EventBus event. Logout and deletion each send one request, then clear
 * stored keys and user directories on success.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.ModifyUserData
import com.tencent.mmkv.MMKV
import config.PathConfig
import api.UrlBuilder
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.DeleteAccountDialog
import app.event.base.RecordPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import okhttp3.Call
import java.io.IOException

/**
 * Implements View.OnClickListener so a single onClick routes every row and button tap by view id;
 * initListeners registers this activity on each of those views.
 */
class PersonalInfoActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Registered in initView with registerForActivityResult; each result callback feeds either the
     * avatar upload or the nickname row.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var albumLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var nickNameLauncher: ActivityResultLauncher<Intent>? = null

    private var titleLayout: TitleLayout? = null
    private var avatarView: CircleImageView? = null
    private var accountText: TextView? = null
    private var nicknameText: TextView? = null
    private var exitButton: TextView? = null
    private var deleteDataText: TextView? = null
    private var pushIdText: TextView? = null
    private var pushTokenText: TextView? = null

    /**
     * Built on the first avatar tap and reused afterwards, so its callback keeps the launchers it
     * captured then.
     */
    private var photoDialog: Dialog? = null
    /**
     * Loaded from the "USERUID" key in initData and empty until then; it prefixes the uploaded
     * avatar object name and is sent as userId when the account is cleaned.
     */
    private var userId = ""

    private var avatarLayout: RelativeLayout? = null
    private var nickNameLayout: RelativeLayout? = null
    private var passWordLayout: RelativeLayout? = null
    private var loginHistoryLayout: RelativeLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_personal_info

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.bg).init()
    }

    override fun initView() {
        super.initView()
        // The camera writes its photo to pendingImagePath, set when the capture is requested
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Only reached for RESULT_OK, so a cancelled capture starts no compression or upload.
            compressAndUpload(pendingImagePath)
        }
        // PickVisualMedia returns null when the user backs out, and both lets stop there; a picked
        // content URI is first copied to a local file because compressAndUpload takes a file path.
        albumLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            val copiedFile = uri?.let { PhotoPickUtil.copyUriToFile(this, it) }
            copiedFile?.let { compressAndUpload(it.absolutePath) }
        }
        nickNameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result?.data ?: return@registerForActivityResult
            nicknameText?.text = intent.getStringExtra("NickName")
        }

        titleLayout = findViewById(R.id.tl_info)
        avatarView = findViewById(R.id.iv_avatar)
        accountText = findViewById(R.id.tv_account)
        nicknameText = findViewById(R.id.tv_nickname)
        exitButton = findViewById(R.id.tv_exit)
        deleteDataText = findViewById(R.id.tv_delete_data)
        pushIdText = findViewById(R.id.pushId)
        pushTokenText = findViewById(R.id.pushToken)
        avatarLayout = findViewById(R.id.avatarLayout)
        nickNameLayout = findViewById(R.id.nickNameLayout)
        passWordLayout = findViewById(R.id.passWordLayout)
        loginHistoryLayout = findViewById(R.id.loginHistoryLayout)

        // Listeners are attached after all findViewById calls above, so the views they use are
        // already looked up.
        initListeners()
    }

    override fun initData() {
        super.initData()
        // Phone and nickname replace the layout text only when non-empty, so an empty stored value
        // keeps whatever the layout shows.
        userId = SpUtils.getStringValue(this, "USERUID")
        val phone = SpUtils.getStringValue(this, "PHONE")
        val nickname = SpUtils.getStringValue(this, "USERNAME")
        val avatarUrl = SpUtils.getStringValue(this, "HEAD")

        if (!phone.isNullOrEmpty()) {
            accountText?.text = phone
        }
        if (!nickname.isNullOrEmpty()) {
            nicknameText?.text = nickname
        }
        // The registration id and token are read on Dispatchers.IO and written to the views on
        // Main, where views may be changed; lifecycleScope cancels the job if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val pushId = JPushInterface.getRegistrationID(this@PersonalInfoActivity)
            val pushToken = MMKV.defaultMMKV().decodeString("JIGUANG-PUSH-TOKEN")
            withContext(Dispatchers.Main) {
                pushId?.let {
                    pushIdText?.text = it
                }
                pushToken?.let {
                    pushTokenText?.let { tokenView ->
                        val start = it.substring(0, 4)
                        val end = it.substring(it.length - 4, it.length)
                        tokenView.text = "" + (start + "****" + end)
                    }
                }
            }
        }
        // Runs right away, without waiting for the coroutine above, with whatever "HEAD" holds,
        // possibly null or empty.
        updateAvatar(avatarUrl)
    }

    private fun initListeners() {
        titleLayout?.setMiddleText(R.string.user_information)
        titleLayout?.setOnLeftViewClickListener {
            finish() // 返回按钮点击事件，直接调用 finish() 关闭当前页面
        }
        exitButton?.setOnClickListener(this)
        deleteDataText?.setOnClickListener(this)
        avatarLayout?.setOnClickListener(this)
        nickNameLayout?.setOnClickListener(this)
        passWordLayout?.setOnClickListener(this)
        loginHistoryLayout?.setOnClickListener(this)
    }

    /**
     * Shows the loading indicator and compresses the image; on success the file is uploaded under
     * an object name, the compressed copy is deleted and the name is sent on, and
     * uploadHeadPortrait later hides the indicator; on failure the second lambda hides it.
     */
    private fun compressAndUpload(imagePath: String) {
        showLoading()
        PhotoPickUtil.compressImage(this, imagePath, { file ->
            val objectName = userId + "/head/head_" + System.currentTimeMillis() % 100000 + ".jpg"
            OssUtils.uploadFile(file, objectName)
            FileUtils.delete(file)
            uploadHeadPortrait(objectName)
        }, {
            hideLoading()
        })
    }

    private fun uploadHeadPortrait(filePath: String) {
        // Sends the object name, not image data, as the imageBase field wrapped by
        // QueryParamUtil.wrapEncryptedData; both outcomes hide the indicator that
        // compressAndUpload showed.
        val map = QueryParamUtil.wrapEncryptedData("imageBase=" + filePath)
        val url = UrlBuilder.getUrl("user/api/auth/v1/settingHeadPortrait", 0)
        OkHttp3Utils.getInstance().post(url, map, object : GsonObjectCallback<ModifyUserData>() {
            override fun onSuccess(result: ModifyUserData?) {
                hideLoading()
                handleModifyHeadResult(result)
            }

            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }
        })
    }

    /**
     * A null reply shows the failed-to-get-data toast; is_success 500713 goes to
     * Router.redirectToLogin, 1 counts as success, and any other code is shown through
     * showServiceError.
     */
    private fun handleModifyHeadResult(data: ModifyUserData?) {
        if (data == null) {
            ToastUtil.showCenter(this, resources.getString(R.string.failed_to_get_data))
            return
        }
        if (500713 == data.is_success) {
            Router.redirectToLogin(this, true, true)
        } else if (data.is_success == 1) {
            ToastUtil.showWithIcon(this, resources.getString(R.string.update_successful))
            // The returned img may be null; the same value goes to the avatar view, the
            // "modifyHead" EventBus event and the "HEAD" key.
            val headPortrait = data.data?.img
            updateAvatar(headPortrait)
            EventBus.getDefault().post(RecordPair("modifyHead", headPortrait))
            SpUtils.putString2(this, "HEAD", headPortrait)  // 保存新的头像信息
        } else {
            ToastUtil.showServiceError(this, data.is_success)
        }
    }

    private fun updateAvatar(headPortrait: String?) {
        // Without the avatar view there is nothing to load into, so no download is started.
        val target = avatarView ?: return
        // The callback's value is what Glide loads; disk and memory caching are both off, so each
        // load fetches the image again, and default_head is shown while loading and on error.
        OssUtils.downloadHeadCover(headPortrait) { objectName ->
            val requestManager = GlideHelper.getRequestManager(this@PersonalInfoActivity) ?: return@downloadHeadCover
            requestManager
                .load(objectName)
                ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                ?.skipMemoryCache(true)
                ?.placeholder(R.drawable.default_head)
                ?.error(R.drawable.default_head)
                ?.dontAnimate()
                ?.into(target)
        }
    }

    private fun showAvatarDialog() {
        // Created only once; later taps just show the same dialog again.
        if (photoDialog == null) {
            val dialogFactory = DialogFactory.instance
            val cameraText = resources.getString(R.string.personal_camera)
            val albumText = resources.getString(R.string.personal_album)
            photoDialog = dialogFactory.createAvatarChoiceDialog(
                this,
                cameraText,
                albumText,
                resources.getColor(R.color.black, null),
                resources.getColor(R.color.black, null),
                object : DialogCallback {
                    // Cancel and confirm do nothing here; only the album and camera buttons act,
                    // and each dismisses the dialog after starting its picker.
                    override fun onCancel(dialog: Dialog) {}

                    override fun onConfirm(dialog: Dialog) {}

                    override fun onAlbum(dialog: Dialog) {
                        PhotoPickUtil.launchGalleryPicker(this@PersonalInfoActivity, albumLauncher)
                        dialog.dismiss()
                    }

                    override fun onCamera(dialog: Dialog) {
                        // The helper passes the capture file path to this lambda, which stores it
                        // in the companion field for the cameraLauncher callback to read when the
                        // camera returns.
                        PhotoPickUtil.takePhotoWithPermission(this@PersonalInfoActivity, cameraLauncher) { pendingImagePath = it }
                        dialog.dismiss()
                    }
                }
            )
        }
        photoDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown and dismisses the dialog that CommonDialog.obtain
        // gives for this activity.
        CommonDialog.obtain(this).dismiss()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.avatarLayout -> showAvatarDialog()
            R.id.nickNameLayout -> {
                val bundle = Bundle()
                // The shown nickname, trimmed of leading and trailing characters at or below a
                // space, is passed as "NickName"; the edited value comes back through
                // nickNameLauncher.
                bundle.putString("NickName", nicknameText?.text.toString().trim { it <= ' ' })
                val intent = Intent(this, PersonalInfoModifyActivity::class.java)
                intent.putExtras(bundle)
                nickNameLauncher?.launch(intent)
            }
            R.id.passWordLayout -> {
                ActivityUtils.startActivityWithAnim(this, ChangePasswordActivity::class.java, null)
            }
            R.id.loginHistoryLayout -> {
                ActivityUtils.startActivityWithAnim(this, LoginHistoryActivity::class.java, null)
            }
            R.id.tv_exit -> logout()
            R.id.tv_delete_data -> showDeleteDataDialog()
        }
    }

    private fun showDeleteDataDialog() {
        // The dialog hands back a config code, and cleanAccount sends it with the deletion
        // request.
        DeleteAccountDialog.show(this) { configCode -> cleanAccount(configCode) }
    }

    private fun cleanAccount(configCode: String) {
        showLoading()
        // The model value is the user agent followed by the code in brackets, so agent "UA" with
        // code "42" gives "UA[42]".
        val map = hashMapOf(
            "userId" to userId,
            "model" to CommonUtils.getUserAgent() + "[" + configCode + "]",
        )
        val url = UrlBuilder.getUrl("user/api/auth/v1/cleanAccount", 0)
        // Posts plain parameters through postWithParams; both outcomes hide the loading indicator
        // shown above.
        OkHttp3Utils.getInstance().postWithParams(url, map, object : GsonObjectCallback<BaseBean>() {
            override fun onSuccess(result: BaseBean?) {
                hideLoading()
                handleCleanAccountResult(result)
            }

            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }
        })
    }

    private fun handleCleanAccountResult(bean: BaseBean?) {
        if (bean == null) {
            ToastUtil.showCenter(this, resources.getString(R.string.failed_to_get_data))
            return
        }
        when (bean.is_success) {
            // On success the login screen is opened, the HEAD, USERNAME, ACCOUNT and PHONE keys
            // are removed, the user, record, video, image and cache directories are emptied, and
            // then this activity alone is finished.
            1 -> {
                ARouter.getInstance().build("/app/LoginActivity").navigation()
                SpUtils.remove(this, "HEAD")
                SpUtils.remove(this, "USERNAME")
                SpUtils.remove(this, "ACCOUNT")
                SpUtils.remove(this, "PHONE")
                FileUtils.deleteAllInDir(PathConfig.userDir)
                FileUtils.deleteAllInDir(PathConfig.recordDir)
                FileUtils.deleteAllInDir(PathConfig.videoDir)
                FileUtils.deleteAllInDir(PathConfig.imageDir)
                FileUtils.deleteAllInDir(PathConfig.cacheDir)
                ActivityUtils.finishWithAnim(this)
            }
            // Status 500713 redirects to login with the same arguments as the avatar reply; any
            // other code shows a service error.
            500713 -> Router.redirectToLogin(this, true, true)
            else -> ToastUtil.showServiceError(this, bean.is_success)
        }
    }

    private fun logout() {
        showLoading()
        // A GET with an empty query string; the reply goes to handleLogoutResult after the loading
        // indicator is hidden.
        val url = UrlBuilder.getUrlWithQuery("user/api/auth/v1/logout", "", 0)
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BaseBean>() {
            override fun onSuccess(result: BaseBean?) {
                hideLoading()
                handleLogoutResult(result)
            }

            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }
        })
    }

    private fun handleLogoutResult(bean: BaseBean?) {
        if (bean == null) {
            ToastUtil.showCenter(this, resources.getString(R.string.failed_to_get_data))
            return
        }
        if (500713 == bean.is_success) {
            // Here redirectToLogin gets false as its third argument, where the avatar and delete
            // replies pass true.
            Router.redirectToLogin(this, true, false)
        } else if (bean.is_success == 1) {
            // Success removes the profile keys, the user id and push id, and empties the user
            // directory, then opens login with FLAG_ACTIVITY_CLEAR_TOP and a slide animation
            // before finishing every activity.
            SpUtils.remove(this, "HEAD")
            SpUtils.remove(this, "USERNAME")
            SpUtils.remove(this, "ACCOUNT")
            SpUtils.remove(this, "USERUID")
            SpUtils.remove(this, "jpush_regist_id")
            FileUtils.deleteAllInDir(PathConfig.userDir)
            ARouter.getInstance().build("/app/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.push_left_in, R.anim.push_left_out).navigation()
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        } else {
            ToastUtil.showServiceError(this, bean.is_success)
        }
    }

    companion object {
        /**
         * Shared by all instances of this activity: set by the onCamera lambda and read in the
         * cameraLauncher callback.
         */
        private var pendingImagePath = ""
    }

}

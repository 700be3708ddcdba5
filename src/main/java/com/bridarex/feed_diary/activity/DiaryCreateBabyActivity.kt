/*
 * Creates a new baby profile or edits an existing one, collecting nickname, sex, birthday, avatar
 * and linked feeding devices, then posting them to a create or update endpoint. Edit mode starts
 * when the launching intent carries extras: the baby is read from DiaryMainFragment's list and its
 * fields fill the form. A picked or captured image goes through compressImage, then
 * uploadImageToOss, then showHeadImage, and the resulting OSS key is sent on save. The user's
 * eligible devices load asynchronously into deviceList, and the ones matching the baby's
 * comma-separated deviceId go into boundDeviceList, which the device picker and saveBaby then use.
 */
package com.bridarex.feed_diary.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.DialogCallback
import app.dialog.BirthdayPickerDialog
import app.diary.dialog.DeviceSelectDialog
import app.diary.dialog.ImagePickDialog
import api.UrlBuilder
import app.text.InputLengthFilter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.bean.DataBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.data.BabyDeviceBean
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.feed_diary.http.HttpUtils
import diary.DiaryMainFragment
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.HashMap
import okhttp3.Call
import com.blankj.utilcode.util.FileUtils

class DiaryCreateBabyActivity : DiaryActivity() {
    private var titleLayout: TitleLayout? = null
    private var headImage: AppCompatImageView? = null
    private var nickNameInput: ClearEditText? = null
    private var sexGroup: RadioGroup? = null
    private var birthdayText: TextView? = null
    private var machineTypeText: TextView? = null
    private var saveButton: CardView? = null
    private lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by the camera helper's callback before the capture starts, and read only when the
     * capture returns RESULT_OK.
     */
    private var cameraImagePath = ""
    /**
     * OSS object key of an image uploaded in this session; "img" is sent only when this is
     * non-empty, so an edit without a new picture leaves the stored image alone.
     */
    private var imageUrl = ""
    /**
     * Path of the avatar currently shown; once it is non-empty, changing the sex no longer swaps
     * in the default boy or girl drawable.
     */
    private var headImageUrl = ""
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Birthday as "year-month-day" text, set by fillBabyInfo or the picker; showBirthdayPicker
     * splits it on "-" and expects three parts.
     */
    private var birthDate = ""
    /**
     * The baby's linked device ids, comma-separated; saveBaby sends this unchanged when no
     * eligible devices were loaded.
     */
    private var deviceId = ""
    private var babyId = ""
    private var isEditMode = false
    /**
     * Devices of the user whose type is in deviceTypes; boundDeviceList holds the subset linked to
     * this baby.
     */
    private val deviceList = ArrayList<DataBean>()
    private val boundDeviceList = ArrayList<DataBean>()

    override fun getLayoutId(): Int = R.layout.activity_create_baby

    override fun initData() {
        super.initData()
        loadBoundDevices()
        // Opened with a list position: edit an existing baby.
        val bundle = intent.extras ?: return
        // getInt returns 0 when the key is absent, so extras without "position" open the first
        // baby in the list.
        val index = bundle.getInt("position")
        val baby = DiaryMainFragment.getBabyList()[index]
        // Edit mode switches saveBaby to the update endpoint, and the babyId set below is sent as
        // "id".
        isEditMode = true
        deviceId = baby.deviceId ?: ""
        babyId = baby.id ?: ""
        titleLayout?.setMiddleText(resources.getString(R.string.diary_baby_info))
        titleLayout?.setRightText(resources.getString(R.string.diary_delete_baby))
        fillBabyInfo(baby)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Called from the nickname watcher and the birthday confirm; the button is enabled at full
     * opacity only when both name and birthday are non-empty, and is dimmed to 0.3 otherwise.
     */
    private fun refreshSaveButton() {
        val name = nickNameInput?.text?.toString().orEmpty()
        val birth = birthdayText?.text?.toString().orEmpty()
        if (name.isNotEmpty() && birth.isNotEmpty()) {
            saveButton?.isEnabled = true
            saveButton?.alpha = 1f
        } else {
            saveButton?.isEnabled = false
            saveButton?.alpha = 0.3f
        }
    }

    override fun initView() {
        // Both launchers are registered before any other setup, because registerForActivityResult
        // must run before the activity is started.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            // A null copy result ends the flow silently, with no compression and no upload.
            val file = PhotoPickUtil.copyUriToFile(this, uri) ?: return@registerForActivityResult
            compressImage(file.absolutePath)
        }
        takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            compressImage(cameraImagePath)
        }
        super.initView()
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setMiddleText(resources.getString(R.string.diary_add) + resources.getString(R.string.diary_baby))
        titleLayout?.setOnLeftViewClickListener { finish() }
        // Confirming the delete dialog goes through DeleteBabyDialogListener, which calls
        // deleteBaby.
        titleLayout?.setOnRightViewClickListener {
            CommonDialog.obtain(this)
                .setContentTextAndColor(
                    resources.getString(R.string.diary_delete_baby_tips),
                    resources.getColor(R.color.basis_black, null),
                )
                .setCancelText(resources.getString(R.string.common_dialog_cancel))
                .setConfirmTextAndColor(
                    resources.getString(R.string.dialog_delete),
                    resources.getColor(R.color.diary_delete_baby, null),
                )
                .setCallback(DeleteBabyDialogListener(this))
                .show()
        }
        headImage = findViewById(R.id.babyHeadIv)
        nickNameInput = findViewById(R.id.inputBabyNickName)
        nickNameInput?.filters = arrayOf(InputLengthFilter(10, this))
        sexGroup = findViewById(R.id.selectBabySex)
        birthdayText = findViewById(R.id.inputBabyBirthday)
        machineTypeText = findViewById(R.id.nursingMachineType)
        saveButton = findViewById(R.id.saveBabyInfo)
        bindListeners()
    }

    private fun bindListeners() {
        // ImagePickDialog takes a camera action first and a gallery action second; each action's
        // result comes back through the matching launcher registered in initView.
        headImage?.setOnClickListener {
            ImagePickDialog.show(this, {
                PhotoPickUtil.takePhotoWithPermission(this, takePhotoLauncher) {
                    cameraImagePath = it
                }
            }, {
                PhotoPickUtil.launchGalleryPicker(this, pickImageLauncher)
            })
        }
        birthdayText?.setOnClickListener { showBirthdayPicker() }
        nickNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = refreshSaveButton()
            override fun afterTextChanged(s: Editable?) {}
        })
        // The default avatar follows the chosen sex only while no image has been shown through
        // showHeadImage.
        sexGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (headImageUrl.isNotEmpty()) return@setOnCheckedChangeListener
            when (checkedId) {
                R.id.maleBaby -> {
                    headImage?.let { GlideHelper.getRequestManager(this)?.load(R.drawable.boy_baby)?.into(it) }
                }
                R.id.femaleBaby -> {
                    headImage?.let { GlideHelper.getRequestManager(this)?.load(R.drawable.girl_baby)?.into(it) }
                }
            }
        }
        machineTypeText?.setOnClickListener { showDevicePicker() }
        // The button starts disabled until refreshSaveButton or fillBabyInfo enables it.
        saveButton?.isEnabled = false
        saveButton?.alpha = 0.3f
        saveButton?.setOnClickListener { saveBaby() }
    }

    /**
     * On success the compressed file is uploaded; on failure only a toast is shown and no upload
     * is made.
     */
    private fun compressImage(path: String) {
        PhotoPickUtil.compressImage(
            this,
            path,
            { compressed -> uploadImageToOss(compressed) },
            { showToast("图片处理失败") },
        )
    }

    private fun uploadImageToOss(file: File) {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            // The key uses the millisecond clock modulo 100000: for example, a clock of
            // 1700000012345 gives "<uid>/UserFile/head_12345.jpg".
            imageUrl = userUid + "/UserFile/head_" + System.currentTimeMillis() % 100000 + ".jpg"
            OssUtils.uploadFile(file, imageUrl)
            // The compressed temporary file is removed after the upload call.
            FileUtils.delete(file)
            // View updates and hiding the loader are switched back to the main thread.
            withContext(Dispatchers.Main) {
                showHeadImage(imageUrl)
                hideLoading()
            }
        }
    }

    /**
     * A null path is stored as an empty string. OssUtils.downloadHeadCover turns the path into a
     * URL, which Glide then loads, with default_head as both the placeholder and the error image.
     */
    private fun showHeadImage(path: String?) {
        headImageUrl = path ?: ""
        headImage?.let { view ->
            OssUtils.downloadHeadCover(path) { url ->
                GlideHelper.getRequestManager(this)?.asBitmap()
                    ?.load(url)
                    ?.placeholder(R.drawable.default_head)
                    ?.error(R.drawable.default_head)
                    ?.into(view)
            }
        }
    }

    private fun saveBaby() {
        showLoading()
        val params = HashMap<String, String>()
        params["userId"] = userUid
        // babyId is empty in create mode and is filled by initData in edit mode.
        params["id"] = babyId
        params["nickname"] = nickNameInput?.text?.toString().orEmpty()
        // Any state other than male, including no button checked, is sent as "2".
        params["sex"] = if (sexGroup?.checkedRadioButtonId == R.id.maleBaby) "1" else "2"
        params["dateBirth"] = birthdayText?.text?.toString().orEmpty()
        // When devices loaded, the bound ids are joined: for example, ids "7" and "9" become
        // "7,9", and a null id becomes an empty entry.
        params["deviceId"] = if (deviceList.isEmpty()) deviceId else boundDeviceList.joinToString(",") { it.deviceId ?: "" }
        if (imageUrl.isNotEmpty()) {
            params["img"] = imageUrl
        }
        val path = if (isEditMode) "/feed/baby/update" else "/feed/baby/create"
        HttpUtils.post(
            path,
            params,
            { response ->
                hideLoading()
                val base = Gson().fromJson(response, DiaryBaseData::class.java)
                // An is_success value of 1 counts as saved; any other value shows the server's
                // msg.
                if (base.is_success == 1) showSaveSuccess() else showToast(base.msg)
            },
            { hideLoading(); showSaveError() },
        )
    }

    private fun deleteBaby() {
        showLoading()
        val params = HashMap<String, String>()
        params["userId"] = userUid
        params["id"] = babyId
        HttpUtils.post(
            "/feed/baby/delete",
            params,
            { response ->
                hideLoading()
                val base = Gson().fromJson(response, DiaryBaseData::class.java)
                // Only a successful delete closes the screen; a failure keeps the form open.
                if (base.is_success == 1) showToastAndFinish("删除成功") else showToast(base.msg)
            },
            { hideLoading(); showSaveError() },
        )
    }

    private fun fillBabyInfo(baby: FeedBaby) {
        birthDate = baby.dateBirth.orEmpty()
        birthdayText?.text = birthDate
        // Sex 1 selects the group's first child and any other value selects the second, so the
        // first two children must be the male and female radio buttons in that order.
        val sexIndex = if (baby.sex == 1) 0 else 1
        val rb = sexGroup?.getChildAt(sexIndex) as RadioButton
        // Checking the button fires the sex listener; because headImageUrl is still empty at this
        // point, the default drawable loads first and showHeadImage below can then replace it.
        rb.isChecked = true
        nickNameInput?.setText(baby.nickname)
        if (baby.img.isNullOrEmpty()) {
            headImage?.let {
                GlideHelper.getRequestManager(this)?.load(if (baby.sex == 1) R.drawable.boy_baby else R.drawable.girl_baby)?.into(it)
            }
        } else {
            showHeadImage(baby.img)
        }
        // Enabled directly, since both the name and the birthday have just been filled from the
        // record.
        saveButton?.isEnabled = true
        saveButton?.alpha = 1f
    }

    private fun loadBoundDevices() {
        val url = UrlBuilder.BASE_URL + "bind/bind/getDeviceByUserId"
        // The user's id parameters are wrapped by QueryParamUtil.wrapEncryptedData. View updates
        // in this callback are posted with runOnUiThread.
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(RequestParamBuilder.buildUserParams(userUid)), object : GsonObjectCallback<BabyDeviceBean>() {
            override fun onError(call: Call, e: IOException) {
                runOnUiThread { showToast("设备加载失败") }
            }
            override fun onSuccess(response: BabyDeviceBean) {
                if (response.is_success != 1) return
                val list = response.data ?: return
                // Each device whose type is listed goes into deviceList; it is also bound when its
                // id equals one of the comma-split entries of deviceId, for example "7,9" giving
                // "7" and "9".
                list.forEach { device ->
                    if (deviceTypes.contains(device.deviceType)) {
                        deviceList.add(device)
                        // deviceId holds the baby's linked device ids, comma-separated.
                        deviceId.split(",").forEach { id ->
                            if (device.deviceId == id) {
                                boundDeviceList.add(device)
                            }
                        }
                        // This is posted once per eligible device; each run rebuilds the whole
                        // text, so repeated runs give the same result.
                        runOnUiThread { updateDeviceText() }
                    }
                }
            }
        })
    }

    private fun updateDeviceText() {
        // With nothing bound, the text view keeps whatever it already shows.
        if (boundDeviceList.isEmpty()) return
        val text = StringBuilder()
        boundDeviceList.forEach { device ->
            text.append(device.deviceName)
            text.append("\n")
        }
        // Drops the trailing separator, turning "A\nB\n" into "A\nB".
        text.deleteCharAt(text.lastIndexOf("\n"))
        machineTypeText?.text = text
    }

    private fun showBirthdayPicker() {
        // Without a stored birthday the picker opens on today's date, with the 0-based Calendar
        // month shifted to 1 to 12.
        val currentDate = if (birthDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            Triple(calendar.get(Calendar.YEAR).toString(), (calendar.get(Calendar.MONTH) + 1).toString(), calendar.get(Calendar.DAY_OF_MONTH).toString())
        } else {
            val parts = birthDate.split("-")
            Triple(parts[0], parts[1], parts[2])
        }
        year = DateUtil.indexOfYear(currentDate.first)
        // The toInt round trip strips a leading zero, so "05" is looked up as "5"; the day text is
        // passed unchanged.
        month = DateUtil.indexOfMonth(currentDate.second.toInt().toString())
        day = DateUtil.indexOfDay(currentDate.third)
        BirthdayPickerDialog.getInstance(this).setCancelText(ResourceUtils.getString(R.string.common_dialog_cancel), ResourceUtils.getColor(R.color.dialog_cancel_color)).setConfirmText(ResourceUtils.getString(R.string.common_dialog_confirm), ResourceUtils.getColor(R.color.dialog_confirm_color)).setItems(DateUtil.getYearList(), DateUtil.getMonthList(), DateUtil.buildDefaultDayList(), year, month, day).setListener(object : BirthdayPickerDialog.DatePickListener {
            override fun onCancel(dialog: Dialog?) = dialog?.dismiss() ?: Unit
            override fun onConfirm(dialog: Dialog?, year: String?, month: String?, day: String?, yearIndex: Int, monthIndex: Int, dayIndex: Int) {
                // The picker labels carry 年, 月 and 日 suffixes, which are removed here. Only the
                // month is padded, so "3月" becomes "03" while the day is left as given.
                val safeMonth = month?.replace("月", "")?.toInt() ?: 0
                val safeYear = year?.replace("年", "")
                val safeDay = day?.replace("日", "")
                val safeMonthText = if (safeMonth < 10) "0$safeMonth" else safeMonth
                birthDate = "$safeYear-$safeMonthText-$safeDay"
                birthdayText?.text = birthDate
                refreshSaveButton()
            }
        }).show(this)
    }

    private fun showDevicePicker() {
        // With no eligible devices loaded, tapping the field does nothing.
        if (deviceList.isEmpty()) return
        // The dialog receives both lists, and its completion callback redraws the device text from
        // boundDeviceList.
        DeviceSelectDialog.show(this, deviceList, boundDeviceList) {
            updateDeviceText()
        }
    }

    /**
     * Holds the activity so that confirming can call its private deleteBaby; the dialog is
     * dismissed after the request is started.
     */
    private class DeleteBabyDialogListener(private val activity: DiaryCreateBabyActivity) : DialogCallback {
        override fun onCancel(dialog: Dialog?) {
            dialog?.dismiss()
        }

        override fun onConfirm(dialog: Dialog?) {
            activity.deleteBaby()
            dialog?.dismiss()
        }
    }

    companion object {
        // Device types that may be linked to a baby.
        private val deviceTypes = intArrayOf(3, 5, 32, 9, 30, 34, 38, 31, 33, 37, 22)
    }
}

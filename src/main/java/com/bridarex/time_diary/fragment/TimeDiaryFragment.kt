/*
 * Drives a screen that animates recent diary images and offers ObmeTix capsule dialogs. Each time
 * it resumes or is shown, it starts three independent flows. loadLikeData fills pictureButton from
 * the server, or from local files when the server fails, and feeds image URIs through momentLayout
 * into diaryAnimationView. refreshObmeTix shows the newest capsule card. pickCapsuleToPlay chooses
 * a baby birthday whose age falls in a milestone range. Three values in MediaCacheHelper decide
 * which capsule path runs and stop dialogs from repeating: the show-other-baby flag, a
 * "birthday#type#flag" string and a "birthday,type" marker.
 */
package com.bridarex.time_diary.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.skin.SkinManager
import app.obmetix.ObmeTixDialog
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.skin.view.DiaryAnimationView
import com.bridarex.time_diary.R
import com.bridarex.time_diary.activity.TemplateMainActivity
import com.bridarex.time_diary.activity.ObmeTixPlayActivity
import com.bridarex.time_diary.activity.ObmeTixPreviewActivity
import com.bridarex.time_diary.activity.TimeDiaryMainActivity
import com.bridarex.time_diary.codec.ImageToFile
import com.bridarex.time_diary.data.DetailData
import com.bridarex.time_diary.data.LikeDataInfo
import com.bridarex.time_diary.database.MaterialCacheEntity
import com.bridarex.time_diary.database.MaterialCacheUtils
import com.bridarex.time_diary.http.HttpUtils
import com.bridarex.time_diary.view.DiaryAlbumView
import diary.media.DiaryDateHelper
import diary.media.ImageDecryptLoader
import diary.media.MediaCacheHelper
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Shows the diary animation and capsule card. Capsule work is started from lifecycle callbacks,
 * and the callbacks of the HttpUtils requests carry each step on to the next.
 */
class TimeDiaryFragment : BaseActivityFragment<BaseActivity2>() {

    // UI
    private var showCardView: CardView? = null
    /**
     * Target for the capsule cover thumbnail, which Glide loads.
     */
    private var obmeTixView: AppCompatImageView? = null
    /**
     * Capsule card, bound to R.id.obmeTixCard. refreshObmeTix hides it, and showObmeTixCard makes
     * it visible again when the server returns at least one capsule.
     */
    private var speakButton: CardView? = null
    /**
     * Released and nulled in onDestroyView, so every later use goes through a safe call.
     */
    private var diaryAnimationView: DiaryAnimationView? = null

    /**
     * Diary items for the animation, from the server or from local files. Both loaders clear this
     * list before refilling it.
     */
    private val pictureButton = ArrayList<LikeDataInfo>()
    /**
     * Image URIs handed to diaryAnimationView. In the decrypt path, the URIs are added in the
     * order their callbacks complete.
     */
    private val momentLayout = ArrayList<String>()

    /**
     * Kept apart from detailImageLoader so that thumbnail decrypts and capsule material decrypts
     * use separate loaders.
     */
    private val thumbnailLoader = ImageDecryptLoader()
    private val detailImageLoader = ImageDecryptLoader()
    /**
     * Baby birthdays set by setBabyBirthList. pickCapsuleToPlay sorts this list and removes each
     * birthday whose capsule history check returns false.
     */
    private val sleepingImage = ArrayList<String>()

    /**
     * The layout comes from SkinManager, so the views found in initViews must exist in every skin
     * layout.
     */
    override fun getLayoutId(): Int = SkinManager.timeDiaryLayout

    override fun initViews() {
        super.initViews()
        showCardView = findViewById(R.id.showCardView)
        obmeTixView = findViewById(R.id.obmeTixView)
        speakButton = findViewById(R.id.obmeTixCard)
        diaryAnimationView = findViewById(R.id.diaryAnimationView)
        diaryAnimationView?.setOnClickListener {
            ActivityUtils.startActivity(context, TimeDiaryMainActivity::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        loadLikeData()
        refreshObmeTix()
        pickCapsuleToPlay()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadLikeData()
            refreshObmeTix()
            pickCapsuleToPlay()
        } else {
            resetAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        resetAnimation()
    }

    /**
     * Hides the card first, so it stays hidden when the list comes back empty. Only the first
     * returned capsule is shown.
     */
    private fun refreshObmeTix() {
        speakButton?.visibility = View.GONE
        HttpUtils.getObmeTixList(context, true) { dataBeans ->
            if (dataBeans.isNotEmpty()) {
                dataBeans[0].apply { showObmeTixCard(video, cover, warmId, userId, createId) }
            }
        }
    }

    /**
     * Has two paths. While show-other-baby is false, it only reloads the history of the stored
     * birthday. Otherwise it walks the birthday list to find a milestone. Each false history
     * result stores flag 1, removes that birthday and recurses, so the number of recursions is
     * bounded by the list size.
     */
    fun pickCapsuleToPlay() {
        if (!MediaCacheHelper.isShowOtherBaby()) {
            // A stored value that is empty or has no '#' leaves t[0] empty, so nothing is loaded.
            val t = MediaCacheHelper.getObmeTixVideoApply().split("#")
            if (t[0].isNotEmpty() && t[0].isNotEmpty()) {
                loadCapsuleHistory(Pair(t[0], t[1].toInt()))
            }
            return
        }

        // setBabyBirthList must have been called first, or this path does nothing.
        if (sleepingImage.isEmpty()) return

        // 宝宝生日列表：对其重新排序
        sleepingImage.sortWith { o1, o2 -> DiaryDateHelper.daysBetween(o2, o1) }

        var record = Pair("", -1)
        for (str in sleepingImage) {
            val t = MediaCacheHelper.getObmeTixVideoApply().split("#")
            // obmeTixVideoApply holds "birthday#type#flag". A birthday stored with flag 1 only
            // reloads its history and can never become the record.
            if (str == t[0] && t[2].toInt() == 1) {
                loadCapsuleHistory(Pair(t[0], t[1].toInt()))
                continue
            }
            val day = CommonUtils.getDaysBetween(str)
            // The ranges are tested in order, and the first hit wins. For example, an age inside
            // day30Range gives type 1 even if it also lies in a later range. Ages outside all four
            // ranges move on to the next birthday.
            record = when {
                day in DiaryDateHelper.day30Range -> Pair(str, 1)
                day in DiaryDateHelper.day100Range -> Pair(str, 0)
                day in DiaryDateHelper.day180Range -> Pair(str, 6)
                day in DiaryDateHelper.day365Range -> Pair(str, 12)
                else -> continue
            }
            break
        }

        if (record.second < 0) return

        HttpUtils.getObmeTixHistory(context, record.second, true) {
            if (it) {
                requestCapsuleMaterial(record)
            } else {
                MediaCacheHelper.setObmeTixVideoApply("${record.first}#${record.second}#1")
                sleepingImage.remove(record.first)
                pickCapsuleToPlay()
            }
        }
    }

    /**
     * Replaces the whole list. Duplicate birthdays are kept as given.
     */
    fun setBabyBirthList(babyBirthList: List<String>) {
        sleepingImage.clear()
        sleepingImage.addAll(babyBirthList)
    }

    /**
     * Passes false for the flag argument, where the milestone check passes true. Only a true
     * result goes on to build the image capsule.
     */
    private fun loadCapsuleHistory(record: Pair<String, Int>) {
        HttpUtils.getObmeTixHistory(context, record.second, false) {
            if (it) {
                convertWarmImage(record)
            }
        }
    }

    /**
     * Merges the record's images into one file, uploads it, and on success shows the image capsule
     * dialog. Returns at once while any ObmeTixDialog is showing.
     */
    private fun convertWarmImage(record: Pair<String, Int>) {

        val dialog = ObmeTixDialog
        // 关键状态检查，阻止重复弹窗
        if (dialog.isShowing()) {
            return
        }

        val requestCode = record.second
        ImageToFile.convertImagesToTwelveImage(requireContext(), record) { uri ->
            uploadWarmImage(uri, requestCode) { success ->
                if (success) {
                    // requireContext throws when the fragment is detached. runCatching turns that
                    // into a log entry when the upload finishes late.
                    runCatching {
                        ObmeTixDialog.showImageCapsule(
                            requireContext(),
                            uri,
                            { openCapsulePreview(uri) },
                            { markShowOtherBaby() }
                        )
                    }.onFailure { e ->
                        Log.e("TimeDiaryFragment", "show ObmeTixNewDialog error[${e}]", e)
                    }
                }
            }
        }
    }

    // Uploads the warm image to OSS, then registers its object key with the server.
    private fun uploadWarmImage(uri: String, requestCode: Int, callback: (Boolean) -> Unit) {
        // The object key is "ObmeTix/<USERUID>/<capsule name>_warm.png". The same key is
        // passed to saveWarmImage twice.
        val objectKey = "ObmeTix/" + SpUtils.getString(context, "USERUID") + "/" +
            MediaCacheHelper.buildObmeTixKey(requestCode) + "_warm.png"
        // The upload runs on IO. The code after it runs back on Main, so the toast and the
        // callbacks touch the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val result: CharSequence? = withContext(Dispatchers.IO) { OssUtils.uploadFile(File(uri), objectKey) }
            if (!result.isNullOrEmpty()) {
                HttpUtils.uploadObmeTixVideo(
                    context,
                    objectKey,
                    requestCode,
                    null,
                    objectKey,
                    { callback(true) },
                    { callback(false) }
                )
                // Skips the error toast. The server call reports success or failure through its
                // own lambdas.
                return@launch
            }
            ToastUtil.showDefault(context, resources.getString(R.string.time_capsule_save_error))
            callback(false)
        }
    }

    private fun openCapsulePreview(uri: String) {
        val bundle = Bundle().apply {
            putString("imageUri", uri)
        }
        ActivityUtils.startActivity(context, ObmeTixPreviewActivity::class.java, bundle)
    }

    /**
     * Lets the next pickCapsuleToPlay take the birthday-list path.
     */
    private fun markShowOtherBaby() {
        MediaCacheHelper.setShowOtherBaby(true)
    }

    /**
     * Material is cached only when the response carries at least 20 items. Smaller lists end this
     * attempt without a dialog.
     */
    private fun requestCapsuleMaterial(record: Pair<String, Int>) {
        HttpUtils.requestObmeTixMaterial(requireContext(), record.first, record.second) { data ->
            if (data != null && !data.data.isNullOrEmpty() && data.data.size >= 20) {
                lifecycleScope.launch { cacheMaterialList(data.data, record) }
            }
        }
    }

    /**
     * Runs once per decoded item and shares one counter across them. Only non-empty URIs are
     * counted, so the dialog opens only when every item in dataList has decoded. It then shows the
     * URI of whichever item finished last.
     */
    private fun cacheObmeTixMaterial(
        references: Ref.IntRef,
        dataList: List<DetailData>,
        data: DetailData,
        record: Pair<String, Int>,
        uri: String
    ) {
        if (uri.isNotEmpty()) {
            MaterialCacheUtils.insert(requireContext(), MaterialCacheEntity().apply {
                createTime = (try {
                    val value = data.img
                    // Reads the URL's file name as epoch seconds and converts it to milliseconds.
                    // For example, ".../1234.jpg" gives 1234, then 1234000 ms.
                    val timestamp = value.substring(value.lastIndexOf("/") + 1, value.indexOf(".")).toLong() * 1000
                    TimeUtils.millis2String(timestamp)
                } catch (e: Exception) {
                    // This is the fallback when the slice does not index or parse. The !! then
                    // throws if marvellousTime is null.
                    data.marvellousTime
                })!!
                this.uri = uri
            })
            references.element++
        }

        if (references.element == dataList.size) {
            lifecycleScope.launch(Dispatchers.Main) {
                showObmeTixNewDialog(uri, record)
            }
        }
    }

    private fun cacheMaterialList(list: List<DetailData>, record: Pair<String, Int>) {

        // The marker matches when this birthday and type have already shown the video dialog, so
        // the cache is neither cleared nor rebuilt.
        if (MediaCacheHelper.getShouldShowObmeTixDialog() == "${record.first},${record.second}") return


        // Clears earlier material before the new items are decoded into the material directory.
        MediaCacheHelper.clearMaterialCache(requireContext())
        val dir = MediaCacheHelper.getMaterialDir(context)
        // A Ref.IntRef is used so that every async decrypt callback increments the same count.
        var references = Ref.IntRef()
        for (data in list) {
            detailImageLoader.loadDecryptedImage(
                dir,
                data.img,
                data.secretName,
                data.deviceId,
                0
            ) { uri ->
                cacheObmeTixMaterial(references, list, data, record, uri)
            }
        }
    }

    /**
     * The stored state is written before the dialog shows. show-other-baby becomes false and the
     * flag becomes 0, so the next resume only reloads this record's history. The marker stops the
     * same record from caching again.
     */
    private fun showObmeTixNewDialog(uri: String, record: Pair<String, Int>) {

        val dialog = ObmeTixDialog
        if (dialog.isShowing()) return

        MediaCacheHelper.apply {
            setShowOtherBaby(false)
            setObmeTixVideoApply("${record.first}#${record.second}#0")
            setShouldShowObmeTixDialog("${record.first},${record.second}")
        }

        dialog.showVideoCapsule(
            requireContext(),
            uri,
            { openTemplateWithBirthDay(record) },
            { reloadCapsuleHistory(record) }
        )
    }

    /**
     * Opens the template screen for this birthday and type, then checks the capsule history right
     * away.
     */
    private fun openTemplateWithBirthDay(record: Pair<String, Int>) {
        val bundle = Bundle().apply {
            putInt("videoType", record.second)
            putString("birthDay", record.first)
        }
        ActivityUtils.startActivity(context, TemplateMainActivity::class.java, bundle)
        loadCapsuleHistory(record)
    }

    private fun reloadCapsuleHistory(record: Pair<String, Int>) {
        loadCapsuleHistory(record)
    }


    /**
     * On an error status, a failed request or an empty result, it falls back to local files.
     * Otherwise it flattens every day's info into pictureButton and decrypts the thumbnails.
     */
    private fun loadLikeData() {
        HttpUtils.requestTimeDiaryRecord(
            requireContext(),
            1,
            5,
            onResponse = { data ->
                if (data.is_success() == 1) {
                    pictureButton.clear()
                    momentLayout.clear()
                    if (data.data.data.isEmpty()) {
                        getLocalCacheFiles()
                    } else {
                        data.data.data.forEach { dateData ->
                            dateData.info.forEach { pictureButton.add(it) }
                        }
                        lifecycleScope.launch { setImageShowView(false) }
                    }
                } else {
                    getLocalCacheFiles()
                }
            },
            onFailure = {
                getLocalCacheFiles()
            }
        )
    }

    /**
     * Resets the view before new data is set, so the animation starts again with the current
     * momentLayout.
     */
    private fun refreshDiaryAnimation() {
        resetAnimation()
        diaryAnimationView?.setData(momentLayout)
    }

    /**
     * Wraps each local file in a LikeDataInfo. A file ending in ".mp4" also becomes the videoUrl.
     */
    private fun getLocalCacheFiles() {
        pictureButton.clear()
        momentLayout.clear()

        MediaCacheHelper.listLocalImages(activity).forEach { list ->
            list.images.forEach {
                val videoUrl = if (it.endsWith(".mp4")) it else ""
                pictureButton.add(
                    LikeDataInfo(
                        "", 0, 0, "", list.date, "", "", "", "", it, "", "1",
                        "", "", "", "", "1", it, "", "", videoUrl
                    )
                )
            }
        }

        lifecycleScope.launch { setImageShowView(true) }
    }

    /**
     * The click opens the player with this capsule's URL and ids. date is sent as createId.
     */
    private fun showObmeTixCard(urlString: String?, videoCoverUrl: String?, videoID: String?, user: String?, date: String?) {

        speakButton?.visibility = View.VISIBLE
        MediaCacheHelper.cacheThumbnail(activity, videoCoverUrl ?: "") { uri -> showCapsuleThumbnail(uri) }

        speakButton?.setOnClickListener { view -> openCapsulePlayer(view, urlString, videoID, user, date) }
    }

    private fun showCapsuleThumbnail(uri: String) {
        obmeTixView?.let { view ->
            GlideHelper.getRequestManager(activity ?: Utils.getApp())?.load(uri)?.into(view)
        }
    }

    private fun openCapsulePlayer(
        view: View,
        urlString: String?,
        videoID: String?,
        user: String?,
        date: String?
    ) {
        val bundle = Bundle().apply {
            putString("videoUrl", urlString)
            putString("warmId", videoID)
            putString("originalUid", user)
            putString("createId", date)
        }
        ActivityUtils.startActivity(activity, ObmeTixPlayActivity::class.java, bundle)
    }

    /**
     * With true, the thumbnail strings are used as they are. With false, each one is decrypted
     * first and empty results are dropped. In the decrypt path, the refresh fires only when the
     * callback for the last index returns a non-empty URI.
     */
    private fun setImageShowView(loadThumbnails: Boolean) {
        pictureButton.forEachIndexed { index, info ->
            if (loadThumbnails) {
                momentLayout.add(info.thumbnail)
                if (index == momentLayout.size - 1) {
                    Handler(Looper.getMainLooper()).post { refreshDiaryAnimation() }
                }
            } else {
                thumbnailLoader.loadDecryptedImage(
                    DiaryAlbumView.cachePath,
                    info.thumbnail,
                    info.secretName,
                    info.deviceId,
                    0
                ) { uri ->
                    if (uri.isNotEmpty()) {
                        momentLayout.add(uri)
                        if (index == pictureButton.size - 1) {
                            lifecycleScope.launch(Dispatchers.Main) { refreshDiaryAnimation() }
                        }
                    }
                }
            }
        }
        // An empty list gives no callbacks, so this refresh clears the animation right away.
        if (pictureButton.isEmpty()) {
            refreshDiaryAnimation()
        }
    }

    private fun resetAnimation() {
        diaryAnimationView?.reset()
    }

    /**
     * Releases the animation view and drops the reference, so late loader callbacks cannot touch a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        diaryAnimationView?.release()
        diaryAnimationView = null
    }

    companion object

}

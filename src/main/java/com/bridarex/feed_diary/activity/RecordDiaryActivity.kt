/*
 * Lets the user write a new free-text parenting diary entry, or edit an existing one, and saves it
 * to the server. initData reads the baby id and an optional JSON-encoded event from the launching
 * intent; a non-empty event turns on edit mode and prefills the remark. Tapping the complete card
 * builds a RecordData and posts it to the create or update endpoint. On success it broadcasts a
 * refresh to a widget provider and shows the saved state.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.text.InputLengthFilter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.EventDetailData
import com.bridarex.feed_diary.data.RecordData
import com.bridarex.feed_diary.http.HttpUtils

class RecordDiaryActivity : DiaryActivity() {

    private var completeCard: CardView? = null
    private var remarkView: AppCompatEditText? = null

    /**
     * Set only when the intent carries event JSON; it decides where the owner fields come from and
     * which endpoint is called.
     */
    private var isEditMode = false
    /**
     * Assigned only in edit mode, so every read is guarded by isEditMode; reading it in create
     * mode would throw UninitializedPropertyAccessException.
     */
    private lateinit var eventDetailData: EventDetailData
    /**
     * Stays empty when the intent has no babyId extra; it is used for new records and the refresh
     * broadcast.
     */
    private var babyId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_record_diary
    }

    override fun initData() {
        super.initData()
        babyId = (intent.extras?.getString("babyId")) ?: ""
        val eventDetailDataString = (intent.extras?.getString("EventDetailData")) ?: ""
        if (eventDetailDataString.isNotEmpty()) {
            isEditMode = true
            eventDetailData = Gson().fromJson(eventDetailDataString, EventDetailData::class.java)
            fillEventData()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        completeCard = findViewById(R.id.completeCard)
        completeCard?.setOnClickListener {
            // Disabled before sending so repeated taps cannot post the record twice; the
            // empty-input and failure paths turn it back on.
            completeCard?.isEnabled = false
            submitRecord()
        }
        remarkView = findViewById(R.id.remarkView)
        // Limits the remark to 150 characters through InputLengthFilter.
        remarkView?.filters = arrayOf(InputLengthFilter(150, this))
    }

    private fun submitRecord() {
        remarkView?.let {
            // Only an empty remark is rejected; whitespace-only text has a non-zero length and is
            // submitted.
            if (it.text?.length == 0) {
                ToastUtil.showCenter(this, "请输入内容")
                completeCard?.isEnabled = true
                return
            }
        }

        val recordData = RecordData()
        // An update keeps the stored owner and baby and records the current user as last updater,
        // while a new record takes the current user and the intent's baby id.
        if (isEditMode) {
            recordData.lastUpdateUserId = userUid
            recordData.mId = eventDetailData.mid
            recordData.userId = eventDetailData.userId
            recordData.babyId = eventDetailData.babyId
        } else {
            recordData.userId = userUid
            recordData.babyId = babyId
        }
        // Marks the record kind for the shared memos endpoints; the food screen sends a different
        // tag.
        recordData.type = "Parentingdiary"
        recordData.remarks = remarkView?.text?.toString() ?: ""
        val params = HttpUtils.buildParams(recordData)
        val api: String
        if (isEditMode) {
            api = "/memos/update"
        } else {
            api = "/memos/create/"
        }
        HttpUtils.post(api, params, {
            val data = Gson().fromJson(it, DiaryBaseData::class.java)
            // Only is_success == 1 counts as saved; any other value shows the server message and
            // lets the user retry.
            if (data.is_success == 1) {
                sendRefreshBroadcast()
                showSaveSuccess()
            } else {
                showToast(data.msg)
                completeCard?.isEnabled = true
            }
        }, {
            // Network or transport failure: show the error and re-enable the card so the user can
            // tap again.
            showSaveError()
            completeCard?.isEnabled = true
        })
    }

    private fun fillEventData() {
        remarkView?.setText(eventDetailData.remarks)
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.landador.widget.ACTION_REFRESH_FEED"
        // The explicit component sends the broadcast to that one provider class inside this app's
        // own package.
        intent.component = ComponentName(packageName, "com.landador.widget.provider.NavigationWidget")
        intent.putExtra("babyId", babyId)
        this.sendBroadcast(intent)
    }
}

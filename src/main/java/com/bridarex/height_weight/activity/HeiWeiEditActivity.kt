/*
 * Shows one height or weight record, passed in as JSON through the intent, and lets the user move
 * it to another baby or delete it. initView binds the views, wires the title and confirm clicks
 * and builds a horizontal baby list. initData then fills that list from the application-wide baby
 * info and calls populateViews to parse the extras and fill the texts. Both server calls, on
 * success, set changed and go back, so onBackPressed hands the record type back to the caller with
 * RESULT_OK.
 */
package com.bridarex.height_weight.activity

import app.heightweight.adapter.BabyMemberAdapter
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.height_weight.R
import com.bridarex.height_weight.base.HeiWeiApplication
import com.bridarex.height_weight.bean.HeightWithWeightBean
import app.ui.SpacingItemDecoration
import cd.FloatFormatter
import cd.RecordParams
import java.io.IOException
import kotlin.math.abs
import okhttp3.Call

/**
 * @Description：身高体重详情编辑页面
 */
class HeiWeiEditActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var measureValueView: TextView? = null
    private var measureChangeView: TextView? = null
    private var babyAgeView: TextView? = null
    private var measureDateView: TextView? = null
    private var confirmEditView: TextView? = null
    private var babyRecyclerView: RecyclerView? = null

    /**
     * Record type read from the extras with getInt, so it is 0 when absent; it goes into both
     * request parameter maps and into the returned result.
     */
    private var type: Int = 0
    private var heightWithWeightBean: HeightWithWeightBean? = null
    /**
     * Id of the baby the record currently belongs to; populateViews uses it to pre-check that baby
     * in the list.
     */
    private var babyId = ""

    private val babyList = ArrayList<BabyInfoListRes.BabyInfoListResDetail>()
    private var adapter: BabyMemberAdapter? = null
    private var userUid = ""
    /**
     * Set only by a tap on the list and left at -1 until then. Pre-checking a baby in
     * populateViews does not change it, so confirm sends a request only after a tap.
     */
    private var selectedPosition = -1
    /**
     * Becomes true only after a server call returns code 1; onBackPressed reads it to decide
     * whether to set a result.
     */
    private var changed = false

    override fun getLayoutId(): Int {
        return R.layout.activity_hei_wei_edit
    }

    override fun initData() {
        super.initData()
        //adapter data
        val babyListRes = HeiWeiApplication.getBabyInfoListRes()
        babyListRes?.list?.forEach { babyList.add(it) }
        // The adapter is created in setupRecycler, so this call and the checked-position calls in
        // populateViews only take effect if initView has already run; otherwise the null-safe
        // calls do nothing.
        adapter?.setNewData(babyList)
        populateViews()
        userUid = PreferenceHelper.getString2(this, "USERUID").toString()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById<View>(R.id.title) as TitleLayout
        measureValueView = findViewById<View>(R.id.measureValueTv) as TextView
        measureChangeView = findViewById<View>(R.id.measureChangeTv) as TextView
        babyAgeView = findViewById<View>(R.id.babyAgeTv) as TextView
        measureDateView = findViewById<View>(R.id.measureDateTv) as TextView
        confirmEditView = findViewById<View>(R.id.confirmEdit) as TextView
        babyRecyclerView = findViewById<View>(R.id.babyRecyclerView) as RecyclerView

        setupListeners()
        setupRecycler()
    }

    private fun setupListeners()  {
        titleLayout?.setOnLeftViewClickListener { onBackPressed() }
        titleLayout?.setOnRightViewClickListener { deleteBabyRecord() }
        confirmEditView?.setOnClickListener {
            // With no baby tapped, confirming just leaves the page without a request.
            if (selectedPosition < 0) {
                onBackPressed()
            } else {
                val id = heightWithWeightBean?.id
                // The position indexes babyList, the same list the adapter was built with.
                confirmMarks(id, babyList[selectedPosition].id)
            }
        }
    }

    private fun setupRecycler() {
        adapter = BabyMemberAdapter(babyList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration =
            SpacingItemDecoration(DensityUtil.dp2px(this@HeiWeiEditActivity, 20f), 0, true)

        // Each tap moves the adapter's check mark and records the position used by the confirm
        // button.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.setCheckedPosition(position)
            selectedPosition = position
        }
        babyRecyclerView?.apply {
            addItemDecoration(itemDecoration)
            setLayoutManager(layoutManager)
            setAdapter(this@HeiWeiEditActivity.adapter)
        }
    }

    private fun populateViews() {
        // Without extras the bean stays null, so the texts stay empty and the baby list is not
        // pre-checked.
        val bundle = intent.extras ?: return
        val heightWithWeightData = bundle.getString("HeightWithWeightBean")
        babyId = bundle.getString("babyId", "")
        heightWithWeightBean =
            Gson().fromJson(heightWithWeightData, HeightWithWeightBean::class.java)
        type = bundle.getInt("type")

        heightWithWeightBean?.let { bean ->
            measureValueView?.let {
                // Draws the value at 26sp and the unit at 14sp in one TextView.
                SpanUtils.with(it).append(bean.sum.toString() + " ")
                    .setFontSize(CommonUtils.spToPx(mActivity, 26f))
                    .append(bean.unit.toString())
                    .setFontSize(CommonUtils.spToPx(mActivity, 14f))
                    .create()
            }

            // The absolute value is shown, so the text carries no sign; direction is shown only by
            // colour and arrow: up for positive, down for negative, neither for zero.
            measureChangeView?.text = FloatFormatter.formatDecimal(abs(bean.change), 2, true) //保留2位小数
            if (bean.change > 0) {
                measureChangeView?.setTextColor(resources.getColor(R.color.growth_tips_color, null))
                val change =
                    resources.getDrawableForDensity(R.drawable.weight_height_up, 0, null)
                measureChangeView?.setCompoundDrawablesWithIntrinsicBounds(null, null, change, null)
            } else if (bean.change < 0) {
                measureChangeView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
                val change =
                    resources.getDrawableForDensity(R.drawable.weight_height_down, 0, null)
                measureChangeView?.setCompoundDrawablesWithIntrinsicBounds(null, null, change, null)
            } else {
                measureChangeView?.setTextColor(resources.getColor(R.color.text_hint_color, null))
                measureChangeView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            babyAgeView?.text = CommonUtils.getBabyAgeAt(bean.age, bean.time)
            // Expects a date and a time separated by one space, with the date split by '-' and the
            // time by ':'. For example, "Y-M-D h:m:s" becomes "Y/M/D h:m", dropping seconds. A
            // value without a space or with fewer parts throws an index error here.
            if (!TextUtils.isEmpty(bean.time)) {
                val times = bean.time?.split(" ")?.toTypedArray()
                val dates = times!![0].split("-").toTypedArray()
                val time = times[1].split(":").toTypedArray()
                measureDateView?.text = dates[0] + "/" + dates[1] + "/" + dates[2] + " " + time[0] + ":" + time[1]
            }
        }

        // Every matching id is checked in turn, so if ids repeat, the last match keeps the check
        // and the scroll.
        for (i in babyList.indices) {
            if (babyList[i].id == babyId) {
                adapter?.setCheckedPosition(i)
                babyRecyclerView?.smoothScrollToPosition(i)
            }
        }
    }

    /**
     * 修改记录
     */
    fun confirmMarks(recordId: String?, babyId: String?) {
        // Either id being null ends the call silently, with no request and no message.
        recordId ?: return
        babyId ?: return

        val url = UrlBuilder.buildUrl("bind/recorder/confirmMarks", 0)
        // The boolean argument is passed the same way in the delete parameters.
        val updateParamsMap: Map<String, String> = RecordParams.buildBabyRecordParams(
            type, babyId, recordId, true
        )
        OkHttp3Utils.getInstance().post(url, updateParamsMap, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                ToastUtil.showCenter(mActivity, resources.getString(R.string.failed_to_get_data))
            }

            override fun onSuccess(baseBean: BaseBean?) {
                baseBean ?: return
                // Code 500713 sends the user to login, 1 means success, and every other code is
                // shown as a service error. Network errors are shown as a short message.
                if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (1 == baseBean.is_success) {
                    changed = true
                    onBackPressed()
                } else ToastUtil.showServiceError(mActivity, baseBean.is_success)
            }
        })
    }

    override fun onBackPressed() {
        // A result is set only after a successful change; otherwise no setResult call is made and
        // the caller gets Android's default cancelled result.
        if (changed) {
            val intent = Intent()
            intent.putExtra("type", type)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        // finish has already been called, so the super call only adds the base back handling on a
        // finishing activity.
        super.onBackPressed()
    }

    /**
     * 删除记录
     */
    fun deleteBabyRecord() {
        // Sends the id of the record shown on the page, whatever baby is selected in the list.
        val recordId = heightWithWeightBean?.id ?: ""
        val deleteParamsMap: Map<String, String> = RecordParams.buildRecordIdParams(type, recordId, true)
        val url: String = UrlBuilder.buildUrl("bind/recorder/delBabyWh", 0)

        OkHttp3Utils.getInstance().post(url, deleteParamsMap, object : GsonObjectCallback<BaseBean>() {
            // A network failure during delete shows nothing to the user, unlike confirmMarks.
            override fun onError(call: Call, e: IOException) {}

            override fun onSuccess(baseBean: BaseBean?) {
                baseBean ?: return
                // Response codes are handled the same way as in confirmMarks.
                if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (1 == baseBean.is_success) {
                    changed = true
                    onBackPressed()
                } else ToastUtil.showServiceError(mActivity, baseBean.is_success)
            }
        })
    }
}

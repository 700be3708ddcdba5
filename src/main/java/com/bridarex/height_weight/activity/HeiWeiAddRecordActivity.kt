/*
 * Lets the user enter a height and a weight for one of their babies and posts them to a recorder
 * service. initData fills babyList from the application-wide baby info and preselects the baby
 * named in the intent. initView wires the input fields, the confirm button and the horizontal baby
 * picker. selectedIndex is shared by the picker's click handler, selectBabyFromIntent and
 * onConfirmClick, and it is the only link between the chosen row and the record that is sent. A
 * successful post only sets recordSaved: the screen stays open, and leaving it through
 * onBackPressed then reports RESULT_OK to the caller.
 */
package com.bridarex.height_weight.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.heightweight.adapter.BabyMemberAdapter
import app.ui.SpacingItemDecoration
import cd.RecordParams
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.height_weight.R
import com.bridarex.height_weight.base.HeiWeiApplication
import okhttp3.Call
import java.io.IOException

class HeiWeiAddRecordActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var confirmView: TextView? = null
    private var heightInput: EditText? = null
    private var weightInput: EditText? = null
    private var babyRecyclerView: RecyclerView? = null

    private var babyId = ""
    private var babyList: MutableList<BabyInfoListRes.BabyInfoListResDetail> = arrayListOf()
    private var babyAdapter: BabyMemberAdapter? = null
    private var userUid = ""
    /**
     * Index into babyList of the chosen baby. -1 means none has been picked, which makes confirm
     * leave the screen without posting.
     */
    private var selectedIndex = -1
    /**
     * Set only when the server answers with is_success 1, and read by onBackPressed.
     */
    private var recordSaved = false

    override fun getLayoutId(): Int {
        return R.layout.activity_hei_wei_add_record
    }

    override fun initData() {
        super.initData()
        HeiWeiApplication.getBabyInfoListRes()?.list?.let { list ->
            for (info in list) {
                babyList.add(info!!)
            }
        }
        // babyAdapter is created in initRecyclerView during initView. If it does not exist yet,
        // this safe call does nothing.
        babyAdapter?.setNewData(babyList)
        selectBabyFromIntent()
        // The stored user id is sent with every record in submitRecord.
        userUid = PreferenceHelper.getString2(this, "USERUID").toString()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        confirmView = findViewById(R.id.confirmNew)
        heightInput = findViewById(R.id.heightInput)
        weightInput = findViewById(R.id.weightInput)
        babyRecyclerView = findViewById(R.id.babyRecyclerView)
        // The button starts disabled because the text watchers only run on later edits.
        // refreshConfirmState enables it once both fields hold text.
        confirmView?.isEnabled = false
        bindListeners()
        initRecyclerView()
    }

    private fun bindListeners() {
        titleLayout?.setOnLeftViewClickListener { onBackPressed() }
        confirmView?.setOnClickListener { onConfirmClick() }
        heightInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }
        })
        weightInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshConfirmState()
            }
        })
    }

    private fun initRecyclerView() {
        val adapter = BabyMemberAdapter(babyList)
        val layout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val spacing = 20
        // Sets 20 dp of spacing between baby rows, converted to pixels for the screen density.
        val itemDecoration = SpacingItemDecoration(DensityUtil.dp2px(this, spacing.toFloat()), 0, true)

        // A tap both moves the adapter's checked mark and records the index used by
        // onConfirmClick, which keeps the two in step.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckedPosition(position)
            selectedIndex = position
        }

        babyAdapter = adapter
        babyRecyclerView?.apply {
            addItemDecoration(itemDecoration)
            layoutManager = layout
            this.adapter = babyAdapter
        }
    }

    private fun selectBabyFromIntent() {
        val extras = intent.extras ?: return
        babyId = extras.getString("babyId", "")
        // The loop does not stop at the first match, so if several babies share the id, the last
        // one ends up selected. With no match, selectedIndex stays -1.
        for (i in babyList.indices) {
            if (babyList[i].id == babyId) {
                babyAdapter?.setCheckedPosition(i)
                selectedIndex = i
                babyRecyclerView?.smoothScrollToPosition(i)
            }
        }
    }

    private fun refreshConfirmState() {
        // Only emptiness is checked, not whether the text is a number. A height of 120 with an
        // empty weight keeps the button disabled and dimmed to half opacity, while 120 and 23.5
        // enable it.
        val heightValid = (heightInput?.text?.length ?: 0) > 0
        val weightValid = (weightInput?.text?.length ?: 0) > 0
        if (heightValid && weightValid) {
            confirmView?.alpha = 1f
            confirmView?.isEnabled = true
        } else {
            confirmView?.alpha = 0.5f
            confirmView?.isEnabled = false
        }
    }

    private fun onConfirmClick() {
        // With no baby chosen, a confirm tap acts like back, so nothing is posted.
        if (selectedIndex < 0) {
            onBackPressed()
            return
        }
        submitRecord(babyList[selectedIndex].id)
    }

    override fun onBackPressed() {
        // lets the caller know that a record was saved
        if (recordSaved) {
            // The result is set before finishing so the caller receives RESULT_OK. Without a save,
            // the caller gets the default canceled result.
            setResult(RESULT_OK, Intent())
        }
        finish()
        super.onBackPressed()
    }

    private fun submitRecord(babyid: String?) {
        if (babyid == null) return
        // The 0 fallback applies only when the field view is missing, because the confirm button
        // is enabled only when both fields already hold text.
        val height = heightInput?.text?.toString() ?: "0"
        val weight = weightInput?.text?.toString() ?: "0"

        // The values go to the server as the raw strings the user typed, together with the user id
        // read from preferences.
        val params = RecordParams.buildRecordParams(
            userUid,
            babyid,
            height,
            weight,
            false
        )
        val okHttp3Utils = OkHttp3Utils.getInstance()
        okHttp3Utils.post(
            // The measuring device's LAN address is a setting ("app.heiwei.recorder", default this
            // machine) instead of the fixed 192.168.168.147:9000.
            System.getProperty("app.heiwei.recorder", "http://127.0.0.1:9000/") + "recorder/userCustomData",
            params,
            object :
                GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(baseBean: BaseBean?) {
                    if(baseBean==null) return
                    // Code 500713 sends the user to the login screen, 1 marks the record as saved,
                    // and any other code is shown as a service error toast. A null body is
                    // ignored.
                    if (500713 == baseBean.is_success) {
                        Router.redirectToLogin(mActivity, true, true)
                    }else if(1==baseBean.is_success){
                        recordSaved=true
                    }else{
                        ToastUtil.showServiceError(mActivity, baseBean.is_success)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    // Network failures show a generic toast and leave recordSaved unchanged, so
                    // back will not report success.
                    ToastUtil.showCenter(mActivity, resources.getString(R.string.failed_to_get_data))
                }
            }
        )

    }


}

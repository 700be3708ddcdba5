/*
 * Shows a dialog that asks the user to pick or add a baby profile for a newly bound device and
 * then uploads the chosen link. onCreateDialog builds an AlertDialog from the arguments Bundle:
 * with a non-empty babyInfoList it shows a horizontal picker and appends a blank entry, and
 * otherwise only an add prompt. Item taps update the selection or, for the last item, hand off to
 * the listener. onAddClick uploads the selected profile with the device id joined in, dismisses,
 * and then notifies the listener. The network result is reported through toasts, a login redirect
 * or a sticky refresh event.
 */
package com.bridarex.device.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.CheckNewDeviceBean.DataBean
import com.bridarex.baselib.bean.CheckNewDeviceBean.DataBean.BabyInfoListBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.R
import com.bridarex.device.adapter.BabyInfoAdapter
import api.UrlBuilder
import app.event.base.RecordPair
import okhttp3.Call
import java.io.IOException

class AddBabyInfoDialogFragment() : DialogFragment() {
    /**
     * Puts the values into the arguments Bundle so the no-arg constructor can rebuild the
     * fragment; mContext is not stored here, and the getters below read the Bundle and
     * requireContext, so they work only once the fragment is attached.
     */
    constructor(mContext: Context, typesId: Int, dataBean: DataBean?) : this() {
        arguments = Bundle().apply { putInt("typesId", typesId); putSerializable("dataBean", dataBean) }
    }

    /**
     * Each access calls requireContext() or requireArguments() again; before attach or without
     * arguments these throw.
     */
    private val mContext: Context get() = requireContext()
    private val typesId get() = requireArguments().getInt("typesId")
    private val dataBean get() = requireArguments().getSerializable("dataBean") as DataBean?

    /**
     * contentString
     */
    private var contentText: String? = null
    private var choiceTips: String? = null
    private var listener: BabyInfoActionListener? = null
    /**
     * Index into babyInfoList sent by onAddClick; it starts at 0 to match the adapter's initial
     * selection.
     */
    private var selectedPosition: Int = 0
    fun setListener(listener: BabyInfoActionListener?) {
        this.listener = listener
    }

    /**
     * Builds and shows the dialog in one step: builder.show() both displays it and returns it to
     * DialogFragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dataBean = this.dataBean
        val builder = AlertDialog.Builder(requireActivity())
        val view = layoutInflater.inflate(R.layout.dialog_fragment_add_baby_info, null)
        builder.setView(view)
        val tvChoiceTips = view.findViewById<TextView>(R.id.tv_choice_tips)

        val tvAddBabyInfo = view.findViewById<TextView>(R.id.addBabyInTv)
        val addInfoCancel = view.findViewById<AppCompatImageView>(R.id.addInfoCancel)
        var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val contentLayout = view.findViewById<RelativeLayout>(R.id.contentLayout)
        val recycleViewLayout = view.findViewById<LinearLayout>(R.id.recycleViewLayout)
        val addInfoContextTitle = view.findViewById<TextView>(R.id.addInfoContextTitle)
        val addInfoContextTv = view.findViewById<TextView>(R.id.addInfoContextTv)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        val layoutParams = contentLayout.layoutParams
        // typesId 5 selects one pair of strings and 22 another; any other value leaves contentText
        // and choiceTips null, so the list branch shows empty text for them.
        if (typesId == 5) {
            contentText = mContext.resources.getString(R.string.baby_no_association_content)
            choiceTips = mContext.resources.getString(R.string.chose_baby_device)
        } else if (typesId == 22) {
            contentText = mContext.resources.getString(R.string.chair_no_association_content)
            choiceTips = mContext.resources.getString(R.string.chose_chair_device)
        }
        var dialogTitle: String
        var dialogContent: String
        var buttonText: String
        // A non-empty list gets the picker at 310dp; a null or empty dataBean gets the add prompt
        // at 210dp with the picker and tips hidden.
        if (dataBean != null && dataBean.babyInfoList.isNotEmpty()) {
            dialogTitle = mContext.resources.getString(R.string.associated_baby_info_title)
            buttonText = mContext.resources.getString(R.string.confirm_add_baby_info_btn_text)
            val bean = BabyInfoListBean()
            bean.babyGenderName = ""
            bean.dateBirth = ""
            bean.deviceId = ""
            bean.userId = ""
            bean.sex = 0
            // A blank entry with sex 0 is appended only when no existing entry has sex 0, so
            // repeated calls on the same list do not add a second one.
            var isAdd = false
            for (babyInfoListBean in dataBean.babyInfoList) {
                if (babyInfoListBean.sex == 0) {
                    isAdd = true
                }
            }
            if (!isAdd) {
                dataBean.babyInfoList.add(bean)
            }
            recycleViewLayout.visibility = View.VISIBLE
            layoutParams.height = DensityUtil.dpToPx(mContext, 310f)
            addInfoContextTitle.text = dialogTitle
            addInfoContextTv.text = contentText
            tvChoiceTips.text = choiceTips
            tvAddBabyInfo.text = buttonText
        } else {
            dialogTitle = mContext.resources.getString(R.string.add_baby_info_title)
            contentText = mContext.resources.getString(R.string.add_baby_info_content)
            dialogContent = mContext.resources.getString(R.string.add_baby_info)
            recycleViewLayout.visibility = View.GONE
            tvChoiceTips.visibility = View.GONE
            layoutParams.height = DensityUtil.dpToPx(mContext, 210f)
            addInfoContextTitle.text = dialogTitle
            addInfoContextTv.text = contentText
            tvAddBabyInfo.text = dialogContent
        }

        contentLayout.layoutParams = layoutParams
        val adapter = BabyInfoAdapter(mContext, dataBean)
        recyclerView.adapter = adapter
        // Preselects the first entry, matching selectedPosition's start value of 0.
        if (dataBean?.babyInfoList != null && dataBean.babyInfoList.isNotEmpty()) {
            adapter.setSelectedPosition(0)
        }

        (recyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        addInfoCancel.setOnClickListener { onCancelClick(it) }
        // Every tap enables the confirm button only if newBindDevice is present, and dims it to
        // half alpha otherwise.
        adapter.setOnItemClickListener { position ->
            val device: Boolean = dataBean?.newBindDevice != null
            tvAddBabyInfo.isEnabled = device
            tvAddBabyInfo.isClickable = device
            tvAddBabyInfo.isFocusable = device
            tvAddBabyInfo.alpha = if (device) 1f else 0.5f
            // The last index acts as the add action. Example: two profiles with no sex-0 entry get
            // the blank appended, so the size is 3; tapping index 2 calls onAddBabyInfo, while
            // tapping 0 or 1 selects that profile.
            if (dataBean != null && (position == dataBean.babyInfoList.size - 1)) {
                listener?.onAddBabyInfo(this, mContext.resources.getString(R.string.add_baby_info))

            }else{
                selectedPosition=position
                adapter.setSelectedPosition(position)
            }
        }
        tvAddBabyInfo.setOnClickListener { onAddClick(tvAddBabyInfo, it) }
        return builder.show()
    }

    private fun onCancelClick(view: View) {
        if (listener != null) {
            listener!!.onCancel(this)
        }
    }


    /**
     * Uploads only when the list is non-empty and newBindDevice is set; the listener is called
     * afterwards in every case, with the button's trimmed text.
     */
    private fun onAddClick(tvAddBabyInfo: TextView, view: View) {
        val dataBean = this.dataBean
        if (dataBean?.babyInfoList != null && dataBean.babyInfoList.isNotEmpty()) {
            //uploadBabyInfo
            if (dataBean.newBindDevice != null) {
                // selectedPosition always comes from a tap other than the last item, or from the
                // initial 0.
                val babyInfoListBean = dataBean.babyInfoList[selectedPosition]
                var  dateBirth = babyInfoListBean.dateBirth
                var id = babyInfoListBean.id
                val nickName = babyInfoListBean.nickname
                val gender = babyInfoListBean.sex
                val genderStr = babyInfoListBean.babyGenderName
                val deviceId = babyInfoListBean.deviceId
                val dDeviceId = dataBean.newBindDevice.deviceId
                val birthPlace = babyInfoListBean.img ?: ""

                val deviceIdStr: String
                // Adds the new device to any device the profile already has. Example: an existing
                // "A" plus new "B" gives "A,B"; a null or empty existing id gives just "B".
                deviceIdStr = if (deviceId != null && deviceId.isNotEmpty()) {
                    "$deviceId,$dDeviceId"
                } else {
                    dDeviceId
                }

                // dateBirth, nickname, id and babyGenderName must be non-null here, or the !!
                // assertions throw before the request is sent.
                uploadBabyInfo(dateBirth!!, nickName!!, gender, deviceIdStr, id!!, birthPlace, genderStr!!)
                dismiss()
            }
        }
        if (listener != null) {
            listener!!.onAddBabyInfo(this, tvAddBabyInfo.text.toString().trim { it <= ' ' })
        }
    }

    /**
     * Adds the fragment through a transaction instead of show(); when fragmentManager is null
     * nothing is added.
     */
    fun showDialog(fragmentManager: FragmentManager?, tag: String?) {
        // reset DialogFragment's dismissed/shown flags by reflection before adding it
        try {
            val dismissed =
                DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: java.lang.Exception) {
            StringBuilder().append("dismissed出现异常").append(e.message)
        }
        try {
            val shownByMe =
                DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: java.lang.Exception) {
            StringBuilder().append("shown出现异常").append(e.message)
        }
        val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
        ft?.add(this, tag)
        ft?.commit()
    }

    /**
     * Callbacks the host implements; onAddBabyInfo receives either the add-string label or the
     * confirm button's text.
     */
    interface BabyInfoActionListener {
        fun onAddBabyInfo(dialogFragment: DialogFragment, babyInfo: String)
        fun onCancel(dialogFragment: DialogFragment)
    }

    /**
     * Sizing is applied in onStart, after the dialog exists, so that it overrides the window's
     * default attributes.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER
                // The width is 95% of the screen width and the height is 1.2 times it; a
                // 1080px-wide screen gives a 1026 x 1296 window.
                layoutParams.width = (CommonUtils.getScreenWidth(mContext) * 0.95).toInt()
                layoutParams.height = (CommonUtils.getScreenWidth(mContext) * 1.2).toInt()
                window.attributes = layoutParams
            }
        }
    }

    /**
     * Posts the profile with the stored USERUID as encrypted parameters to bind/baby/info/update;
     * the result comes back asynchronously through the callback below.
     */
    fun uploadBabyInfo(
        date: String, nickName: String, gender: Int, deviceId: String, id: String, img: String, genderName: String
    ) {
        val url = UrlBuilder.buildUrl("bind/baby/info/update", 0)
        val params = QueryParamUtil.wrapEncryptedData(
            RequestParamBuilder.buildBabyInfoParams(
                date,
                nickName,
                gender,
                SpUtils.getString2(mContext, "USERUID"),
                deviceId,
                id,
                img,
                genderName
            )
        )


        // A transport error only dismisses the dialog, and no message is shown.
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                dismiss()
            }

            override fun onSuccess(baseBean: BaseBean) {
                // 500713 sends the user to login and returns; 1 shows a success toast; any other
                // code is passed to showServiceError.
                if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(Utils.getApp().applicationContext, true, true)
                    return
                } else if (baseBean.is_success == 1) {
                    ToastUtil.showCenter(
                        Utils.getApp().applicationContext,
                        ResourceUtils.getStringById(R.string.simcam_add_face_success)
                    )

                    // The sticky post lets subscribers that register later still receive the
                    // refresh request.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(RecordPair("NeedRefresh", null))

                } else {
                    ToastUtil.showServiceError(Utils.getApp().applicationContext, baseBean.is_success)

                }
            }
        })
    }

}

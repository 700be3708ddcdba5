/*
 * Shows the membership purchase screen: the signed-in user's avatar and phone, the member's expiry
 * state, a horizontal list of price cards, an optional promotion card, and buttons for code
 * exchange, orders and rights. Price cards load once in initData, while the promotion and
 * membership status reload on every onResume. The observer on VipApp.vipDataLiveData keeps the
 * expiry header current. A purchase passes through checks for the agreement box and registered
 * devices, then an account dialog, a shared-membership lookup, a pay dialog and PayUtils. The
 * result dialog then triggers a delayed reload of membership status.
 */
package com.bridarex.vip.activity

import app.vip.adapter.PriceAdapter
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.DialogCallback
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.x5web.WebActivity
import com.bridarex.vip.R
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.AccountData
import com.bridarex.vip.data.ActivityData
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.data.VipCardInfo
import com.bridarex.vip.dialog.PayDialog
import com.bridarex.vip.dialog.PayResultDialog
import com.bridarex.vip.dialog.VipExchangeDialog
import com.bridarex.vip.dialog.VipExchangeSuccessDialog
import com.bridarex.vip.dialog.VipOrderDialog
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class VipMainActivity : BaseActivity2() {

    private var priceRecyclerView: RecyclerView? = null
    private var priceAdapter: PriceAdapter? = null
    private var deadlineTips: TextView? = null
    private var userAccount: TextView? = null
    private var payOpenTextView: TextView? = null
    private var userHeadImageView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null
    private var payExpireLayout: RelativeLayout? = null
    private var activityCard: CardView? = null
    private var activityImageView: AppCompatImageView? = null
    private var agreementCheckBox: CheckBox? = null
    private var payTipsTextView: TextView? = null

    /**
     * Account picked in the last account dialog; onRetry in the result dialog reuses it, so a
     * retry skips the account dialog.
     */
    private var account: AccountData? = null
    /**
     * Latest membership status; updatePriceInfo and the result dialog use it to choose between
     * first-purchase and renewal wording.
     */
    private var vipData: UserVipData? = null
    /**
     * The same list object is handed to PriceAdapter, so fetchPriceList refills it in place rather
     * than replacing it.
     */
    private val vipCards = ArrayList<VipCardInfo>()
    /**
     * Index of the chosen card in vipCards; -1 means none yet, which keeps the rights button
     * inactive until updatePriceInfo runs.
     */
    private var selectedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.vip_activity_main
    }

    override fun initData() {
        super.initData()
        loadUserInfo()
        fetchPriceList()
        // Applies the value already held before observing, so the header is filled even before the
        // observer first fires.
        updateVipStatus(VipApp.vipDataLiveData.value)
        VipApp.vipDataLiveData.observe(this) {
            updateVipStatus(it)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.parentLayout)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    fun loadUserInfo() {
        val phone = PreferenceHelper.getString(this, "PHONE")
        val headPath = PreferenceHelper.getString(this, "HEAD")
        // userHeadImageView stays null until initView assigns it; if it is still null, the avatar
        // load is skipped while the phone text is still set through a null-safe call.
        userHeadImageView?.let { view ->
            OssUtils.getUrl(headPath) { fileUrl ->
                GlideHelper.getRequestManager(this)?.load(fileUrl)?.placeholder(R.drawable.app_icon)?.error(R.drawable.app_icon)?.dontAnimate()?.into(view)
            }
        }
        userAccount?.text = phone
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<RelativeLayout>(R.id.titleLayout)
        if (titleLayout != null) {
            // The cast assumes titleLayout sits inside a ConstraintLayout and throws otherwise.
            // The top margin equal to the status bar height keeps the title below the transparent
            // status bar.
            titleLayout.layoutParams = (titleLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(this@VipMainActivity)
            }
            // Title children are taken by position: 0 goes back with RESULT_OK, 2 opens code
            // exchange, 3 opens orders; child 1 gets no listener.
            titleLayout.getChildAt(0).setOnClickListener {
                setResult(Activity.RESULT_OK)
                onBackPressedDispatcher.onBackPressed()
            }
            titleLayout.getChildAt(2).setOnClickListener {
                showExchangeDialog()
            }
            titleLayout.getChildAt(3).setOnClickListener {
                ActivityUtils.startActivity(this, VipOrderActivity::class.java, null)
            }
        }
        userHeadImageView = findViewById(R.id.userHeadImageView)
        userAccount = findViewById(R.id.userAccount)
        deadlineTips = findViewById(R.id.deadlineTips)
        payOpenTextView = findViewById(R.id.payOpenTextView)
        priceRecyclerView = findViewById(R.id.priceRecyclerView)
        closeView = findViewById(R.id.closeView)
        payExpireLayout = findViewById(R.id.payExpireLayout)
        activityCard = findViewById(R.id.activityCard)
        activityImageView = findViewById(R.id.activityImageView)
        agreementCheckBox = findViewById(R.id.agreementCheckBox)
        priceRecyclerView?.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            val adapter = PriceAdapter(vipCards).apply {
                setOnItemClickListener { _, _, position ->
                    this.selectedIndex = position
                    updatePriceInfo(position)
                }
            }
            priceAdapter = adapter
            recyclerView.adapter = adapter
        }
        findViewById<TextView>(R.id.allRightsView).setOnClickListener {
            // Does nothing until a card has been selected, since vipCards[-1] would throw.
            if (selectedIndex < 0) return@setOnClickListener
            val bundle = Bundle().apply {
                putDouble("price", vipCards[selectedIndex].price)
                putInt("deadlineDay", vipCards[selectedIndex].deadlineDay)
                putString("name", vipCards[selectedIndex].name)
                putInt("id", vipCards[selectedIndex].id)
                putString("label", vipCards[selectedIndex].label)
            }
            ActivityUtils.startActivity(this, VipRightsActivity::class.java, bundle)
        }
        payTipsTextView = findViewById(R.id.payTipsTextView)
        bindClickListeners()
    }

    fun fetchPriceList() {
        HttpUtils.queryVipCardList(this, {
            // Clears and refills the list the adapter holds. Selecting card 0 also sets
            // selectedIndex to 0. An empty result leaves the previous selection index unchanged.
            vipCards.clear()
            vipCards.addAll(it)
            priceAdapter?.setNewData(vipCards)
            if (vipCards.isNotEmpty()) {
                updatePriceInfo(0)
            }
        }, {
            ToastUtil.showDefault(this, "获取数据失败")
        })
    }

    private fun fetchActivity() {
        HttpUtils.queryShowActivity(this, {
            // A null or empty id means there is no promotion, so the card is hidden just as on
            // request failure.
            if (it.id.isNullOrEmpty()) {
                hideActivityCard()
                return@queryShowActivity
            }
            showActivityCard(it)
        }, {
            hideActivityCard()
        })
    }

    private fun showActivityCard(activityData: ActivityData) {
        activityCard?.visibility = View.VISIBLE
        val imageUrl = "https://oss.example/${activityData.img}"
        activityImageView?.let { view ->
            GlideHelper.getRequestManager(this)?.load(imageUrl)?.into(view)
        }
        // The listener is replaced on every call, so a click always opens the promotion from the
        // latest fetch, passed on as its toString() text.
        activityImageView?.setOnClickListener {
            val bundle = Bundle().apply {
                putString("ActivityData", activityData.toString())
            }
            ActivityUtils.startActivity(this, VipActionActivity::class.java, bundle)
        }
    }

    private fun hideActivityCard() {
        activityCard?.visibility = View.GONE
    }

    fun updateVipStatus(vipData: UserVipData?) {
        this.vipData = vipData
        vipData?.also {
            // Expired members see the open prompt. Only unexpired members get the expiry date and,
            // when the type is Nearly, the renewal banner; the expired and null branches leave the
            // banner's visibility as it was.
            if (it.isMemberExpiration) {
                deadlineTips?.text = getString(R.string.vip_open_title)
                deadlineTips?.setTextColor(resources.getColor(R.color.vip_main_text, null))
            } else {
                deadlineTips?.text = getString(R.string.vip_pay_deadline) + vipData.memberExpirationTime
                deadlineTips?.setTextColor(resources.getColor(R.color.basis_gray_2, null))
                val type = DataUtils.getExpirationType(vipData.memberExpirationTime, vipData.systemTimestamp)
                payExpireLayout?.visibility = if (type == ExpirationType.Nearly) View.VISIBLE else View.GONE
            }
        } ?: let {
            deadlineTips?.text = getString(R.string.vip_open_title)
            deadlineTips?.setTextColor(resources.getColor(R.color.vip_main_text, null))
        }
    }

    /**
     * Builds the pay button text from the currency sign, the price, and open or renew wording.
     * Then it sets the per-month tip.
     */
    fun updatePriceInfo(position: Int) {
        selectedIndex = position
        payOpenTextView?.also {
            val builder = StringBuilder()
                .append(resources.getString(R.string.vip_currency))
                .append(vipCards[position].price)
                .append(" ")
            if (DataUtils.isInitialVip(vipData)) {
                builder.append(getString(R.string.vip_open_now))
            } else {
                builder.append(getString(R.string.vip_renew))
            }
            it.text = builder.toString()
        }
        // Number of months covered by the plan, used for the per-month price
        var average = 1
        // Unknown identifiers keep the divisor 1. Example: a price of 30.0 with "music_vip_season"
        // gives 30.0 / 3 = 10.0 per month in the tip.
        when(vipCards[position].productIdentifier) {
            "music_vip_season" -> average = 3
            "music_vip_halfYear" -> average = 6
            "music_vip_year" -> average = 12
        }
        payTipsTextView?.text = String.format(Locale.getDefault(), resources.getString(R.string.vip_pay_tips), vipCards[position].price / average)
    }

    fun onPayButtonClick() {
        // Gates run in order: agreement box, then at least one device of the listed types, then
        // the account dialog. If the checkbox view is missing, the first gate is passed.
        agreementCheckBox?.apply {
            if (isChecked.not()) {
                ToastUtil.showCenter(this@VipMainActivity, getString(R.string.vip_pay_read_agreement))
                return
            }
        }
        val data = DataUtils.getTypeIds()
        DeviceInfoRepository.getDevicesByTypes(this@VipMainActivity, data).also {
            if (it.isEmpty()) {
                showNoDeviceDialog()
                return
            }
        }
        VipOrderDialog().showAccountDialog(this) { account ->
            this.account = account
            showVipPayOptions(account)
        }
    }

    fun showNoDeviceDialog() {
        CommonDialog(this)
            .setContentStyle(
                getString(R.string.vip_non_device),
                getColor(R.color.basis_black),
                Gravity.START
            )
            .setCancelTextAndColor(
                getString(R.string.dialog_negative_button_cancel),
                getColor(R.color.basis_gray)
            )
            .setConfirmTextAndColor(
                getString(R.string.dialog_baby_offline_help_confirm),
                getColor(R.color.growth_tips_color)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }
                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
            .show()
    }

    /**
     * The entered code is sent to exchangeSecret. On success a confirmation dialog appears; on
     * failure a non-null error message is shown as a toast.
     */
    fun showExchangeDialog() {
        VipExchangeDialog().showExchangeDialog(this) { code ->
            HttpUtils.exchangeSecret(this, code, {
                showExchangeSuccessDialog()
            }) {
                it?.also { ToastUtil.showDefault(this, it) }
            }
        }
    }

    fun showExchangeSuccessDialog() {
        VipExchangeSuccessDialog().showExchangeSuccessDialog(this, true, -1) {
            // Runs on lifecycleScope, so the delayed reload is cancelled if the activity is
            // destroyed within the 2 seconds.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                VipApp.loadCurrentUserVip(this@VipMainActivity)
            }
        }
    }

    /**
     * Refreshes the promotion and membership on every return to the foreground, not only on first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        fetchActivity()
        VipApp.loadCurrentUserVip(this)
    }

    private fun bindClickListeners() {
        payOpenTextView?.setOnClickListener {
            onPayButtonClick()
        }
        findViewById<LinearLayout>(R.id.helpLayout)?.setOnClickListener {
            WebActivity.start(
                this, "https://www.company.example/music-box-help.html"
            )
        }
        closeView?.setOnClickListener {
            payExpireLayout?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.agreementText)?.setOnClickListener {
            WebActivity.start(
                this, "https://www.company.example/app-sleep/music-box-payment.html"
            )
        }
    }

    fun showVipPayOptions(account: AccountData?) {
        // Nothing happens without an account. The membership lookup uses the chosen account's uid,
        // while the payer uid comes from the stored USERUID preference.
        account?:return
        VipApp.loadSharedVip(account.uid) {
            val uid = PreferenceHelper.getString(this, "USERUID")
            showPayDialog(account, uid, it)
        }
    }

    private fun showPayDialog(account: AccountData, uid: String?, it: UserVipData?) {
        // The card comes from the adapter's selectedIndex, which only list clicks set; index 0 is
        // used when the adapter is null.
        val current = vipCards[priceAdapter?.selectedIndex ?: 0]
        PayDialog().showPayDialog(
            context = this,
            deadline = it?.memberExpirationTime,
            price = current.price,
            days = current.deadlineDay,
            onConfirm = {
                onPaySelected(current, uid, account, it)
            }
        )
    }

    private fun onPaySelected(
        current: VipCardInfo,
        uid: String?, account: AccountData,
        payType: PayType
    ) {
        showLoading()
        // PayUtils.onSuccess is assigned before pay is called, so the result of this payment
        // closes the loading view and reaches this activity's result dialog. Each payment
        // overwrites the previous callback.
        PayUtils.onSuccess = {
            hideLoading()
            showPayResultDialog(payType, it, account.uid)
        }
        PayUtils.pay(
            activity = this,
            payType = payType,
            body = current.name,
            buyerUid = uid!!,
            mcId = current.id.toString(),
            subjects = "${current.name}_${current.label}",
            totalAmount = current.price.toString(),
            vipPhone = account.account,
            vipUid = account.uid
        )
    }

    fun showPayResultDialog(
        payType: PayType,
        success: Boolean,
        account: String
    ) {
        val uid = PreferenceHelper.getString(this, "USERUID")
        // Invite codes are offered only when the logged-in user paid for their own uid. Dismissing
        // always refreshes status, while confirming refreshes only on success.
        PayResultDialog().showPayResultDialog(
            context = this,
            canInviteCode = uid == account,
            isFirst = DataUtils.isInitialVip(vipData),
            price = vipCards[priceAdapter?.selectedIndex ?: 0].price,
            isSuccess = success,
            payType = payType,
            onDismiss = {
                refreshVipStatus(account)
            },
            onRetry = {
                showVipPayOptions(this.account)
            },
            onConfirm = {
                if (success) refreshVipStatus(account)
            }
        )
    }

    private fun refreshVipStatus(uid: String) {
        // Waits 2 seconds on the IO dispatcher before reloading membership for the paid-for uid.
        // Because it uses lifecycleScope, the reload is dropped if the activity is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            VipApp.loadVipInfo(this@VipMainActivity, uid)
        }
    }
}

/*
 * Shows VIP benefits as a horizontal title strip linked to a scaling page carousel, and drives the
 * purchase of the product passed in the launching intent. Price, duration, product id, name and
 * label come from the intent extras, and the pay button text is rebuilt from them and from the
 * shared VIP LiveData. Payment runs in a fixed chain: agreement check, device check, account
 * picker, that account's shared VIP data, pay-type dialog, payment, result dialog. After a
 * successful payment, VIP info is reloaded after a delay.
 */
package com.bridarex.vip.activity

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.WebActivity
import com.bridarex.vip.R
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.AccountData
import com.bridarex.vip.data.RightsContent
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.dialog.PayDialog
import com.bridarex.vip.dialog.PayResultDialog
import com.bridarex.vip.dialog.VipOrderDialog
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils
import app.vip.adapter.RightsContentAdapter
import app.vip.adapter.RightsTitleAdapter
import transformer.ScalePageTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.DialogCallback

/**
 * 会员权益轮播界面
 *
 */
class VipRightsActivity : BaseActivity2() {
    private var titleRecyclerView: RecyclerView? = null
    private var contentViewPager: ViewPager2? = null
    private var titleAdapter: RightsTitleAdapter? = null
    private var payOpenTextView: TextView? = null
    private var agreementCheckBox: CheckBox? = null
    /**
     * Account picked in the account dialog; it is kept so the result dialog's retry action can
     * reopen the pay options for the same account.
     */
    private var account: AccountData? = null
    private var vipData: UserVipData? = null
    /**
     * Price, duration and product fields stay at 0 or empty when the intent has no extras; missing
     * numeric keys also read as 0.
     */
    private var price = 0.0
    private var deadlineDay = 0
    private var productId = 0
    private var productName = ""
    private var productLabel = ""
    override fun getLayoutId() = R.layout.vip_activity_rights

    override fun initData() {
        super.initData()
        vipData = VipApp.vipDataLiveData.value
        // updatePriceText does nothing while payOpenTextView is still null, so this observer
        // redraws the text once the LiveData delivers a value to the started activity.
        VipApp.vipDataLiveData.observe(this) {
            this.vipData = it
            updatePriceText()
        }
        intent.extras?.let {
            price = it.getDouble("price")
            deadlineDay = it.getInt("deadlineDay")
            productName = it.getString("name", "")
            productId = it.getInt("id")
            productLabel = it.getString("label", "")
            updatePriceText()
        }
    }

    /**
     * 设置沉浸式状态栏和导航栏的配置。
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        titleRecyclerView = findViewById(R.id.titleRecyclerView)
        contentViewPager = findViewById(R.id.contentViewPager)
        // 设置标题列表
        titleRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            titleAdapter = RightsTitleAdapter(createTitleItems().toMutableList())
            // A title tap moves the pager; the pager callback below then keeps the strip's
            // highlight and scroll position in step, so either control can lead.
            titleAdapter?.setOnItemClickListener { _, _, position ->
                contentViewPager?.setCurrentItem(position)
                titleAdapter?.selectedIndex = position
            }
            recyclerView.adapter = titleAdapter
        }
        contentViewPager?.let { viewPager ->
            val screenWidth = viewPager.resources.displayMetrics.widthPixels
            // Side padding is 8% of screen width on each side, e.g. 1080 px gives (1080 *
            // 0.08).toInt() = 86 px. With clipping off, neighbouring pages show in that margin for
            // the scale transformer.
            val pagePadding = (screenWidth * 0.08).toInt()
            viewPager.setPadding(pagePadding, 0, pagePadding, 0)
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            // Keeps two pages on each side attached, so the partly visible neighbours are already
            // laid out when they come into view.
            viewPager.offscreenPageLimit = 2
            viewPager.setPageTransformer(ScalePageTransformer())
            viewPager.adapter = RightsContentAdapter(createRightsContents().toMutableList())
            viewPager.registerOnPageChangeCallback(object :
                androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    contentViewPager?.setCurrentItem(position)
                    titleAdapter?.selectedIndex = position
                    titleRecyclerView?.smoothScrollToPosition(position)
                }
            })
        }
        agreementCheckBox = findViewById(R.id.agreementCheckBox)
        payOpenTextView = findViewById(R.id.payOpenTextView)
        payOpenTextView?.setOnClickListener {
            startPayment()
        }
        findViewById<TextView?>(R.id.agreementText)?.setOnClickListener {
            WebActivity.start(this, "https://www.appmaker.example/app-sleep/music-box-payment.html")
        }
    }

    private fun createRightsContents(): List<RightsContent> {
        val titles = resources.getStringArray(R.array.vip_rights_titles)
        val subtitles = resources.getStringArray(R.array.vip_rights_subtitles)
        val contents = resources.getStringArray(R.array.vip_rights_contents)
        val bgDrawables = resources.obtainTypedArray(R.array.vip_rights_bg_drawables)

        // Titles set the item count, and subtitles, contents and backgrounds are read at the same
        // index. Each of those arrays must be at least as long as the titles array, and each
        // background entry must be a drawable reference.
        return titles.mapIndexed { index, title ->
            RightsContent(
                title,
                subtitles[index],
                contents[index],
                ContextCompat.getDrawable(this, bgDrawables.getResourceId(index, 0))
            )
        }.also { bgDrawables.recycle() }
    }

    private fun createTitleItems(): List<Pair<Drawable?, String>> {
        val titles = resources.getStringArray(R.array.vip_rights_titles)
        val icons = resources.obtainTypedArray(R.array.vip_rights_drawables)
        // Pairs each title with the icon at the same index. The icon array must cover every title,
        // as in createRightsContents.
        return titles.mapIndexed { i, t ->
            ContextCompat.getDrawable(this, icons.getResourceId(i, 0)) to t
        }.also { icons.recycle() }
    }

    private fun startPayment() {
        // The agreement gate only applies when the checkbox exists in the layout; without it the
        // flow goes straight to the device check.
        agreementCheckBox?.let { checkbox ->
            if (!checkbox.isChecked) {
                ToastUtil.showDefault(this, getString(R.string.vip_pay_read_agreement))
                return
            }
        }
        val typeIds = DataUtils.getTypeIds()
        val devices = DeviceInfoRepository.getDevicesByTypes(this, typeIds)
        // Payment needs at least one stored device of the types from DataUtils; otherwise only an
        // informational dialog appears and nothing is charged.
        if (devices.isEmpty()) {
            showNoDeviceDialog()
            return
        }
        VipOrderDialog().showAccountDialog(this) {
            account = it
            showVipPayOptions(account)
        }
    }

    private fun showNoDeviceDialog() {
        CommonDialog(this)
            .setContentStyle(
                getString(R.string.vip_non_device),
                getColor(R.color.basis_black),
                Gravity.START
            )
            .setCancelTextAndColor(getString(R.string.dialog_negative_button_cancel), getColor(R.color.basis_gray))
            .setConfirmTextAndColor(getString(R.string.dialog_baby_offline_help_confirm), getColor(R.color.growth_tips_color))
            .setCallback(DialogDismissListener())
            .show()
    }

    private fun showPayDialog(payType: PayType, result: Boolean, userUid: String) {
        val userUid1 = SpUtils.getString2(this, "USERUID")
        // Tells the result dialog whether the account paid for is the logged-in user, comparing
        // the stored USERUID with the account's uid.
        val equal = userUid1 == userUid
        PayResultDialog().showPayResultDialog(
            this, equal, DataUtils.isInitialVip(vipData),
            price, result, payType,
            {
                // The first and third callbacks refresh VIP status only after a successful
                // payment. The second callback reopens the pay options for the same account.
                if (result) refreshVipStatus(userUid)
            },
            {
                showVipPayOptions(account)
            },
            {
                if (result) refreshVipStatus(userUid)
            })
    }

    private fun refreshVipStatus(userUid: String) {
        // Waits 2000 ms before reloading VIP info for the paid account's uid. Running in
        // lifecycleScope cancels the reload if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            VipApp.loadVipInfo(this@VipRightsActivity, userUid)
        }
    }

    /**
     * Both buttons of the no-device dialog only dismiss it.
     */
    internal class DialogDismissListener : DialogCallback {
        override fun onCancel(dialogSelf: Dialog?) {
            dialogSelf?.dismiss()
        }

        override fun onConfirm(dialogSelf: Dialog?) {
            dialogSelf?.dismiss()
        }
    }

    private fun showVipPayOptions(account: AccountData?) {
        if (account == null) return
        // The shared VIP data may be null; its expiration time is passed on so the pay dialog can
        // show it.
        VipApp.loadSharedVip(account.uid) { data ->
            showPayTypeDialog(account, data)
        }
    }

    private fun showPayTypeDialog(account: AccountData, data: UserVipData?) {
        // The logged-in uid is read here, while the purchase itself is credited to the chosen
        // account's account and uid.
        val userUid = SpUtils.getString2(this, "USERUID")
        PayDialog().showPayDialog(
            this,
            data?.memberExpirationTime, price, deadlineDay
        ) {
            startPay(userUid, account, it)
        }
    }

    private fun startPay(userUid: String?, account: AccountData, it: PayType) {
        showLoading()
        // The success handler is set before pay starts, so the result can hide the loading state
        // and open the result dialog for the chosen pay type.
        PayUtils.setOnSuccess { success ->
            hideLoading()
            showPayDialog(it, success, account.uid)
        }
        PayUtils.pay(
            this,
            it,
            productName,
            userUid!!,
            productId.toString(),
            "${productName}_${productLabel}",
            price.toString(),
            account.account,
            account.uid
        )
    }

    fun updatePriceText() {
        // Builds currency symbol, price, a space, then the open or renew wording. For example,
        // with symbol "¥" and price 30.0, the text starts "¥30.0 ". The open wording is used when
        // DataUtils.isInitialVip returns true for the current VIP data.
        payOpenTextView?.text = buildString {
            append(resources.getString(R.string.vip_currency))
            append(price)
            append(" ")
            if (DataUtils.isInitialVip(vipData)) {
                append(getString(R.string.vip_open_now))
            } else {
                append(getString(R.string.vip_renew))
            }
        }
    }
}

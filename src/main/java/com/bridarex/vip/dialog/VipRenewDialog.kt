/*
 * Shows a bottom sheet with a horizontal list of VIP card prices and returns the card the user
 * chooses. The list is filled from HttpUtils.queryVipCardList into priceList, which backs both the
 * adapter and the confirm click; the click looks up the adapter's selectedIndex. The label shows
 * the selected price plus a renew suffix when the stored phone equals the phone passed in, and
 * otherwise a pay-for text naming that phone. The close button and the agreement link also dismiss
 * the sheet.
 */
package com.bridarex.vip.dialog

import app.vip.adapter.PriceAdapter
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.x5web.WebActivity
import com.bridarex.vip.R
import com.bridarex.vip.data.VipCardInfo
import com.bridarex.vip.http.HttpUtils
import app.dialog.NavBarBottomSheet
import java.util.Locale

class VipRenewDialog {

    fun showRenewDialog(activity: Activity, phone: String, onConfirm: (VipCardInfo) -> Unit) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val contentView =
            activity.layoutInflater.inflate(R.layout.vip_dialog_renew, FrameLayout(activity), false)
        initRenewView(contentView, activity, phone, dialog, onConfirm)
        // With dragging and outside taps turned off, neither swiping the sheet down nor tapping
        // beside it closes it.
        dialog.behavior.isDraggable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(contentView)
        dialog.show()
    }

    private fun initRenewView(
        view: View,
        activity: Activity,
        phone: String,
        dialog: BottomSheetDialog,
        onConfirm: (VipCardInfo) -> Unit
    ) {
        // This stored value is compared with phone on every label update to choose between the
        // price text and the pay-for text.
        val userPhone = PreferenceHelper.getString2(activity, "PHONE")
        // 取消按钮/关闭按钮/点击事件
        val closeView = view.findViewById<AppCompatImageView>(R.id.closeView)
        val priceRecyclerView = view.findViewById<RecyclerView>(R.id.priceRecyclerView)
        val confirmCardView = view.findViewById<CardView>(R.id.confirmCardView)
        val priceText = view.findViewById<TextView>(R.id.renewText)
        val protocolView = view.findViewById<TextView>(R.id.agreementText)

        val priceList = ArrayList<VipCardInfo>()
        val priceAdapter = PriceAdapter(priceList)
        priceRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.selectedIndex = position
            // For example, when the phones match and the clicked card's price is 30, the label
            // reads the currency string, then 30, a space, and the renew string.
            priceText.text = if (userPhone == phone) {
                "${activity.getString(R.string.vip_currency)}${priceList[position].price} ${
                    activity.getString(R.string.vip_renew)
                }"
            } else {
                String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.vip_pay_for),
                    phone
                )
            }
        }
        priceRecyclerView.adapter = priceAdapter
        HttpUtils.queryVipCardList(activity, {
            // Clearing before adding keeps the list from doubling if this success callback runs
            // more than once.
            priceList.clear()
            priceList.addAll(it)
            priceAdapter.setNewData(priceList)
            // The first card's price is shown as the initial label whenever the list is not empty.
            if (priceList.isNotEmpty()) {
                priceText.text = if (userPhone == phone) {
                    "${activity.getString(R.string.vip_currency)}${priceList[0].price} ${
                        activity.getString(R.string.vip_renew)
                    }"
                } else {
                    String.format(
                        Locale.getDefault(),
                        activity.getString(R.string.vip_pay_for),
                        phone
                    )
                }
            }
        }, {
            ToastUtil.showCenter(activity, "获取数据失败")
        }
        )

        confirmCardView.setOnClickListener {
            // With getOrNull, a tap before the data arrives, or with selectedIndex out of range,
            // does nothing instead of throwing, and the sheet stays open.
            val item = priceList.getOrNull(priceAdapter.selectedIndex) ?: return@setOnClickListener
            onConfirm.invoke(item)
            dialog.dismiss()
        }
        closeView.setOnClickListener {
            dialog.dismiss()
        }
        // Opens the agreement page in WebActivity and also dismisses the sheet, so the sheet is
        // gone when the user returns from the page.
        protocolView.setOnClickListener {
            WebActivity.start(
                activity,
                "https://www.vendor.example/app-sleep/music-box-payment.html"
            )
            dialog.dismiss()
        }
    }
}

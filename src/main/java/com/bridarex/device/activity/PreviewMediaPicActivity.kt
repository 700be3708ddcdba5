/*
 * Shows a full-screen, swipeable preview of the image paths passed in the launching intent, and
 * lets the user share, save to the album, or delete the image on the current page. initData fills
 * mediaPaths, picks the starting index and then builds the ViewPager. The page listener keeps
 * currentPosition in step with the visible page, and onClick reads the path at that index before
 * opening the share or delete dialog. The delete callback edits mediaPaths and notifies the
 * adapter through the activity reference, and it finishes the activity once no paths remain.
 * Tapping an image also closes the screen.
 */
package com.bridarex.device.activity

import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ShareHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.R
import com.bridarex.device.adapter.PreviewPagerAdapter
import callback.DialogCallback
import java.io.File

class PreviewMediaPicActivity : BaseActivity2() {
    /**
     * Ordered paths shown by the pager; the entry at currentPosition is the one the buttons act
     * on.
     */
    private val mediaPaths = ArrayList<String>()
    private var adapter: PreviewPagerAdapter? = null
    var shareDialog: Dialog? = null
    /**
     * Path the share dialog acts on. It is refreshed on every showShareDialog call because the
     * dialog's callback is built only once and reads this field, not a captured argument.
     */
    private var sharePath: String = ""
    private var deviceType: String? = null


    private var currentPosition = 0

    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        
        // 设置ViewPager的页面间距
        val density = resources.displayMetrics.density
        // Converts 20 dp to pixels; for example, a density of 3.0 gives a 60 px gap between pages.
        val itemPaddingPx = (20 * density).toInt()
        viewPager.pageMargin = itemPaddingPx
        
        // 创建适配器
        adapter = PreviewPagerAdapter(this, mediaPaths)
        
        viewPager.adapter = adapter
        // Opens on the page matched in initData, or on page 0 when nothing matched.
        viewPager.currentItem = currentPosition

        // 设置页面切换监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the index used by onClick and by the delete callback in step with the
                // visible page.
                currentPosition = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 点击图片关闭页面
        adapter?.setOnItemClickPic {
            finish()
        }
    }

    /**
     *  显示删除对话框
     */
    private fun showDeleteDialog(path: String) {
        CommonDialog.create(mContext)
            .setContentTextAndColor(
                getString(R.string.dialog_delete_file),
                mContext.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mContext.resources.getString(R.string.Cancel),
                mContext.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mContext.resources.getString(R.string.dialog_delete),
                mContext.resources.getColor(R.color.red, null)
            )
            .setCallback(DeleteDialogListener(path,this))
            .show()
    }
    /**
     * Handles the delete confirmation. It holds the activity so it can change the activity's list
     * and adapter directly.
     */
    class DeleteDialogListener(
        private val filePath: String,
        private val activity: PreviewMediaPicActivity
    ) : DialogCallback {
        override fun onConfirm(dialog: Dialog) {
            FileUtils.delete(filePath)
            if (activity.mediaPaths.isNotEmpty()) {
                // 移除当前图片
                activity.mediaPaths.removeAt(activity.currentPosition)
                activity.adapter?.notifyDataSetChanged()
                CommonUtils.scanMediaFile(activity, filePath)
            }
            MediaFileDBUtils.deleteFile(filePath)
            dialog.dismiss()
            // Closing once no images remain avoids leaving an empty pager on screen.
            if (activity.mediaPaths.isEmpty()) {
                activity.finish()
            }
        }
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * 显示分享弹框
     */
    private fun showShareDialog(path: String) {
        val shareArray = mutableListOf<String>()
        // 定义允许显示分享选项的设备类型
        if (DEVICE_TYPES.contains(deviceType)) {
            shareArray.add(resources.getString(R.string.share_moment))
            shareArray.add(resources.getString(R.string.share_wechat))
        }


        sharePath = path
        // The dialog is built only once, so the option list from the first call is kept for later
        // calls.
        if (shareDialog == null) {
            shareDialog = ChoiceDialogs.getInstance().createShareDialog(this, shareArray) { type ->
                onShareTypeSelected(sharePath, type)
            }
        }
        shareDialog?.show()
    }

    private fun onShareTypeSelected(path: String, type: String) {
        // Options are matched by their localized label text, so each label here must equal the
        // text the dialog reports for that option.
        when (type) {
            resources.getString(R.string.share_wechat) -> {
                // The last argument selects the target: 1 for the wechat option and 2 for the
                // moment option.
                ShareHelper.shareImage(this, File(path), 1)
                shareDialog!!.dismiss()

            }

            resources.getString(R.string.share_moment) -> {
                ShareHelper.shareImage(this, File(path), 2)
                shareDialog!!.dismiss()
            }

            resources.getString(R.string.share_download) -> {
                SimFileUtils.saveFileToAlbum(mContext, path, false)
                MediaFileDBUtils.onMediaChanged(path)
                shareDialog!!.dismiss()
                // Returns early so that saving does not show the sharing toast.
                return
            }

            else -> {
            }
        }
        // Reached after either share option and for any type that matches no branch.
        ToastUtil.showDefault(this, getString(R.string.ssdk_oks_sharing))
    }

    override fun getLayoutId(): Int = R.layout.activity_preview_media_pic

    override fun initData() {
        super.initData()

        // 获取Intent传递的数据
        val bundle = intent.extras
        // Without extras the pager is never set up.
        if (bundle != null) {
            // 获取媒体文件列表
            val pathList = bundle.getStringArrayList("dataList")
            pathList?.let {
                for (data in pathList) {
                    mediaPaths.add(data)
                }
            }

            // 获取当前选中的路径
            val selectUrl = bundle.getString("selectUrl")
            deviceType = bundle.getString("deviceType", "")
            // 找到初始位置
            mediaPaths.forEachIndexed { index, path ->
                if (selectUrl == path) {
                    // Keeps the last index whose path equals selectUrl; if none matches,
                    // currentPosition stays 0.
                    currentPosition = index
                }
            }
            initViewPager()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.basis_black)
            .navigationBarDarkIcon(false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initView() {
        super.initView()
        val shareIv = findViewById<AppCompatImageView>(R.id.shareIv)
        val downIv = findViewById<AppCompatImageView>(R.id.downIv)
        val deleteIv = findViewById<AppCompatImageView>(R.id.deleteIv)
        shareIv.setOnClickListener(this)
        downIv.setOnClickListener(this)
        deleteIv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id: Int = v.id

        // 确保当前位置有效
        if (currentPosition >= mediaPaths.size) return

        val path = mediaPaths[currentPosition]
        if (id == R.id.shareIv) {
            showShareDialog(path)
        } else if (id == R.id.downIv) {
            // Saves directly without opening the share dialog, then reports the path to
            // MediaFileDBUtils.onMediaChanged, as the dialog's download option also does.
            SimFileUtils.saveFileToAlbum(mContext, path, false)
            MediaFileDBUtils.onMediaChanged(path)
        } else if (id == R.id.deleteIv) {
            showDeleteDialog(path)
        }
    }

    /**
     * Holds the device types for which the share dialog lists the two social options; it is
     * checked against the deviceType extra.
     */
    companion object {
        // 显示微信分享选项的设备类型
        private val DEVICE_TYPES = arrayOf(
            "",
            "BABYCAM",
            "BABYPRO",
            "BABY2",
            "FLAG_BABY2",
            "31",
            "BABYPRO_TENCENT",
            "CHAIR",
            "338",
            "336",
            "337"
        )
    }
}

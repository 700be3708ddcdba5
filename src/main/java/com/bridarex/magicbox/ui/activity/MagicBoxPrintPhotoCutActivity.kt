/*
 * Opens a UCrop crop screen for a print photo and customizes it. The companion start builds a
 * UCrop intent with fixed settings and a timestamped JPEG destination, then retargets it to this
 * subclass. onCreate lays a custom panel over the standard UCrop layout, below the hidden toolbar.
 * The panel carries its own title bar, a next-step button and a rotate control. The title bar's
 * right button and the next-step button call goBack, the left button calls popBackStack, and
 * rotation acts directly on the crop image view. The screen's transitions are set in onCreate and
 * finish.
 */
package com.bridarex.magicbox.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.ActivityResultLauncher
import com.hjq.bar.TitleBar
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.UCropBaseActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.view.UCropView
import com.hjq.bar.OnTitleBarListener
import ui.applyTopInset
import ui.overrideCloseTransition
import ui.overrideOpenTransition
import java.io.File

class MagicBoxPrintPhotoCutActivity : UCropBaseActivity() {

    companion object {
        /**
         * Nothing is launched when callback is null; the crop result comes back through that
         * launcher.
         */
        fun start(
            context: AppCompatActivity,
            uri: Uri,
            callback: ActivityResultLauncher<Intent>?
        ) {
            // 目标文件
            val destUri = Uri.fromFile(File(FilePathUtil.getPrintPhotoCutDir() + File.separator + "print-" + System.currentTimeMillis() + ".jpg"))
            val uCrop = UCrop.of(uri, destUri)
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // 图片压缩质量
            options.setCompressionQuality(100)
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(false)
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            // The 768 by 576 maximum has the same 4:3 ratio as the fixed aspect, so the capped
            // output keeps the crop proportions.
            uCrop.withAspectRatio(4f, 3f)
            uCrop.withMaxResultSize(768, 576)
            uCrop.withOptions(options)
            val intent = uCrop.getIntent(context)
            // Redirecting the UCrop intent to this class is what makes the custom onCreate and
            // layout run instead of the stock crop screen.
            intent.setClass(context, MagicBoxPrintPhotoCutActivity::class.java)
            callback?.launch(intent)
        }
    }

    override fun goBack() {
        super.goBack()
    }

    override fun finish() {
        super.finish()
        // The push-right animation plays each time the screen closes, whichever button triggered
        // it.
        overrideOpenTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加自定义填充布局，基于ucrop_layout.xml的实现
        val customView: View =
            LayoutInflater.from(this).inflate(R.layout.magic_box_print_photo_ucrop, null, false)

        // 在ucrop_layout.xml基础上新增一个自定义布局  ，放在 titlebar 下方
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The custom panel fills the crop area starting under the toolbar's position, so it stays
        // below it even once the toolbar is hidden.
        params.addRule(RelativeLayout.BELOW, R.id.toolbar)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        findViewById<RelativeLayout?>(R.id.ucrop_photobox)?.addView(customView, params)
        // 隐藏 topbar 使用自定义titlebar
        findViewById<Toolbar?>(R.id.toolbar)?.visibility = View.GONE

        val titleBar = customView.findViewById<TitleBar?>(R.id.titleBar)
        // Applies the top inset to the custom title bar, which stands in for the hidden toolbar.
        titleBar?.let { it.applyTopInset() }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // 返回到打印照片编辑页面
                this@MagicBoxPrintPhotoCutActivity.goBack()
            }

            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // 返回到重拍
                this@MagicBoxPrintPhotoCutActivity.popBackStack()
            }
        })

        val btnNextStep = customView.findViewById<Button?>(R.id.nextStepBtn)
        btnNextStep?.setOnClickListener {
            onNextStepClick(it)
        }

        // 设置裁剪框四周的padding为0
        val ucropView = findViewById<UCropView?>(R.id.ucrop)
        // Clearing the overlay padding lets the crop frame reach the edges of the view.
        ucropView?.overlayView?.setPadding(0, 0, 0, 0)

        val flipImageLayout = customView.findViewById<RelativeLayout?>(R.id.flipImageRl)
        flipImageLayout?.setOnClickListener {
            rotateCrop(ucropView, it)
        }
        overrideCloseTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    /**
     * The clicked view is ignored; the next step leaves through goBack, the same as the title
     * bar's right button.
     */
    private fun onNextStepClick(view: View) {
        goBack()
    }

    private fun rotateCrop(ucropView: UCropView?, view: View) {
        // Each tap adds another 90 degrees, so four taps bring the image back to its starting
        // orientation; nothing happens when the crop view was not found.
        ucropView?.let { it.cropImageView?.postRotate(90f) }
    }
}

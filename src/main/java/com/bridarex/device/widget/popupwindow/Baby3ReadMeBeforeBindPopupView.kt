/*
 * A bottom-sheet popup that shows a fixed notice text in Chinese and reports back once the user
 * taps confirm. onCreate builds the styled text into tv_content with SpanUtils and wires
 * tv_confirm to close the popup and call confirmCallback. The callback can be passed to the second
 * constructor or assigned to the public property before the popup is shown. The click handler
 * reads the property only at click time, so a later assignment still takes effect.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.device.R
import callback.ResultCallback

class Baby3ReadMeBeforeBindPopupView: BottomPopupView {
    constructor(context: Context):super(context)
    /**
     * When null, tapping confirm only dismisses the popup and notifies no one.
     */
    public var confirmCallback:ResultCallback<Any?>? = null

    /**
     * Runs the one-argument constructor first and then stores the callback, so both constructors
     * end with the same base setup.
     */
    constructor(context: Context, confirmCallback: ResultCallback<Any?>?):this(context){
        this.confirmCallback=confirmCallback;
    }

    override fun onCreate() {
        super.onCreate()
        // tvContent receives the whole spanned text below: with(tvContent) binds the builder to
        // this view, and create() sets the built text on it. Each setForegroundColor/setBold pair
        // styles only the heading line appended just before it, and the appendLine() that follows
        // starts an unstyled line.
        val tvContent=findViewById<TextView>(R.id.tv_content)
        val tvConfirm=findViewById<TextView>(R.id.tv_confirm)


        // Every section heading is followed by the same setForegroundColor(basis_black) and
        // setBold() calls. A new heading needs that pair too, or it will look different from the
        // others.
        SpanUtils.with(tvContent)
            .appendLine("尊敬的用户，")
            .appendLine("感谢您选择示例宝贝婴儿看护器设备。为了确保您能够正确理解和使用本产品，我们在此提供详细的功能描述、风险提示、使用指南以及反馈渠道。请您仔细阅读以下信息：")
            .appendLine()
            .appendLine("【功能介绍与限制】")
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .setBold().appendLine()
            .appendLine("1、吐奶提醒功能：本设备配备有热红外传感器，旨在辅助检测婴儿吐奶的情况。请注意，此功能的准确性可能受到婴儿姿势、衣物厚度以及传感器与婴儿之间距离的影响。请注意，我们建议您将此功能作为辅助工具，同时保持对婴儿的直接观察和护理。")
            .appendLine("2、遮脸提醒功能：此功能通过摄像头和图像识别技术监控婴儿面部是否被遮挡。请注意，如果摄像头无法看清婴儿的面部或摄像头视线受阻，该功能可能无法正常工作。我们建议您定期检查摄像头的清晰度和位置，以确保其能够有效监测。")
            .appendLine("3、体温监测功能：本设备采用非接触式红外传感器测量婴儿体表温度。请注意，环境温度变化、婴儿测温距离改变、婴儿活动水平以及其他外部因素均可能影响读数的准确性。我们建议您将此功能作为初步参考，并在必要时使用医用级测温设备进行确认。")
            .appendLine()
            .appendLine("【风险提示与免责声明】")
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .setBold().appendLine()
            .appendLine("我们深知婴儿安全的重要性，并致力于通过技术手段辅助您更好地监护婴儿。然而，我们必须明确指出，示例宝贝婴儿看护器设备所提供的功能，包括但不限于吐奶提醒、遮脸提醒和体温监测，均存在一定的局限性。这些功能依赖于传感器、摄像头和软件算法，其准确性可能会受到多种因素的影响，包括但不限于婴儿的姿势、衣物、环境光线、温度变化、设备位置和软件版本等。")
            .appendLine()
            .appendLine("重要提示：")
            .appendLine("1、本设备的设计初衷是作为辅助工具，以提醒和辅助您关注婴儿的安全和健康。它不应被视为婴儿监护的唯一手段，也不应替代您的直接监护和医学判断。")
            .appendLine("2、由于技术限制和不可预见的因素，我们无法保证设备功能的绝对准确性和及时性。因此，我们强烈建议您始终保持对婴儿的直接观察，并在任何情况下都以您的判断为准。")
            .appendLine("3、我们不承担因设备故障、软件错误、用户操作不当、环境因素或其他任何原因导致的任何形式的责任，包括但不限于因设备未能及时提醒或误报而引发的任何直接、间接、特殊、偶然或后果性的损害。")
            .appendLine()
            .appendLine("免责声明：")
            .appendLine("使用本设备即表示您已阅读、理解并同意上述风险提示和免责声明。")
            .appendLine("我们感谢您对我们产品的信任，并承诺将持续努力提升产品性能和服务质量。同时，我们也希望您能够理解并接受，尽管我们尽最大努力，但技术限制和不可预见因素可能导致设备功能无法达到您的期望。")
            .appendLine()
            .appendLine("【使用指南与注意事项】")
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .setBold().appendLine()
            .appendLine("在首次使用前，请按照说明书指引完成设备安装与调试。")
            .appendLine("定期检查设备是否正常工作，并确保其远离电磁干扰源。")
            .appendLine("请及时关注官方发布的软件更新通知，以获取最新的功能优化与安全补丁。")
            .appendLine("如遇异常情况，请立即停止使用并联系客服寻求帮助。")
            .appendLine()
            .appendLine("【用户反馈与持续改进】")
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
            .setBold().appendLine()
            .appendLine("我们非常重视每一位用户的体验感受。若您在使用过程中有任何意见或建议，欢迎通过以下联系方式向我们反馈：")
            .appendLine()
            .appendLine("1、示例宝贝APP内“我的”-“联系客服”")
            .appendLine("2、示例宝贝天猫旗舰店客服")
            .appendLine("3、客服电话：400-000-0000")
            .appendLine("我们将根据收集到的信息不断改进产品设计，努力为您带来更佳的使用体验。")
            .appendLine()
            .appendLine("再次感谢您对我们产品的信任与支持！")
            .appendLine("祝您生活愉快！")
            .create()

        // The popup is dismissed first and the callback runs after it. The callback always
        // receives null, so it only signals that the user confirmed and carries no data.
        tvConfirm.setOnClickListener {
            dismiss();
            confirmCallback?.onResult(null);
        }
    }


    /**
     * This layout must contain views with ids tv_content and tv_confirm, because onCreate looks
     * both up and uses them without null checks.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_baby3_readme_before_bind
    }



}

package com.bridarex.device.tencent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridarex.device.R

/**
 * The AI settings recommended for the baby's age (the camera models' AI mode card): 0-2 months,
 * 3-5, 6-8 and 9 months on each have their own advice. "Adjust" hands over to the caller, which
 * opens its sleep-setting screen.
 */
class BabyTencentAISettingDialog : DialogFragment() {

    private var ageInMonths = 0
    private var onAdjust: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val (title, tips) = when {
            ageInMonths < 3 -> R.string.baby_ai_setting_zero_title to R.string.baby_ai_setting_zero_tips
            ageInMonths < 6 -> R.string.baby_ai_setting_three_title to R.string.baby_ai_setting_three_tips
            ageInMonths < 9 -> R.string.baby_ai_setting_six_title to R.string.baby_ai_setting_six_tips
            else -> R.string.baby_ai_setting_nine_title to R.string.baby_ai_setting_nine_tips
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.baby_ai_setting_title)
            .setMessage(getString(title) + "\n" + getString(tips))
            .setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.baby_ai_setting_adjustment) { dialog, _ ->
                dialog.dismiss()
                onAdjust?.invoke()
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager?, ageInMonths: Int, deviceId: String?, onAdjust: () -> Unit) {
            if (fragmentManager == null || fragmentManager.isStateSaved) return
            val dialog = BabyTencentAISettingDialog()
            dialog.ageInMonths = ageInMonths
            dialog.onAdjust = onAdjust
            dialog.show(fragmentManager, "BabyTencentAISettingDialog_$deviceId")
        }
    }
}

package com.bridarex.device.tencent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SPUtils
import com.bridarex.device.R

/**
 * Prompt on a camera's live view to set up its sleep AI for the baby's age; "Go to settings"
 * runs onSetting (the model's sleep settings screen). The live view asks on every status
 * update, so it is offered once per device and never stacked.
 */
class BabyTencentAISettingDialog : DialogFragment() {

    private var onSetting: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val months = arguments?.getInt("ageMonths") ?: 0
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.device_ai_setting_title)
            .setMessage(getString(R.string.device_ai_setting_content, months))
            .setNegativeButton(R.string.device_ai_setting_later) { d, _ -> d.dismiss() }
            .setPositiveButton(R.string.permission_to_set) { d, _ ->
                d.dismiss()
                onSetting?.invoke()
            }
            .create()
    }

    companion object {
        private const val TAG = "BabyTencentAISettingDialog"

        fun show(fragmentManager: FragmentManager?, ageMonths: Int, deviceId: String?, onSetting: () -> Unit) {
            val fm = fragmentManager ?: return
            val key = "ai_setting_offered_$deviceId"
            val sp = SPUtils.getInstance("BABY_AI_SETTING")
            if (sp.getBoolean(key) || fm.findFragmentByTag(TAG) != null || fm.isStateSaved) return
            sp.put(key, true)
            BabyTencentAISettingDialog().apply {
                arguments = Bundle().apply { putInt("ageMonths", ageMonths) }
                this.onSetting = onSetting
            }.show(fm, TAG)
        }
    }
}

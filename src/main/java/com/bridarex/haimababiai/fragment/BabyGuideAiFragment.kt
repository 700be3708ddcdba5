/*
 * Fragment that shows a guide image chosen by a flag string kept in its arguments.
 */
package com.bridarex.haimababiai.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.haimababiai.R

class BabyGuideAiFragment() : BaseFragment() {
    /**
     * Keeping the flag in arguments means it is still there after the system recreates the
     * fragment through the no-arg constructor.
     */
    constructor(flag: String) : this() {
        arguments = Bundle().apply { putString("flag", flag) }
    }

    /**
     * Read on every access. requireArguments throws if the fragment was built with the no-arg
     * constructor and never given arguments.
     */
    private val flag get() = requireArguments().getString("flag")

    override fun createView(): View {
        val inflate = View.inflate(activity, R.layout.fragment_baby_guide_ai, null)
        val ivBg = inflate.findViewById<ImageView>(R.id.background)

        // Any of these eight values selects baby_guide_ai3. Every other value, including a missing
        // flag, falls to baby_guide_ai.
        if (flag == "BABY2" || flag == "FLAG_BABY2" || flag == "31" ||
            flag == "34" || flag == "BABY4_TENCENT" || flag == "338" || flag == "336"
            || flag == "337"
        ) {
            GlideHelper.getRequestManager(activity)?.load(R.drawable.baby_guide_ai3)?.centerInside()?.into(ivBg)
        } else {
            GlideHelper.getRequestManager(activity)?.load(R.drawable.baby_guide_ai)?.centerInside()?.into(ivBg)
        }

        return inflate
    }

}

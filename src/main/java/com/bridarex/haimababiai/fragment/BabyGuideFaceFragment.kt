/*
 * Fragment that inflates its guide layout and loads one fixed drawable into the background image
 * with centerInside. The load is skipped when no request manager is returned.
 */
package com.bridarex.haimababiai.fragment

import android.view.View
import android.widget.ImageView
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.haimababiai.R

class BabyGuideFaceFragment : BaseFragment() {

    override fun createView(): View {
        val inflate = View.inflate(activity, R.layout.fragment_baby_guide_face, null)
        val ivBg = inflate.findViewById<ImageView>(R.id.background)

        GlideHelper.getRequestManager(activity)?.load(R.drawable.baby_guide_face3)?.centerInside()?.into(ivBg)
        return inflate
    }

}

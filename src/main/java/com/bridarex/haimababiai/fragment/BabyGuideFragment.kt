/*
 * Shows one of two fence guide pictures, chosen by a string flag kept in the fragment arguments,
 * with a next button that opens MainActivity carrying an action of refresh.
 */
package com.bridarex.haimababiai.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity

class BabyGuideFragment() : BaseFragment() {
    /**
     * The flag goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(flag: String) : this() {
        arguments = Bundle().apply { putString("flag", flag) }
    }

    /**
     * Read on each access. requireArguments throws if no arguments were ever set, and a missing
     * key gives null, which matches no listed flag and so shows the default picture.
     */
    private val flag get() = requireArguments().getString("flag")

    override fun createView(): View {
        val inflate: View = View.inflate(activity, R.layout.fragment_baby_guide_fence, null)
        val ts = inflate.findViewById<ImageView>(R.id.tipsImg)

        // These flags show the alternative fence guide picture
        if (flag == "BABY2" || flag == "FLAG_BABY2"
            || flag == "31" || flag == "34"
            || flag == "BABY4_TENCENT" || flag == "338" || flag == "336"||flag =="337") {
            val requestManager3 = GlideHelper.getRequestManager(activity)
            val requestBuilder3 = requestManager3?.load(R.drawable.baby_guide_fence3)
            val requestBuilder3Have = requestBuilder3?.centerInside() as RequestBuilder<*>?
            requestBuilder3Have?.into(ts)
        }
        else{
            val requestManager2 = GlideHelper.getRequestManager(activity)
            val requestBuilder2 = requestManager2?.load(R.drawable.baby_guide_fence)
            val requestBuilder2Have = requestBuilder2?.centerInside() as RequestBuilder<*>?
            requestBuilder2Have?.into(ts)
        }

        // One bundle is built per view and reused on every tap of the next button.
        val bundle = Bundle()
        bundle.putString("action", "refresh")
        inflate.findViewById<View>(R.id.tv_next).setOnClickListener { view ->
            ActivityNavigator.startActivity(activity, MainActivity::class.java, bundle)
        }
        return inflate
    }
}

/*
 * Shows the available skins as a grid and lets the user confirm one through a paged preview popup.
 * After a confirm, the activity stores the skin's index and closes with a result. initView fills
 * the grid from getSkinList and builds the popup once. Tapping a grid cell shows that popup and,
 * after a delay, pages it to the same position. The popup sends the confirmed preview's key back
 * through applySkin, which maps it to an index, writes SkinManager.skinIndex and finishes with
 * RESULT_OK. Only the position passes from the grid to the popup, so both lists must keep the same
 * order.
 */
package com.bridarex.skin

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.skin.data.SkinData
import com.bridarex.skin.dialog.SkinPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import com.lxj.xpopup.XPopup
import skin.adapter.SkinListAdapter
import app.skin.SkinManager

class SkinActivity : BaseActivity2() {

    /**
     * The XPopup wrapper around skinPopupView. It is built once in initSkinPopup and reused for
     * every tap.
     */
    private var popupView: BasePopupView? = null
    /**
     * Kept separately from popupView so showSkinDialog can page the content view directly.
     */
    private var skinPopupView: SkinPopupView? = null

    override fun getLayoutId() = R.layout.skin_activity_main

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        super.initView()
        // The back button closes with RESULT_CANCELED and leaves SkinManager.skinIndex unchanged.
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finishWithResult(Activity.RESULT_CANCELED)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        // The grid shows the list in getSkinList order, which is not index order.
        val adapter = SkinListAdapter(getSkinList())
        // Four columns when the screen width is larger than its height, otherwise two. Equal values give two.
        val gridCount = if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) 4 else 2
        val gridLayoutManage = GridLayoutManager(this, gridCount)
        gridLayoutManage.setOrientation(RecyclerView.VERTICAL)
        recyclerView.setLayoutManager(gridLayoutManage)
        recyclerView.setAdapter(adapter)
        // position is the grid position, not SkinData.index, and is handed unchanged to the popup.
        // For example, tapping the second cell passes 1, which is the index 7 skin in both lists.
        adapter.setOnItemClickListener { _, _, position ->
            showSkinDialog(position)
        }

        // Runs once per initView, so each tap reuses the same popup.
        initSkinPopup()

    }

    private fun initSkinPopup() {
        // applySkin becomes the confirm handler. The popup calls it with the key of the page
        // currently showing.
        skinPopupView = SkinPopupView(this, ::applySkin)
        // The popup is bounded by the shorter and the longer screen side
        popupView = XPopup.Builder(this)
            .hasShadowBg(true)
            .maxWidth(min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
            .maxHeight(max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .setPopupCallback(DismissCallback())
            .asCustom(skinPopupView!!)
    }

    // Maps the key of the confirmed preview to its skin index
    private fun applySkin(code: String) {
        // Known keys map to their own number and "six_year" maps to 7. "default", like any other
        // unlisted key, falls through to 0.
        val skinIndex = when (code) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            "4" -> 4
            "5" -> 5
            "6" -> 6
            "six_year" -> 7
            else -> 0
        }
        SkinManager.skinIndex = skinIndex
        // RESULT_OK is set only after the new index has been stored.
        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * The order here, 0, 7, 1 to 6, is the grid order and matches skinPreviewList in
     * SkinPopupView. Reordering only one of the two lists would make a grid tap open the wrong
     * preview.
     */
    fun getSkinList(): ArrayList<SkinData> {
        val skinList = arrayListOf<SkinData>()

        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_0),
                preColor = R.drawable.app_skin_preview_0,
                index = 0,
            )
        )
        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_7),
                preColor = R.drawable.app_skin_preview_7,
                index = 7,
            )
        )


        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_1),
                preColor = R.drawable.app_skin_preview_1,
                index = 1,
            )
        )

        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_2),
                preColor = R.drawable.app_skin_preview_2,
                index = 2,
            )
        )
        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_3),
                preColor = R.drawable.app_skin_preview_3,
                index = 3,
            )
        )
        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_4),
                preColor = R.drawable.app_skin_preview_4,
                index = 4,
            )
        )

        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_5),
                preColor = R.drawable.app_skin_preview_5,
                index = 5,
            )
        )

        skinList.add(
            SkinData(
                name = getString(R.string.app_skin_6),
                preColor = R.drawable.app_skin_preview_6,
                index = 6,
            )
        )
        return skinList
    }


    /**
     * The popup is shown first so that it gets created before the delayed paging runs.
     */
    fun showSkinDialog(position: Int) {
        popupView?.show()
        // Selects the tapped skin in the popup after a short delay
        lifecycleScope.launch(Dispatchers.Main) {
            // viewPager is only assigned in SkinPopupView.onCreate(), and setCurrentItem does nothing
            // while it is null. The job is cancelled if the activity is destroyed first.
            delay(500.milliseconds)
            skinPopupView?.setCurrentItem(position)
        }

    }


    /**
     * setResult comes before finish so the caller receives the code.
     */
    fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}

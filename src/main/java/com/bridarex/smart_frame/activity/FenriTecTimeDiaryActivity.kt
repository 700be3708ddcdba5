/*
 * Shows the user's liked images, fetched page by page, in a grid and lets them pick images to pass
 * on to a new-image screen. loadData requests a page through HttpUtils and appends only entries
 * without video to items. The grid, the selection strip and the full-screen pager all read items
 * and the shared selectedItems list, and each change to the selection is followed by
 * refreshSelectUi so they stay in step. currentIndex tracks the image shown in the pager, and the
 * result launcher closes this screen when the next screen returns RESULT_OK.
 */
package com.bridarex.smart_frame.activity

import adapters.PhotoPagerAdapter
import adapters.SelectAdapter
import adapters.TimeDiaryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.LikeAllData
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.utils.HttpUtils
import com.bridarex.smart_frame.utils.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.ResourceUtils

class FenriTecTimeDiaryActivity : BaseActivity2() {

    lateinit var smallLayout: LinearLayout
    var bigLayout: LinearLayout? = null
    lateinit var recyclerView: RecyclerView
    lateinit var selectRecyclerView: RecyclerView
    lateinit var selectNextView: AppCompatTextView
    var imageSelectView: AppCompatTextView? = null
    var checkView: AppCompatTextView? = null
    var viewPager: ViewPager? = null
    var pagerAdapter: PhotoPagerAdapter? = null
    lateinit var selectAdapter: SelectAdapter
    lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var adapter: TimeDiaryAdapter

    /**
     * Number of the page last requested, starting at 1; a failed load-more rolls it back by one.
     */
    var page = 1
    private val items = mutableListOf<LikeDataInfo>()
    /**
     * Each pair holds an index into items and that image's cache path, kept in the order picked;
     * that order sets the number on checkView and the order of paths sent onward.
     */
    private val selectedItems = mutableListOf<Pair<Int, String>>()

    /**
     * Stays -1 until an image is opened in the pager; the checkView click indexes items with it.
     */
    private var currentIndex = -1

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_time_diary

    override fun initData() {
        super.initData()
        loadData(true)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false).navigationBarColor(R.color.basis_black)
            .navigationBarDarkIcon(false).autoDarkModeEnable(true, 0.2f).init()
    }

    override fun initView() {
        super.initView()
        initRecycler()
        initSelectList()
        initBigLayout()
    }

    override fun finish() {
        // The listener is detached here because it is attached once in initBigLayout.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        super.finish()
    }


    private fun initRecycler() {

        findViewById<AppCompatImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        smallLayout = findViewById(R.id.smallLayout)
        recyclerView = findViewById(R.id.recyclerView)
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        // Four columns when the screen is portrait or square, six when it is wider than tall.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(
            this,
            if (ScreenUtils.getScreenWidth() <= ScreenUtils.getScreenHeight()) 4 else 6
        )
        recyclerView.layoutManager = layoutManager
        adapter = TimeDiaryAdapter(items, selectedItems) { pos, path, checked ->
            if (checked) {
                selectedItems.add(pos to path)
            } else {
                // Removal matches on the index, so every pair for that position is dropped.
                selectedItems.removeIf { it.first == pos }
            }
            refreshSelectUi()
        }
        recyclerView.adapter = adapter
        // Tapping a grid cell opens the pager at that position and swaps the grid layout for the
        // full-screen one.
        adapter.setOnItemClickListener { _, _, position ->
            setCurrent(position)
            smallLayout.visibility = View.GONE
            bigLayout?.visibility = View.VISIBLE
        }
        smartRefreshLayout.setOnRefreshListener {
            loadData(true)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    fun loadData(isRefresh: Boolean) {
        // A refresh drops the selection and all loaded items and restarts at page 1; a load-more
        // only advances the page, and new results are appended.
        if (isRefresh) {
            selectedItems.clear()
            items.clear()
            page = 1
            refreshSelectUi()
        } else {
            page++
        }

        HttpUtils.getUserLikes(
            this,
            page,
            { it: LikeAllData ->
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                // only image entries are listed, videos are skipped
                items.addAll(it.data.filter { item ->
                    item.video.isNullOrEmpty()
                })

                // The adapter update runs on the main dispatcher in lifecycleScope, so it is
                // cancelled along with the activity's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    adapter.setNewData(items)
                }
            },
            {
                // If loading page 3 fails, page drops back to 2, so the next load-more asks for
                // page 3 again.
                if (!isRefresh) page--
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            },
        )
    }

    private fun initSelectList() {
        selectRecyclerView = findViewById(R.id.selectRecyclerView)
        selectNextView = findViewById(R.id.selectNextView)
        // The button label carries the selection count and starts at zero.
        val nextStr = ResourceUtils.getString(R.string.baby_next) + "(0)"
        selectNextView.text = "" + nextStr

        selectNextView.setOnClickListener {
            // Only the cache paths are sent, in pick order, as a string array under "imagePath".
            val pathList1 = selectedItems.map { it.second }.toTypedArray()
            val bundle = Bundle()
            bundle.putStringArray("imagePath", pathList1)
            val intent = Intent(this, FenriTecNewImageActivity::class.java)
            intent.putExtras(bundle)
            imagePickerLauncher.launch(intent)
        }

        // Removing a chip also clears the flag on the matching item and unchecks the pager's check
        // view when that image is the one on screen.
        selectAdapter = SelectAdapter(selectedItems) { item ->
            selectedItems.remove(item)
            if (item.first >= 0) items[item.first].isSelected = false
            refreshSelectUi()
            adapter.setNewData(items)
            if (item.first == currentIndex) {
                updateCheckView(false)
            }
        }

        // A horizontal strip is used only when the screen is strictly taller than wide; otherwise
        // the strip is a three-column grid.
        val manager = if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        } else {
            GridLayoutManager(this, 3)
        }
        selectRecyclerView.run {
            layoutManager = manager
            adapter = selectAdapter
        }
    }

    private fun refreshSelectUi() {
        // Both adapters get the same list, and the label shows its size, for example "(3)" after
        // three picks.
        selectAdapter.setNewData(selectedItems)
        adapter.setSelectList(selectedItems)
        val nextStr = ResourceUtils.getString(R.string.baby_next) + "(" + selectedItems.size + ")"
        selectNextView.text = nextStr
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun initBigLayout() {
        // Exit returns from the pager to the grid without changing the selection.
        findViewById<AppCompatImageView>(R.id.exitView).setOnClickListener {
            smallLayout.visibility = View.VISIBLE
            bigLayout?.visibility = View.GONE
        }

        bigLayout = findViewById(R.id.bigLayout)
        imageSelectView = findViewById(R.id.imageSelectView)
        checkView = findViewById(R.id.checkView)
        viewPager = findViewById(R.id.viewpager)

        checkView?.setOnClickListener {
            // An image can be picked here only once it has a non-empty cache path; otherwise the
            // tap does nothing.
            val item = items[currentIndex]
            val path = item.cachePath ?: return@setOnClickListener
            if (path.isEmpty()) return@setOnClickListener

            items[currentIndex].isSelected = !items[currentIndex].isSelected
            val checked = items[currentIndex].isSelected

            // When 20 images are already picked, the flag just set is reverted and nothing else
            // changes.
            if (checked) {
                // at most 20 images can be selected
                if (selectedItems.size == 20) {
                    items[currentIndex].isSelected = false
                    return@setOnClickListener
                }
                selectedItems.add(currentIndex to path)
            } else {
                selectedItems.removeIf { it.first == currentIndex }
            }

            updateCheckView(items[currentIndex].isSelected)
            refreshSelectUi()
        }

        // The pager starts empty; setCurrent fills it with the loaded items each time an image is
        // opened.
        pagerAdapter = PhotoPagerAdapter(this, mutableListOf())
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    private fun setCurrent(index: Int) {
        // Loads the full item list into the pager, jumps to the index and syncs the check view
        // with whether that index is picked.
        try {
            currentIndex = index
            pagerAdapter?.setPhotoList(items)
            viewPager?.currentItem = currentIndex
            val checked = selectedItems.any { it.first == index }
            updateCheckView(checked)
        } catch (_: Throwable) {
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}

        // Swiping moves currentIndex, so later taps on checkView act on the image now shown.
        override fun onPageSelected(position: Int) {
            currentIndex = position
            updateCheckView(selectedItems.any { it.first == position })
        }
    }

    private fun updateCheckView(checked: Boolean) {
        // 1-based position in the selection, 0 when the current image is not selected
        val displayNum = selectedItems.indexOfFirst { it.first == currentIndex } + 1
        UiHelper.setCheckedState(
            checkView,
            checked,
            displayNum.toString(),
            ResourceUtils.getDrawable(R.drawable.check_shape)
        )
        // The caption switches between the selected text and the plain select text to match the
        // checked state.
        imageSelectView?.text =
            ResourceUtils.getString(if (checked) R.string.smart_frame_image_selected else R.string.common_select)
    }
}

/*
 * Shows a bottom popup with a horizontal row of catalogue titles above a vertical list of the
 * articles under the selected title, and reports the tapped article's URL through onResult. The
 * popup and its two inner adapters share titleList and contentList: each adapter is built on one
 * of those lists, so the popup changes the list contents or checked flags and then asks the
 * adapter to redraw. onCreate marks the title and article whose URL equals webUrl as checked, or
 * the first title if none matches, before the adapters exist, so the first bind already shows that
 * selection. A title tap swaps the article list; an article tap moves the checked mark and fires
 * the callback.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.baselib.bean.CatalogueBean
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.device.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 育儿教程-宝宝篇 popupwindow
 */
class ParentingBabyCataloguePopupView : BottomPopupView {
    private val hostContext: Context
    private var titleList: MutableList<CatalogueBean.CatalogueBeanTitleBean> = mutableListOf()
    /**
     * ContentAdapter is built on this list, so the clear() and addAll() calls below replace its
     * rows in place before a redraw.
     */
    private var contentList: ArrayList<CatalogueBean.CatalogueBeanTitleBean.CatalogueBeanContentBean> = ArrayList() //内容列表目录
    private var contentAdapter: ContentAdapter? = null
    private var selectedTitleIndex = 0 //当前选中的标题列表索引
    /**
     * Null when the one-argument constructor is used, so no article matches and the first title is
     * selected.
     */
    private var webUrl: String? = null //从当前view调该pop时的url
    var onResult: ((String) -> Unit)? = null

    /**
     * Leaves titleList empty and onResult null, so the popup shows two empty lists and reports
     * nothing.
     */
    constructor(context: Context) : super(context) {
        hostContext = context
    }

    constructor(
        context: Context,
        _titleList: List<CatalogueBean.CatalogueBeanTitleBean?>?,
        webUrl: String,
        onResult: (String) -> Unit
    ) : super(context) {
        hostContext = context
        this.webUrl = webUrl
        this.onResult = onResult
        // Null entries are dropped and a null list becomes empty, so later code can index titles
        // without null checks.
        this.titleList = _titleList?.filterNotNull()?.toMutableList() ?: mutableListOf()
    }

    public override fun onCreate() {
        super.onCreate()
        val recyclerViewTitle = findViewById<RecyclerView>(R.id.recyclerView_title) //标题列表
        val recyclerViewContent = findViewById<RecyclerView>(R.id.recyclerView_content) //内容列表
        //设置初始数据
        titleList.forEach { it.isChecked = false }
        // The title and article beans come from the caller and can keep checked flags from an
        // earlier showing, so every flag is reset before the match is looked up.
        titleList.forEach { it.articleModelList.forEach { articleModelList -> articleModelList.isChecked = false } }
        var selectFlag = false
        // Stops at the first match. For titles A [a1, a2] and B [b1] with webUrl equal to b1's
        // URL, selectedTitleIndex becomes 1, B and b1 are checked, and contentList becomes [b1].
        for ((index, value) in titleList.withIndex()) {
            for ((index2, value2) in titleList[index].articleModelList.withIndex()) {
                if (webUrl == titleList[index].articleModelList[index2].articleUrl) {
                    selectedTitleIndex = index
                    titleList[index].isChecked = true
                    titleList[index].articleModelList[index2].isChecked = true
                    contentList.clear()
                    contentList.addAll(titleList[index].articleModelList)
                    selectFlag = true
                    // This break leaves only the inner loop; selectFlag then breaks the outer loop
                    // so later titles are not scanned.
                    break
                }
            }
            if (selectFlag) {
                break
            }
        }
        // Fallback when no article matches: the first title is checked and its articles are shown,
        // with no article checked.
        if (!selectFlag && titleList.isNotEmpty()) {
            selectedTitleIndex = 0
            titleList[0].isChecked = true
            contentList.clear()
            contentList.addAll(titleList[0].articleModelList)
        }
        //1.设置标题列表目录
        val titleAdapter = TitleAdapter()
        recyclerViewTitle.layoutManager = LinearLayoutManager(recyclerViewTitle.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTitle.adapter = titleAdapter
        (recyclerViewTitle.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        titleAdapter.setOnItemClickListener {
            // Guards against a position that no longer indexes titleList.
            if (it !in titleList.indices) return@setOnItemClickListener
            titleList.forEach { t -> t.isChecked = false }
            titleList[it].isChecked = true
            selectedTitleIndex = it
            contentList.clear()
            contentList.addAll(titleList[it].articleModelList)
            // The old and new titles both change their checked state, so the whole title row is
            // redrawn.
            titleAdapter.notifyDataSetChanged()
            contentAdapter?.setNewData(contentList)
        }
        //2.设置内容列表目录
        contentAdapter = ContentAdapter()
        recyclerViewContent.layoutManager = LinearLayoutManager(recyclerViewContent.context, LinearLayoutManager.VERTICAL, false)
        recyclerViewContent.adapter = contentAdapter
        (recyclerViewContent.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        contentAdapter?.setOnItemClickListener {
            if (it !in contentList.indices) return@setOnItemClickListener
            val articleUrl = contentList[it].articleUrl
            // Clears article flags under every title, not only the shown one, so at most one
            // article in the whole catalogue stays checked.
            titleList.forEach { t -> t.articleModelList.forEach { a -> a.isChecked = false } }
            contentList[it].isChecked = true
            // Checks the first title that holds a checked article and stops there; titles before
            // it are unchecked along the way.
            for (index in 0 until titleList.size) {
                val checkFlag = titleList[index].articleModelList.any { articleModelList -> articleModelList.isChecked }
                if (checkFlag) {
                    titleList[index].isChecked = true
                    selectedTitleIndex = index
                    break
                } else {
                    titleList[index].isChecked = false
                }
            }
            contentAdapter?.setNewData(contentList)
            titleAdapter.notifyDataSetChanged()
            // The URL is read before the flags change and is passed to the caller after both lists
            // are redrawn.
            onResult?.invoke(articleUrl)
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_parenting_baby_catalogue_list
    }

    inner class TitleAdapter :
        BaseQuickAdapter<CatalogueBean.CatalogueBeanTitleBean, BaseViewHolder>(R.layout.item_catalogue_title, titleList) {
        private var itemClickListener: ((Int) -> Unit)? = null

        public override fun convert(helper: BaseViewHolder, bean: CatalogueBean.CatalogueBeanTitleBean) {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvSum = helper.getView<TextView>(R.id.tv_sum)
            val viewLine: View = helper.getView(R.id.view_line)
            tvTitle.text = bean.title ?: ""
            tvSum.text = bean.articleModelList.size.toString()
            // A checked title gets app_color for both texts and a visible underline; an unchecked
            // one gets black and gray with no underline.
            val tvColor = if (bean.isChecked) R.color.app_color else R.color.basis_black
            val tvSumColor = if (bean.isChecked) R.color.app_color else R.color.basis_gray
            tvTitle.setTextColor(ResourceUtils.getColor(tvColor))
            tvSum.setTextColor(ResourceUtils.getColor(tvSumColor))
            viewLine.visibility = if (bean.isChecked) View.VISIBLE else View.GONE

            // The listener is set again on each bind and reads layoutPosition when the tap
            // happens, so a recycled holder reports the row it currently shows.
            helper.itemView.setOnClickListener { onItemClick(helper, this) }
        }

        private fun onItemClick(helper: BaseViewHolder, adapter: TitleAdapter) {
            val n: Int = helper.layoutPosition
            // -1 is RecyclerView.NO_POSITION, which a holder reports while it is not laid out, for
            // example during removal; such taps are ignored.
            if (n != -1) {
                adapter.itemClickListener?.invoke(n)
            }
        }

        fun setOnItemClickListener(listener: (Int) -> Unit) {
            this.itemClickListener = listener
        }
    }

    inner class ContentAdapter :
        BaseQuickAdapter<CatalogueBean.CatalogueBeanTitleBean.CatalogueBeanContentBean, BaseViewHolder>(
            R.layout.item_catalogue_content, contentList
        ) {
        private var itemClickListener: ((Int) -> Unit)? = null

        public override fun convert(helper: BaseViewHolder, bean: CatalogueBean.CatalogueBeanTitleBean.CatalogueBeanContentBean) {
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            tvContent.text = bean.articleTitle ?: ""
            val tvContentColor = if (bean.isChecked) R.color.app_color else R.color.basis_black
            tvContent.setTextColor(ResourceUtils.getColor(tvContentColor))

            helper.itemView.setOnClickListener { onItemClick(helper, this) }
        }

        private fun onItemClick(helper: BaseViewHolder, adapter: ContentAdapter) {
            val n: Int = helper.layoutPosition
            // A tap on a holder with no layout position (-1) is ignored, the same as in
            // TitleAdapter.
            if (n != -1) {
                adapter.itemClickListener?.invoke(n)
            }
        }

        fun setOnItemClickListener(listener: (Int) -> Unit) {
            this.itemClickListener = listener
        }
    }
}

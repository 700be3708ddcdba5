/*
 * Shows a web article inside the app under a title bar that fades in as the page scrolls, with a
 * catalogue popup for jumping between articles. Launcher.start or startWithTitle pack the path,
 * kid, flag and title option into extras. initData reads them, loads the page from the file host
 * and asks the server for the catalogue using kid and flag. The fetched titles stay in
 * catalogueTitles until toggleCatalogue hands them to the popup, and a selection replaces url and
 * loads the new article. Wherever url is loaded, it is joined to the file host as a relative path.
 */
package com.bridarex.device.x5web

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.CatalogueBean
import com.bridarex.baselib.bean.CatalogueResBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.ProgressWebView
import com.bridarex.device.R
import com.bridarex.device.widget.popupwindow.DevicePopups
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

class WebParentingActivity : BaseActivity2() {
    var titleView: TextView? = null
    var webView: ProgressWebView? = null
    var progressBar: ProgressBar? = null
    var url: String? = null
    var titleBar: RelativeLayout? = null
    var catalogPopup: BasePopupView? = null
    /**
     * Null until a catalogue request succeeds. A failed request leaves whatever value was there
     * before, so the popup may get null.
     */
    var catalogueTitles: List<CatalogueBean.CatalogueBeanTitleBean?>? = null
    /**
     * Read from the "flag" extra, or 0 when it is absent, and sent as the request's type
     * parameter.
     */
    var flag: Int = 0
    /**
     * initData overwrites this from the extras, and getBoolean gives false when the key is
     * missing. The Launcher always puts the key.
     */
    var parseTitle: Boolean = true
    var kid: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_web_parenting
    }

    override fun initData() {
        super.initData()
        // Without extras nothing is loaded and url stays null. The listeners below are still
        // attached and the catalogue is still requested.
        val bundle = getIntent().getExtras()
        if (bundle != null) {
            parseTitle = bundle.getBoolean("PARSE_TITLE")
            url = bundle.getString("URL")
            kid = bundle.getString("kid")
            flag = bundle.getInt("flag")
            val webView = this.webView
            // Needs initView to have found the web view first, because a null here throws.
            webView!!.loadUrl("https://files.company.example/" + this.url)
        }
        var webView2 = this.webView
        if (webView2 != null) {
            val activity = this
            // Scroll changes go to Launcher.onScrollChanged, which sets the bar's opacity and
            // whether the title is visible.
            webView2.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> onScrollChanged(activity, v, scrollX, scrollY, oldScrollX, oldScrollY) }
        }
        var webView3 = this.webView
        if (webView3 != null) {
            webView3.setProgressBar(this.progressBar)
        }
        webView2 = this.webView
        if (webView2 != null) {
            // Only onReceivedTitle acts. Page start, page finish, full-screen views and file
            // choosing do nothing on this screen.
            webView2.setCallback(object : ProgressWebView.Callback {
                override fun onPageStarted(url: String?) {
                }

                override fun onPageFinished(url: String?) {
                }

                override fun onReceivedTitle(title: String?) {
                    // A title equal to the loaded address is not shown. With parseTitle false the bar
                    // text is never set from the page.
                    if (this@WebParentingActivity.parseTitle && title != "https://files.company.example/" + this@WebParentingActivity.url) {
                        val titleView = this@WebParentingActivity.titleView
                        if (titleView != null) {
                            titleView.setText(title)
                        }
                    }
                }

                override fun onShowCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
                }

                override fun onHideCustomView() {
                }

                override fun onShowFileChooser(valueCallback: ValueCallback<Array<Uri>>?) {
                }
            })
        }
        // Runs after the listeners are attached, using the kid and flag read above.
        fetchCatalogue()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun initView() {
        super.initView()
        this.titleBar = findViewById<View?>(R.id.rl_title) as RelativeLayout?
        this.titleView = findViewById<View?>(R.id.titleTxt) as TextView?
        this.webView = findViewById<View?>(R.id.baseWebView) as ProgressWebView?
        this.progressBar = findViewById<View?>(R.id.progressBar) as ProgressBar?
        val titleView = this.titleView
        titleView!!.setSelected(true)
        // Both ids route through onClick: back finishes the screen and the catalogue icon toggles
        // the popup.
        setOnClickViews(R.id.titleBack, R.id.iv_catalogue)
    }

    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.titleBack) {
            finish()
        } else if (id == R.id.iv_catalogue) {
            toggleCatalogue()
        }
    }

    override fun onDestroy() {
        val webView = this.webView
        // The web view is destroyed before the base class tears down the activity.
        webView?.destroy()
        super.onDestroy()
    }

    fun fetchCatalogue() {
        val buildUrl: String = UrlBuilder.build(
            "bind/baby/getCatalogueAndArticle",
            0
        )
        // kid can be null and is put into the map as it is.
        val params = HashMap<String, String?>()
        params.put("kId", kid)
        params.put("type", flag.toString())
        OkHttp3Utils.getInstance().postWithParams(
            buildUrl,
            params,
            object : GsonObjectCallback<CatalogueResBean?>() {
                override fun onSuccess(catalogueResBean: CatalogueResBean?) {
                    if (catalogueResBean == null) {
                        return
                    }
                    // A status of 500713 sends the user to login, 1 stores the catalogue for the
                    // popup, and any other code is shown as a service error. A null body is
                    // ignored.
                    if (500713 == catalogueResBean.is_success) {
                        Router.redirectToLogin(this@WebParentingActivity.mActivity, true, true)
                        return
                    } else if (1 == catalogueResBean.is_success) {
                        this@WebParentingActivity.catalogueTitles = catalogueResBean.data.catalogue
                        return
                    } else {
                        ToastUtil.showServiceError(this@WebParentingActivity.mActivity, catalogueResBean.is_success)
                        return
                    }
                }

                // Network failures are ignored, so catalogueTitles keeps its earlier value.
                public override fun onError(call: Call?, iOException: IOException?) {
                }
            })
    }

    // Same colour with its alpha scaled by alphaScale
    fun blendColor(color: Int, alphaScale: Float): Int {
        // For example, color -1 (opaque white) with alphaScale 0.4 gives alpha 102 and leaves the
        // red, green and blue channels at 255.
        return Color.argb(
            (Color.alpha(color) * alphaScale).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun toggleCatalogue() {
        // While the earlier popup reports isShow() true, a tap calls dismiss() on it instead of
        // opening another. Otherwise a new popup is built with the current titles and url, so it
        // matches the page now loaded.
        if (this.catalogPopup != null && this.catalogPopup!!.isShow()) {
            this.catalogPopup!!.dismiss()
            return
        }
        val activity = this
        // The popup is kept so the next tap can find and dismiss it. The lambda sends a chosen
        // article back to onCatalogueSelected.
        this.catalogPopup = DevicePopups.showParentingBabyCataloguePopup(
            this.mActivity,
            this.catalogueTitles,
            this.url
        ) { articleUrl -> onCatalogueSelected(activity, articleUrl) }
    }

    companion object Launcher {
        // Fades the white title bar in over the first 250px of scroll; the title text shows once past that.
        private fun onScrollChanged(
            webParentingActivity: WebParentingActivity, view: View?, scrollX: Int,
            scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) {
            // Scroll offset clamped to 0..1 over 250px. For example, scrollY = 125 gives 0.5, so white
            // (-1 is 0xFFFFFFFF) is drawn at alpha 127.
            val max = Math.max(0.0f, Math.min(1.0f, (scrollY + 0.0f) / 250))
            // Negative offsets and offsets past 250 both get a fully opaque bar. scrollY = 250 falls
            // through below but already yields alpha 255.
            if (scrollY < 0 || scrollY >= 251) {
                val titleView: TextView? = webParentingActivity.titleView
                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE)
                }
                val titleBar: RelativeLayout? = webParentingActivity.titleBar
                if (titleBar != null) {
                    titleBar.setBackgroundColor(webParentingActivity.blendColor(-1, 1.0f))
                    return
                }
                return
            }
            val titleView: TextView? = webParentingActivity.titleView
            if (titleView != null) {
                titleView.setVisibility(View.GONE)
            }
            val titleBar: RelativeLayout? = webParentingActivity.titleBar
            if (titleBar != null) {
                titleBar.setBackgroundColor(
                    webParentingActivity.blendColor(
                        -1,
                        max
                    )
                )
            }
        }

        private fun onCatalogueSelected(webParentingActivity: WebParentingActivity, articleUrl: String?) {
            // catalogPopup is set here because this is reached only from the popup built in
            // toggleCatalogue. articleUrl must be non-null, and an empty string only calls
            // dismiss().
            webParentingActivity.catalogPopup!!.dismiss()
            if (articleUrl!!.length > 0) {
                // url is updated before the load, so the title check in onReceivedTitle and the
                // next popup both use the new article.
                webParentingActivity.url = articleUrl
                val webView = webParentingActivity.webView
                webView?.loadUrl("https://files.company.example/" + articleUrl)
            }
        }

        /**
         * Passes parseTitle true, so page titles are shown in the bar.
         */
        fun start(context: Context?, url: String?, kid: String?, flag: Int) {
            startWithTitle(context, url, kid, true, flag)
        }

        fun startWithTitle(
            context: Context?,
            url: String?,
            kid: String?,
            parseTitle: Boolean,
            flag: Int
        ) {
            // These keys must match those read in initData: "PARSE_TITLE", "URL", "kid" and
            // "flag".
            val bundle = Bundle()
            bundle.putBoolean("PARSE_TITLE", parseTitle)
            bundle.putString("URL", url)
            bundle.putString("kid", kid)
            bundle.putInt("flag", flag)
            ActivityNavigator.startActivity(
                context,
                WebParentingActivity::class.java,
                bundle
            )
        }
    }
}

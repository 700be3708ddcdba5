/*
 * Loads a device's FM entries from the server and shows them in a vertical list. Tapping an entry
 * opens the song list screen for that entry. onBeforeCreate reads the arguments and starts the
 * request, and the success callback stores the list and binds it through setupRecyclerView. That
 * binding relies on createView having already set recyclerView. After binding, and through
 * selectFm, highlightFm marks the entry whose fmId matches the app's current album_id.
 */
package com.bridarex.babyprotencent.fragment

import adapter.FmAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentSongListActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.bean.FMBean
import com.bridarex.babyprotencent.bean.FMDateBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call

class FmListFragment : BaseFragment() {

    companion object Factory {
        /**
         * Puts deviceId and permissionStatus into the arguments bundle, which onBeforeCreate reads
         * back under the same keys.
         */
        fun create(deviceId: String?, permissionStatus: Int): FmListFragment {
            val fragment = FmListFragment()
            val args = Bundle()
            args.putString("deviceId", deviceId)
            args.putInt("permissionStatus", permissionStatus)
            fragment.arguments = args
            return fragment
        }
    }

    var recyclerView: RecyclerView? = null

    var adapter: FmAdapter? = null
    var permissionStatus: Int = 0
    /**
     * The adapter holds this same list, and the click handler and highlightFm index into it, so it
     * is only replaced as a whole on a successful response.
     */
    var fmList: MutableList<FMBean>? = ArrayList()

    private fun fetchFmInfos(deviceId: String?, userUid: String?) {
        val url = UrlBuilder.buildUrl("app/baby/fm/v20201030/getFmInfos", 260)
        OkHttp3Utils.getInstance().post(
            url, QueryParamUtil.wrapEncryptedData(
                DeviceApiSigner.signPagedQuery(deviceId!!, "100", "0", userUid)
            ), object : GsonObjectCallback<FMDateBean?>() {
                override // com.bridarex.baselib.util.GsonObjectCallback
                fun onError(
                    call: Call, e: IOException
                ) {
                    // Request failures are reported to the user
                    ToastUtil.showCenter(
                        activity, activity.resources.getString(R.string.failed_to_get_data)
                    )
                }

                override fun onSuccess(
                    bean: FMDateBean?
                ) {
                    // A null body shows the same toast as a network error, 500713 sends the user
                    // to login, 1 is success, and any other code goes to showServiceError.
                    if (bean == null) {
                        ToastUtil.showCenter(
                            activity, activity.resources.getString(R.string.failed_to_get_data)
                        )
                    } else if (500713 == bean.is_success) {
                        Router.redirectToLogin(activity, true, true)
                    } else if (1 == bean.is_success) {
                        fmList = bean.data
                        // The adapter is created only here, so until a successful response the
                        // adapter?. calls in highlightFm do nothing.
                        setupRecyclerView()
                    } else {
                        ToastUtil.showServiceError(activity, bean.is_success)
                    }
                }
            })
    }

    override
    fun onBeforeCreate() {
        super.onBeforeCreate()
        // Without arguments nothing is fetched and permissionStatus stays 0.
        val bundle = arguments ?: return
        val deviceId = bundle.getString("deviceId")
        permissionStatus = bundle.getInt("permissionStatus")
        val userUid = SpUtils.getString2(activity, "USERUID").toString()
        // The request runs only when both the device id and the stored user uid are non-empty;
        // otherwise the list stays unbound.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(userUid)) {
            fetchFmInfos(deviceId, userUid)
        }
    }

    override // com.bridarex.baselib.base.BaseFragment
    fun createView(): View? {
        val view = View.inflate(activity, R.layout.babyprotencent_fragment_fm, null)
        // setupRecyclerView asserts this is non-null, so createView must run before the response
        // is handled.
        recyclerView = view.findViewById(R.id.recyclerView)
        return view
    }

    private fun setupRecyclerView() {
        adapter = FmAdapter(fmList)
        recyclerView!!.setLayoutManager(
            LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
        )
        recyclerView!!.setAdapter(adapter)
        adapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Position comes from the adapter, which shares fmList, so the index lines up with the
            // tapped row.
            val bean = fmList!![position]!!
            bundle.putString("fmId", bean.fmId)
            bundle.putString("name", bean.title)
            ActivityUtils.startActivity(
                activity, BabyProTencentSongListActivity::class.java, bundle
            )
        }
        // The playing entry is restored only when CUR_ALBUM is not "Music" and CUR_PLAYID is not
        // "0". For example, with CUR_ALBUM "Fm" and CUR_PLAYID "3", album_id is highlighted with
        // play state 1.
        if ("Music" != BabyProTencentApp.data?.CUR_ALBUM) {
            if ("0" != BabyProTencentApp.data?.CUR_PLAYID) {
                selectFm(BabyProTencentApp.data?.album_id, 1)
            }
        }
    }

    /**
     * id is passed on unchanged as the play state.
     */
    fun selectFm(albumId: String?, id: Int) {
        highlightFm(albumId, id)
    }

    // Marks the matching FM entry, or clears the mark if there is no match
    private fun highlightFm(albumId: String?, isPlay: Int) {
        // A null or empty list clears the mark with index -1.
        if (fmList.isNullOrEmpty()) {
            adapter?.updatePlayState(-1, isPlay)
            return
        }
        fmList?.let { list ->
            for ((index, fm) in list.withIndex()) {
                // An empty albumId never matches. With fmIds ["a","b"] and albumId "b",
                // updatePlayState(1, isPlay) runs and the loop stops.
                if (!TextUtils.isEmpty(albumId) && albumId == fm!!.fmId) {
                    adapter?.updatePlayState(index, isPlay)
                    return
                }
            }
        }
        // With no match, the mark is cleared only when something is currently marked, which skips
        // a redundant update.
        if (-1 != adapter?.playingId) {
            adapter?.updatePlayState(-1, isPlay)
        }
    }
}

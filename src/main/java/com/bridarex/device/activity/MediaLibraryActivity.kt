/*
 * Hosts the media library fragment for one device and adds a bottom bar with delete and download
 * actions. start packs the device id, type and back-button flag into extras, and initData reads
 * them back. setupViews adds the fragment or reuses an existing one, and the bottom buttons
 * forward their clicks to it. An EventBus FlagState event shows or hides the bottom bar.
 */
package com.bridarex.device.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.event.base.FlagState
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.R
import com.bridarex.device.fragment.MediaLibraryFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MediaLibraryActivity : BaseActivity2(), View.OnClickListener {

    private var needBackButton = false
    private var fragment: Fragment? = null
    private var deviceId: String? = null
    private var deviceType: String? = null
    private var bottomEditArea: LinearLayout? = null

    companion object {
        fun start(context: Context?, deviceId: String?, deviceType: String?, needBackButton: Boolean) {
            val bundle = Bundle()
            // Empty ids and types are left out of the bundle; initData then falls back to "" for
            // them.
            if (!deviceId.isNullOrEmpty()) bundle.putString("deviceId", deviceId)
            if (!deviceType.isNullOrEmpty()) bundle.putString("deviceType", deviceType)
            bundle.putBoolean("isNeedBackButton", needBackButton)
            ActivityUtils.startActivity(context, MediaLibraryActivity::class.java, bundle)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_library
    }

    override fun initData() {
        super.initData()
        val intent = getIntent()
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                needBackButton = extras.getBoolean("isNeedBackButton")
                deviceId = extras.getString("deviceId", "")
                deviceType = extras.getString("deviceType", "")
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun setupViews(savedInstanceState: Bundle?) {
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        val deleteButton = findViewById<TextView>(R.id.delete_text)
        val downloadButton = findViewById<TextView>(R.id.download_text)
        
        deleteButton.setOnClickListener(this)
        downloadButton.setOnClickListener(this)
        
        if (savedInstanceState != null) {
            // After recreation, the fragment manager has already restored the fragment under this
            // tag, so it is reused instead of adding a second copy.
            fragment = supportFragmentManager.findFragmentByTag("Fragment")
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment == null) {
            fragment = MediaLibraryFragment.newInstance(needBackButton, deviceId, deviceType)
            fragmentTransaction.add(R.id.fragment_container, fragment!!, "Fragment")
        } else if (fragment!!.isHidden) {
            fragmentTransaction.show(fragment!!)
        }
        fragmentTransaction.commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_text -> {
                // 删除按钮点击
                (fragment as MediaLibraryFragment?)?.showDeleteDialog()
            }
            R.id.download_text -> {
                // 下载按钮点击
                (fragment as MediaLibraryFragment?)?.startDownload()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEditEventBus(event: FlagState?) {
        // A null event or a disabled flag hides the bar. An enabled one shows it and removes the
        // sticky event so it is not delivered to later subscribers.
        if (event != null && event.enabled) {
            bottomEditArea!!.visibility = View.VISIBLE
            EventBus.getDefault().removeStickyEvent(event)
        } else {
            bottomEditArea!!.visibility = View.GONE
        }
    }
}

/*
 * Shows whether location, storage, microphone and camera permissions are granted, and sends the
 * user to the app's system settings to change them. The status labels are recomputed in onResume,
 * so returning from the settings screen shows any change made there. The activity itself listens
 * for clicks on each of the four rows, and every row opens the same settings page.
 */
package com.bridarex.haimababiai.activity

import android.view.View
import android.widget.TextView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R
import ui.permission.PermissionHelper

class SystemPermissionActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Status labels for the four permissions, looked up in initView and written by
     * updatePermissionStatus through safe calls.
     */
    private var locationSwitch: TextView? = null

    private var storageSwitch: TextView? = null

    private var microSwitch: TextView? = null

    private var cameraSwitch: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_system_permission
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.tl_system_permission)
            .setOnLeftViewClickListener { view -> finish() }

        locationSwitch = findViewById<TextView>(R.id.location_switch)
        storageSwitch = findViewById<TextView>(R.id.storage_switch)
        microSwitch = findViewById<TextView>(R.id.micro_switch)
        cameraSwitch = findViewById<TextView>(R.id.camera_switch)

        bindClickListeners()
    }

    /**
     * Only the row layouts get listeners; the status labels inside them are not clickable on their
     * own.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.location_layout).setOnClickListener(this)
        findViewById<View>(R.id.storage_layout).setOnClickListener(this)
        findViewById<View>(R.id.micro_layout).setOnClickListener(this)
        findViewById<View>(R.id.camera_layout).setOnClickListener(this)
    }

    /**
     * The four row ids all lead to the same app settings screen; clicks from any other view are
     * ignored.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.location_layout
            || view.id == R.id.storage_layout
            || view.id == R.id.micro_layout
            || view.id == R.id.camera_layout) {
            PermissionHelper.openAppSettings(this)
        }
    }

    override fun onResume() {
        super.onResume()
        updatePermissionStatus()
    }

    /**
     * Each label shows permission_opened when PermissionHelper reports the permission as held, and
     * permission_to_set otherwise.
     */
    private fun updatePermissionStatus() {
        val locationOpened = PermissionHelper.hasLocationPermission(this)
        locationSwitch?.text = if (locationOpened) getString(R.string.permission_opened) else getString(R.string.permission_to_set)

        val storageOpened = PermissionHelper.hasStoragePermission(this)
        storageSwitch?.text = if (storageOpened) getString(R.string.permission_opened) else getString(R.string.permission_to_set)

        val microOpened = PermissionHelper.hasMicrophonePermission(this)
        microSwitch?.text = if (microOpened) getString(R.string.permission_opened) else getString(R.string.permission_to_set)

        val cameraOpened = PermissionHelper.hasCameraPermission(this)
        cameraSwitch?.text = if (cameraOpened) getString(R.string.permission_opened) else getString(R.string.permission_to_set)
    }
}

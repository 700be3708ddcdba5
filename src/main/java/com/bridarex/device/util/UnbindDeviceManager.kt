/*
 * Removes a device from the account in one or two server calls, then clears its local files and
 * either leaves or stays on the page. unbindDevice shows loading. For device type 0 it first posts
 * an unbind push event and continues with requestUnbindDevice once that call returns; other types
 * go straight to requestUnbindDevice, which calls the delete-share endpoint. UnbindDeviceCallback
 * hides loading, then for type 0 runs requestUnbind against an afterUnBind endpoint before
 * onUnbindSuccess; other types reach onUnbindSuccess directly. onUnbindSuccess deletes the device
 * folders, shows a toast, and either broadcasts DoneState and opens the main screen or runs the
 * caller's callback, depending on inline.
 */
package com.bridarex.device.util

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.R
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.AfterBindBean
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import config.PathConfig
import api.UrlBuilder
import app.event.base.DoneState
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * 设备解绑管理类
 * 封装解绑设备相关的网络请求、数据处理和UI交互
 */
object UnbindDeviceManager {

    /**
     * 解绑设备主入口方法
     * @param mActivity 上下文Activity
     * @param mDeviceType 设备类型 0-主账户设备，非0-分享设备
     * @param mDeviceChannel 设备频道
     * @param mDeviceId 设备ID
     * @param inline 是否保持在当前页面（不跳转回主页）
     * @param callBack 解绑成功后的回调函数
     */
    fun unbindDevice(
        mActivity: BaseActivity2,
        mDeviceType: Int,
        mDeviceChannel: Int,
        mDeviceId: String?,
        inline: Boolean = false,
        callBack: (() -> Unit)? = null
    ) {
        // 1. 参数校验
        if (mDeviceId.isNullOrEmpty()) {
            // A null or empty id returns before showLoading, so nothing is shown and callBack
            // never runs.
            return
        }
        
        // 2. 显示加载进度
        mActivity.showLoading()
        
        // 3. 分享设备(type != 0)直接调用解绑API
        if (mDeviceType != 0) {
            // onDismiss is what hides the loading shown above; UnbindDeviceCallback calls it first
            // on both success and network error.
            requestUnbindDevice(
                mActivity, mDeviceType, mDeviceChannel, mDeviceId, inline, callBack,
                onDismiss = { 
                    mActivity.hideLoading()
                }
            )
            // Returning here keeps shared devices from also sending the push below.
            return
        }
        
        // 4. 主账户设备需要先发送推送通知
        sendUnbindPush(
            deviceId = mDeviceId,
            onSuccess = { 
                requestUnbindDevice(
                    mActivity, mDeviceType, mDeviceChannel, mDeviceId, inline, callBack,
                    onDismiss = { 
                        mActivity.hideLoading()
                    }
                )
            },
            onFailure = { 
                mActivity.hideLoading()
            }
        )
    }
    
    // ==================== 网络请求相关 ====================
    
    /**
     * 请求解绑设备
     * @param mActivity 上下文Activity
     * @param mDeviceType 设备类型 0-主账户设备，非0-分享设备
     * @param mDeviceChannel 设备频道
     * @param deviceId 设备ID
     * @param inline 是否保持在当前页面
     * @param callBack 成功回调
     * @param onDismiss 关闭加载进度的回调
     */
    fun requestUnbindDevice(
        mActivity: AppCompatActivity,
        mDeviceType: Int,
        mDeviceChannel: Int,
        deviceId: String,
        inline: Boolean = false,
        callBack: (() -> Unit)? = null,
        onDismiss: () -> Unit
    ) {
        // 1. 获取用户信息
        val userId = com.bridarex.baselib.util.SpUtils.getString2(mActivity, "USERUID")
        
        // 2. 构建请求参数
        val url: String
        val params = HashMap<String, String?>()
        
        // Type 0 is the account's own device: it is unbound with a channel and a userId field. Any
        // other type only deletes this user's share, keyed by uId.
        if (mDeviceType != 0) {
            // 分享设备：删除分享设备
            url = UrlBuilder.buildUrl("aibind/agora/bind/delShareDevice", 0)
            params["deviceId"] = deviceId
            params["uId"] = userId
        } else {
            // 主账户设备：解绑设备
            url = UrlBuilder.buildUrl("aibind/agora/bind/unBindDevice", 0)
            params["deviceId"] = deviceId
            // isTencentChannel decides the channel field; the two literals are sent exactly as
            // written.
            params["channel"] = if (UrlBuilder.isTencentChannel(mDeviceChannel)) "tecent" else "agora"
            params["userId"] = userId
        }
        
        // 3. 发送网络请求
        OkHttp3Utils.getInstance().postWithParams(
            url, params,
            UnbindDeviceCallback(
                onDismiss = onDismiss,
                activity = mActivity,
                mDeviceType = mDeviceType,
                mDeviceChannel = mDeviceChannel,
                mDeviceId = deviceId,
                inline = inline,
                callBack = callBack
            )
        )
    }
    
    /**
     * 解绑设备网络回调
     */
    private class UnbindDeviceCallback(
        private val onDismiss: () -> Unit,
        private val activity: AppCompatActivity,
        private val mDeviceType: Int,
        private val mDeviceChannel: Int,
        private val mDeviceId: String?,
        private val inline: Boolean,
        private val callBack: (() -> Unit)?
    ) : GsonObjectCallback<BaseBean>() {
        
        override fun onSuccess(result: BaseBean?) {
            // Loading is dismissed before the result is checked, so it closes on null,
            // session-expired, failure and success alike.
            onDismiss.invoke()
            
            if (result == null) {
                showToast(activity, R.string.failed_to_get_data)
                return
            }
            
            when (result.is_success) {
                // 500713 sends the user to login; the page stays open and callBack does not run.
                500713 -> {
                    Router.redirectToLogin(activity, true, true)
                }
                
                // For type 0 the page stays open until requestUnbind answers, since
                // onUnbindSuccess and finish happen there.
                1 -> {
                    // 请求成功
                    if (mDeviceType == 0) {
                        // 主账户设备需要解绑关联信息
                        requestUnbind(activity, mDeviceChannel, mDeviceId, inline, callBack)
                    } else {
                        // 分享设备解绑成功
                        onUnbindSuccess(activity, mDeviceChannel, mDeviceId, inline, callBack)
                        
                        // With inline false, onUnbindSuccess has already started navigation to the
                        // main screen, and finishing also closes this device page.
                        if (!inline) {
                            activity.finish()
                        }
                    }
                }
                
                else -> {
                    // 其他服务错误
                    ToastUtil.showServiceError(activity, result.is_success)
                }
            }
        }
        
        /**
         * Only a transport failure lands here; the failure toast is shown, and neither the files
         * nor callBack are touched.
         */
        override fun onError(call: Call, e: IOException) {
            onDismiss.invoke()
            ToastUtil.showDefault(
                activity,
                getStringResource(activity, R.string.doorbell_unbind_fail)
            )
        }
    }
    
    /**
     * 请求解绑设备关联信息（后续处理）
     * @param activity 上下文Activity
     * @param channel 设备频道
     * @param mDeviceId 设备ID
     * @param inline 是否保持在当前页面
     * @param callBack 成功回调
     */
    private fun requestUnbind(
        activity: AppCompatActivity,
        channel: Int,
        mDeviceId: String?,
        inline: Boolean,
        callBack: (() -> Unit)?
    ) {
        // 1. 构建请求参数
        val params = HashMap<String, String?>()
        // Only the device id is sent; it may be null since the callback holds it as String?.
        params["deviceId"] = mDeviceId
        
        // 2. 根据频道类型选择解绑接口
        val url = if (22 == channel || UrlBuilder.isSecondServerChannel(channel)) {
            // Channel 22, or any channel isSecondServerChannel accepts, uses UrlBuilder base index
            // 2; every other channel uses 3.
            UrlBuilder.buildUrl("afterUnBind", 2)
        } else {
            UrlBuilder.buildUrl("afterUnBind", 3)
        }
        
        // 3. 发送解绑请求
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<AfterBindBean>() {
            override fun onSuccess(result: AfterBindBean?) {
                // A null result shows the data-failure toast and leaves the page open, even though
                // the unbind call before it already succeeded.
                if (result == null) {
                    showToast(activity, R.string.failed_to_get_data)
                    return
                }
                
                // 处理业务成功
                if (1 == result.is_succcess) {
                    // Only is_succcess == 1 continues; the field name is spelled as on the bean.
                    // Any other value leaves the page open without a toast. onError below also
                    // counts as done, since the unbind itself has already succeeded.
                    onUnbindSuccess(activity, channel, mDeviceId, inline, callBack)
                    
                    if (!inline) {
                        activity.finish()
                    }
                }
            }
            
            override fun onError(call: Call, e: IOException) {
                // 解绑已成功，关联信息清理失败时仍按解绑成功处理
                onUnbindSuccess(activity, channel, mDeviceId, inline, callBack)
                if (!inline) activity.finish()
            }
        })
    }
    
    // ==================== 推送相关 ====================
    
    /**
     * 发送解绑推送通知
     * @param deviceId 设备ID
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    fun sendUnbindPush(
        deviceId: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // 1. 构建请求参数
        val url = UrlBuilder.buildUrl("push/jpush/pushMessage", 0)
        // The push carries the current time formatted by DateUtil and the fixed event type
        // unBindSubAccount.
        val currentTime = System.currentTimeMillis()
        val timeFormatted = DateUtil.formatDateTime(currentTime)
        
        val params = HashMap<String, String?>()
        params["deviceId"] = deviceId
        params["eventTime"] = timeFormatted
        params["eventType"] = "unBindSubAccount"
        params["userId"] = ""
        
        // 2. 发送网络请求
        OkHttp3Utils.getInstance().postWithParams(
            url, params,
            SubAccountPushCallback(
                successAction = onSuccess,
                failureAction = onFailure
            )
        )
    }
    
    /**
     * 子账户推送回调
     */
    private class SubAccountPushCallback(
        private val successAction: () -> Unit,
        private val failureAction: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        
        override fun onSuccess(result: BaseBean?) {
            // Any parsed response continues the unbind, whatever its is_success and even when
            // null. Only onError stops it, and then only hideLoading runs.
            successAction.invoke()
        }
        
        override fun onError(call: Call, e: IOException) {
            failureAction.invoke()
        }
    }
    
    // ==================== 辅助方法 ====================
    
    /**
     * 获取字符串资源
     */
    private fun getStringResource(activity: AppCompatActivity, resId: Int): String {
        return activity.resources.getString(resId)
    }
    
    /**
     * 显示提示信息（居中）
     */
    private fun showToast(activity: AppCompatActivity, resId: Int) {
        // Shows a centered toast of a string resource; used for the null-result cases.
        com.bridarex.baselib.util.ToastUtil.showCenter(activity, getStringResource(activity, resId))
    }
    
    /**
     * 解绑成功后的处理
     * @param activity 上下文Activity
     * @param channel 设备频道
     * @param mDeviceId 设备ID
     * @param inline 是否保持在当前页面
     * @param callBack 成功回调
     */
    private fun onUnbindSuccess(
        activity: AppCompatActivity,
        channel: Int,
        mDeviceId: String?,
        inline: Boolean,
        callBack: (() -> Unit)?
    ) {
        // 1. 清理设备相关文件和缓存
        val userUid = com.bridarex.baselib.util.SpUtils.getString2(activity, "USERUID")
        // Each path is a PathConfig root plus /userUid/deviceId, e.g. recordRoot/u1/d9, so only
        // this device's folders under the current user are removed, along with its thumbnail
        // directory. The results of FileUtils.delete are not checked, so a folder that is absent
        // does not stop the rest.
        FileUtils.delete(
            com.bridarex.baselib.util.SimThumbnailUtils.getThumbnailDir(
                activity,
                channel,
                mDeviceId
            )
        )
        FileUtils.delete(
            PathConfig.recordRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.snapshotRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.videoRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.photoRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.downloadRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.albumRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.alarmRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.eventRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.cloudRoot + "/" + userUid + "/" + mDeviceId
        )
        FileUtils.delete(
            PathConfig.cacheRoot + "/" + userUid + "/" + mDeviceId
        )

        // 2. 显示成功提示
        ToastUtil.showDefault(
            activity,
            getStringResource(activity, R.string.doorbell_unbind_successful)
        )
        
        // 3. 发送解绑通知并跳转
        if (!inline) {
            // 发布解绑状态事件
            EventBus.getDefault().post(DoneState(false))
            // 跳转到主页面
            ARouter.getInstance().build("/app/MainActivity").navigation()
        } else {
            // 执行成功回调
            if (callBack != null) {
                // With inline true, callBack is the only signal the caller gets, and this manager
                // does not finish the page.
                callBack.invoke()
            }
        }
    }
}

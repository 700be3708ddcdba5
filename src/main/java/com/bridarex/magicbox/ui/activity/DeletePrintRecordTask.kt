/*
 * Asks the server to delete the detail screen's print record, shows the returned message, and on
 * success finishes the screen, returning the record to its caller.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.content.Intent
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

suspend fun deletePrintRecordTask(activity: MagicBoxPrintDetailActivity) {
    // A missing record or id is sent as -1.
    val id = activity.printData?.id ?: -1L
    val result = MagicBoxHttpUtils.deletePrintRecord(id)
    result?.let {
        ToastUtil.showCenter(activity.getContext(), it.message)
        activity.hideLoading()
        if (it.isSuccess()){
            val data = Intent()
            data.putExtra("deletePrintData",activity.printData)
            activity.setResult(Activity.RESULT_OK,data)
            activity.finish()
        }
    }
}

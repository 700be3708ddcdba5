/*
 * Reports whether RootUtils detects root access, showing a centered warning toast when it does and
 * returning that same result.
 */
package api

import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baselib.filter.RootUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R

object RootChecker {

    fun checkRoot(activity: AppCompatActivity): Boolean {
        val hasRoot = RootUtils.check()
        if (hasRoot) {
            ToastUtil.showCenter(activity, activity.getString(R.string.root_tips))
        }
        return hasRoot
    }
}

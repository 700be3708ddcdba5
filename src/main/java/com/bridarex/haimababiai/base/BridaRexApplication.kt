/*
 * Sets up the process-wide application. On creation it first runs debug checks that end the
 * process when the app is debuggable or when a debugger or tracer is found. It then initializes
 * the routing, utility and toast helpers, fills the refresh header and footer texts from string
 * resources, and starts a background warm-up of the push helper. The debug checks run on
 * background coroutines from MainScope and keep polling for the life of the process, reading the
 * TracerPid field of the process status file. A companion flag records whether the system has
 * reported low memory; onLowMemory sets it and onCreate clears it.
 */
package com.bridarex.haimababiai.base

import android.content.pm.ApplicationInfo
import android.os.Debug
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.jpush.JumpPushUtils
import java.nio.file.Files
import java.nio.file.Paths
import java.util.stream.Collectors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

open class BridaRexApplication : BaseApplication() {
    /**
     * Coroutine exception handler that ignores every exception, so a failure inside the polling
     * loop ends that coroutine quietly instead of going to the default handler.
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    private fun checkSafe() {
        // A debuggable build exits at once, before any polling starts and before onCreate
        // initializes any library.
        if (this.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            exitProcess(0)
        }
        // Polls every 100 ms and exits once a debugger or tracer is attached
        MainScope().launch(
            Dispatchers.Default +
                    ExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            ensureActive()
            delay(100)
            while (true) {
                if (Debug.isDebuggerConnected()) {
                    exitProcess(0)
                }
                if (isTracerAttached()) {
                    exitProcess(0)
                }
                // ensureActive lets the loop stop if its scope is cancelled; otherwise the loop
                // runs until the process ends.
                ensureActive()
                delay(100)
            }
        }
        // One-shot tracer check on its own coroutine, launched without the exception-swallowing
        // handler.
        MainScope().launch(Dispatchers.Default) {
            if (isTracerAttached()) {
                exitProcess(0)
            }
        }
    }

    // Reads the TracerPid line of /proc/<pid>/status; a non-zero value means a tracer is attached
    private fun isTracerAttached(): Boolean {
        try {
            val lines = Files.lines(Paths.get("/proc/" + android.os.Process.myPid() + "/status"))
            // Example: the line "TracerPid:\t1234" splits into two parts, trims to 1234 and
            // returns true, while "TracerPid:\t0" returns false; a missing line or a non-numeric
            // value throws, is caught, and returns false.
            val count =
                try {
                    lines
                        .filter { it.contains("TracerPid") }
                        .collect(Collectors.toList())[0].split(":".toRegex()).toTypedArray()
                } finally {
                    // Closing in finally releases the file stream even when filtering or indexing
                    // throws.
                    lines.close()
                }
            return count.size == 2 && count[1].trim { it <= ' ' }.toInt() != 0
        } catch (ignore: java.lang.Exception) {
        }
        return false
    }

    private fun initRefreshTexts() {
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.header_pulling)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.header_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.header_loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.header_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.header_finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.header_failed)
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.header_update)
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.header_update)
        ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(com.bridarex.baselib.R.string.footer_release)

        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.footer_release)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs right after super so that the debuggable check can end the process before any other
        // setup.
        checkSafe()
        ARouter.init(this)
        initRefreshTexts()
        Utils.init(this)
        ToastUtil.initToaster(this)
        // The warm-up runs off the main thread and is not awaited, so onCreate returns before it
        // finishes.
        MainScope().launch(Dispatchers.Default) { JumpPushUtils.warmUp() }
        lowMemory = false
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lowMemory = true
    }

    companion object {
        /**
         * Process-wide flag: true after onLowMemory until the next onCreate.
         */
        private var lowMemory = false

        fun isLowMemory(): Boolean = lowMemory
    }
}

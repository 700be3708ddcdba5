package com.bridarex.haimababiai.base

import android.app.Activity
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import app.dialog.LoadingDialog
import ble.BleManager
import com.bridarex.baselib.net.NetClient

/**
 * The app's Application as Robolectric makes it for each test (it takes `Test` + the manifest's
 * Application class name when that class exists). When the test ends (onTerminate), it closes the
 * screens the test left open as the system would on leaving them: pause, stop, destroy, so their
 * own onDestroy stops what they started and no screen keeps calling the backend in later tests
 * (all test classes share one JVM and one backend stand-in); it waits for the requests still on their way.
 */
class TestBridaRexApplication : BridaRexApplication() {
    /** The activities not yet destroyed, with whether they are started and resumed. */
    private val open = LinkedHashMap<Activity, BooleanArray>()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                open[activity] = BooleanArray(2)
            }
            override fun onActivityStarted(activity: Activity) { open[activity]?.set(0, true) }
            override fun onActivityResumed(activity: Activity) { open[activity]?.set(1, true) }
            override fun onActivityPaused(activity: Activity) { open[activity]?.set(1, false) }
            override fun onActivityStopped(activity: Activity) { open[activity]?.set(0, false) }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
        })
    }

    override fun onTerminate() {
        // The app's one loading dialog (a singleton) goes with the screens that showed it: left up, the next
        // test's first show would dismiss a window of this test's looper.
        LoadingDialog.instance.dismiss()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for ((activity, state) in open.entries.reversed()) {
            try {
                if (state[1]) instrumentation.callActivityOnPause(activity)
                if (state[0]) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            } catch (e: Exception) {
                System.err.println("closing ${activity.javaClass.name} after the test: $e")
            }
        }
        open.clear()
        // The next test starts as a new process would, with a new Bluetooth manager: a link dropped here may end
        // only by the manager's 5 s timeout, and left "disconnecting" it would hold the next test's connect.
        BleManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Requests still on their way answer before this test's main looper is reset, not into the next test's.
        val dispatcher = NetClient.instance.getClient().dispatcher
        val end = System.currentTimeMillis() + 10_000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        if (dispatcher.runningCallsCount() > 0) System.err.println("requests still on their way after the test: ${dispatcher.runningCalls().map { it.request().url }}")
        super.onTerminate()
    }
}

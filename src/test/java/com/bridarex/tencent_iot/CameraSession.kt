package com.bridarex.tencent_iot

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby3.base.Baby3App
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper for the camera settings tests: the app's session to the XP2P stand-in camera NAME,
 * opened as the device page opens it (connected, its live picture on, as commands need), closed
 * after each test; the live picture started; and the wait on the main looper.
 */
object CameraSession {

    fun openBaby2(name: String) {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby2App.camera = IOTCamera(deviceId = "B2/$name", productId = "B2", deviceName = name)
        Baby2App.xp2pInfo = "B2/$name"
        Baby2App.pendingInfo = "secret-of-$name"
        Baby2App.addDeviceStatusCallback(collect(statuses))
        Baby2App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby2App.startTencentService("xp2p-info-of-$name")
        liveOnceConnected(statuses)
    }

    fun openBaby2New(name: String) {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby2NewApp.camera = IOTCamera(deviceId = "B2N/$name", productId = "B2N", deviceName = name)
        Baby2NewApp.deviceId = "B2N/$name"
        Baby2NewApp.productId = "secret-of-$name"
        Baby2NewApp.addStatusCallback(collect(statuses))
        Baby2NewApp.setActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby2NewApp.startService("xp2p-info-of-$name")
        liveOnceConnected(statuses)
    }

    fun openBaby3(name: String) {
        val statuses = CopyOnWriteArrayList<Int>()
        Baby3App.camera = IOTCamera(deviceId = "P3/$name", productId = "P3", deviceName = name)
        Baby3App.sessionToken = "P3/$name"
        Baby3App.sessionInfo = "session-key-$name"
        Baby3App.bindActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        Baby3App.addDeviceStatusCallback(collect(statuses))
        Baby3App.startTencentService("xp2p-info-of-$name")
        liveOnceConnected(statuses)
    }

    fun openBabyPro(name: String) {
        val statuses = CopyOnWriteArrayList<Int>()
        BabyProTencentApp.setCamera(IOTCamera(deviceId = "P32/$name", productId = "P32", deviceName = name))
        BabyProTencentApp.setXp2pInfo("P32/$name")
        BabyProTencentApp.setSessionId("secret-of-$name")
        BabyProTencentApp.setCurrentActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        BabyProTencentApp.registerStatusCallback(collect(statuses))
        BabyProTencentApp.startP2pService("xp2p-info-of-$name")
        liveOnceConnected(statuses)
    }

    fun closeBabyPro() {
        TencentIOT.getInstance().stopStream()
        BabyProTencentApp.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        BabyProTencentApp.clearAll()
    }

    fun closeBaby2() {
        TencentIOT.getInstance().stopStream()
        Baby2App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby2App.reset()
    }

    fun closeBaby2New() {
        TencentIOT.getInstance().stopStream()
        Baby2NewApp.stopService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby2NewApp.release()
    }

    fun closeBaby3() {
        TencentIOT.getInstance().stopStream()
        Baby3App.stopTencentService()
        shadowOf(Looper.getMainLooper()).idle()
        Baby3App.reset()
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun collect(statuses: MutableList<Int>) = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            statuses.add(status)
        }
    }

    /**
     * Runs [send] and waits for the camera's answer to the command [cmd]: the app keeps only the latest answer,
     * which the next one (the live picture's info among them) replaces, so a wait on it may miss a quick one.
     */
    fun awaitAnswer(cmd: String, send: () -> Unit) {
        val answered = AtomicBoolean()
        val answers = listener(answer = { if (it.contains("\"$cmd\"")) answered.set(true) })
        TencentIOT.getInstance().registerCallback(answers)
        send()
        waitFor { answered.get() }
        TencentIOT.getInstance().unregisterCallback(answers)
    }

    private fun liveOnceConnected(statuses: List<Int>) {
        waitFor { TencentIOT.CONNECTED in statuses }
        startLive()
    }

    /**
     * The camera's live picture started, as the live view starts it, and its first info (SEI) come:
     * commands leave only from then on, and the command sender, started with the session on another
     * thread, clears its queue when it starts, so a command sent before may be lost.
     */
    fun startLive() {
        val seen = AtomicBoolean()
        val sei = listener(sei = { seen.set(true) })
        TencentIOT.getInstance().registerCallback(sei)
        TencentIOT.getInstance().startStream(TencentMonitor(RuntimeEnvironment.getApplication()), TencentIOT.HIGH, 0, true)
        waitFor { seen.get() }
        TencentIOT.getInstance().unregisterCallback(sei)
    }

    /** Hears the camera's answers ([answer]: the message) and its live picture's info ([sei]). */
    private fun listener(answer: (String) -> Unit = {}, sei: () -> Unit = {}) = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}
        override fun commandRequest(cmdType: String, msg: String) = answer(msg)
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}
        override fun onInfoSEI(data: String?) = sei()
    }
}

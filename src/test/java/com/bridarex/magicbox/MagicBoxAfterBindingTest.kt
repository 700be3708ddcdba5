/*
 * Tests the printer's preview, detail, main and voice screens after binding. The stub server is
 * the backend, and where a printer must be online there is also an MQTT broker and a printer
 * started by the server. onlinePrinter binds the printer ids to the account, starts a broker,
 * points the app's MQTT endpoint at it and stores the ids as the home screen would. It then waits
 * until the app has subscribed to every id's report topic. stopMqtt disconnects the client and
 * stops that broker. Other tests create print records directly through MagicBoxHttpUtils, and
 * results are checked by reading records and favourites back from the server or from the ids the
 * printer printed.
 */
package com.bridarex.magicbox

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.core.AppContext
import ble.BlePeer
import ble.BleManager
import com.blankj.utilcode.util.SPUtils
import app.dialog.LoadingDialog
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.activity.MagicBoxMainActivity
import com.bridarex.magicbox.ui.activity.MagicBoxPrintDetailActivity
import com.bridarex.magicbox.ui.activity.MagicBoxPrintPreviewActivity
import com.bridarex.magicbox.ui.activity.MagicBoxVoiceToImageActivity
import com.bridarex.magicbox.ui.activity.generateImage
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import com.bridarex.mqtt.aliyun.AliyunMqttClientManager
import com.bridarex.mqtt.aliyun.magicbox.AliyunMqttListener
import java.io.File
import java.time.Duration
import java.util.UUID
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.MqttBroker
import stubserver.PrinterStandIn

/** The printer's jobs after binding, through its own screens: print a photo, a generated picture favourited. */
@RunWith(RobolectricTestRunner::class)
class MagicBoxAfterBindingTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * This is kept only so that stopMqtt can stop the broker of whichever test started one. It
     * stays null when no broker was started.
     */
    private var broker: MqttBroker? = null

    @Before
    fun pointAppAtServer() {
        UrlBuilder.baseUrl = server.baseUrl()
        Utils.init(context)
        // What the Bluetooth library's content provider does when the app starts.
        AppContext.getInstance().setApplication(context)
    }

    @After
    fun stopMqtt() {
        // The client is disconnected before the broker stops. Tests that never call onlinePrinter
        // leave broker null, so for them only the disconnect runs.
        AliyunMqttClientManager.getInstance().disconnect()
        broker?.stop()
    }

    /** The user's bound printer, on the broker, with the app listening to it (and to the others bound, not yet on) over MQTT. */
    private fun onlinePrinter(uid: String, deviceId: String, vararg others: String): PrinterStandIn {
        // Only the first id gets a printer running on the broker. The other ids are bound and
        // stored but have no printer behind them.
        val ids = listOf(deviceId) + others
        ids.forEach { server.addDevice(uid, it, 201, "MagicBox") }
        // Port 0 lets the broker pick a free port. Its uri goes into app.mqtt.endpoint before the
        // app connects.
        val b = server.startMqttBroker(0).also { broker = it }
        System.setProperty("app.mqtt.endpoint", b.uri())
        val printer = server.addPrinter(b, deviceId)
        // As the home screen stores the account's devices (HomeFragment).
        DeviceInfoRepository.replaceAllDevices(context, ids.map { id -> DeviceInfoEntity().apply {
            // The device type and name match what addDevice registered on the server for each id.
            this.deviceId = id; deviceType = 201; deviceName = "MagicBox"; uId = uid; originalUid = uid
        } })
        val app = AliyunMqttApplication.getInstance()
        // Only report-topic subscriptions are counted, and one per id is expected. For example,
        // MB0306 plus MB0307 makes the wait below need a count of two.
        var listening = 0
        app.connectDevices(context, ids)
        app.mqttClient!!.addCallback(object : AliyunMqttListener {
            override fun onTopicSubscribed(deviceId: String, topic: String, isResponse: Boolean, isReport: Boolean) {
                if (isReport) listening++
            }
        })
        waitOnMain { listening == ids.size }
        return printer
    }

    /** A bound printer online over MQTT is selected on the preview; printing creates the record and the printer prints it. */
    @Test
    fun aPhotoPrintedFromThePreviewReachesThePrinter() {
        val uid = registerAndLogin("13900007301")
        val deviceId = "MB0301"
        val printer = onlinePrinter(uid, deviceId)
        // The OSS endpoint is pointed at the stub server so the photo uploaded when printing goes
        // there.
        System.setProperty("app.oss.endpoint", server.baseUrl())

        // A 64x48 all-blue PNG is written to the cache, so the preview has a real file behind
        // photoCutPath.
        val photo = File(context.cacheDir, "cut.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        val device = DeviceData(0, uid, uid, deviceId, 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintPreviewActivity::class.java)
            .putExtra("deviceData", device).putExtra("photoCutPath", photo.path)
        val controller = Robolectric.buildActivity(MagicBoxPrintPreviewActivity::class.java, intent).setup()
        val preview = controller.get()
        val devices = preview.findViewById<RecyclerView>(R.id.printDeviceRv)
        // With one bound printer online, the preview lists exactly one printer to print on.
        waitOnMain { (devices.adapter?.itemCount ?: 0) == 1 }
        assertEquals(1, devices.adapter!!.itemCount)

        // The original image is chosen before printing, and the imageType check below depends on
        // this.
        preview.findViewById<View>(R.id.smallOriginalImageRl).performClick()
        preview.findViewById<View>(R.id.reprintBtn).performClick()
        // The loading shows while the photo goes up and the record is made.
        assertTrue(LoadingDialog.instance.isShowing())
        // The printer keeps the ids of the records it printed, so a non-empty list means the print
        // reached it.
        waitOnMain { printer.printed.isNotEmpty() }

        // runBlocking calls the suspending list request. The single record it returns is the one
        // printing created.
        val records = runBlocking { MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list }
        // The printer must have printed exactly the one record that exists.
        assertEquals(listOf(records.single().id), printer.printed)
        // The original was chosen: the record's printed picture is the original photo, not its sketch.
        assertEquals(PrintImageType.ORIGINAL.value, records.single().imageType)
        assertTrue(records.single().url!!.contains("/origin_"))
        controller.pause().stop().destroy()
    }

    /** The printer last chosen keeps the choice on the preview when another of the account's comes online. */
    @Test
    fun theLastChosenPrinterKeepsTheChoiceWhenAnotherComesOnline() {
        val uid = registerAndLogin("13900007306")
        onlinePrinter(uid, "MB0306", "MB0307")
        // MB0306 is stored as the last choice, under the select dialog's own key in the
        // spNameMagicBox preferences.
        SPUtils.getInstance("spNameMagicBox").put(XPopupMagicBoxPrintSelectDevice.getSpKey(), "MB0306")
        val device = DeviceData(0, uid, uid, "MB0306", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintPreviewActivity::class.java)
            .putExtra("deviceData", device).putExtra("photoCutPath", "")
        val controller = Robolectric.buildActivity(MagicBoxPrintPreviewActivity::class.java, intent).setup()
        val devices = controller.get().findViewById<RecyclerView>(R.id.printDeviceRv)
        // Only MB0306 has a running printer at first, so the list starts with one row.
        waitOnMain { (devices.adapter?.itemCount ?: 0) == 1 }

        // The second printer is switched on, and the list pulled down.
        server.addPrinter(broker!!, "MB0307")
        // The looper clock is moved two seconds on after the second printer starts, before the
        // pull-down refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.get().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        waitOnMain { (devices.adapter?.itemCount ?: 0) == 2 }
        // The list is measured and laid out at a fixed 1080x1920 so both rows have child views to
        // read.
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        devices.layout(0, 0, 1080, 1920)
        // Only the first row may show its select mark and the second's must be gone, so the
        // printer that came online did not take the choice.
        val chosen = (0 until 2).map { devices.getChildAt(it).findViewById<View>(R.id.itemDevSelectIv).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), chosen)
        controller.pause().stop().destroy()
    }

    /** The printer choice closed stops the Bluetooth scan it started. */
    @Test
    fun closingThePrinterChoiceStopsItsScan() {
        val uid = registerAndLogin("13900007308")
        // No printer of the account's is stored: the choice only scans.
        DeviceInfoRepository.replaceAllDevices(context, emptyList())
        // Both Bluetooth permissions are granted and the adapter is enabled, so the scan can
        // start.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val ble = BleManager.getInstance()
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        val record = runBlocking {
            // A record without a deviceId is created directly at the server and read back, so the
            // detail screen has a printData extra.
            MagicBoxHttpUtils.createRaw(PrintCreateReqData(imageType = PrintImageType.ORIGINAL.value, url = "http://127.0.0.1/cat.png"))
            MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list.single()
        }
        val device = DeviceData(0, uid, uid, "MB0308", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintDetailActivity::class.java)
            .putExtra("deviceData", device).putExtra("printData", record)
        val controller = Robolectric.buildActivity(MagicBoxPrintDetailActivity::class.java, intent).setup()
        controller.get().findViewById<View>(R.id.reprintBtn).performClick()
        val scanner = shadowOf(ble.bluetoothAdapter.bluetoothLeScanner)
        // A scan callback registered on the shadow scanner shows the scan has begun.
        waitOnMain { scanner.scanCallbacks.isNotEmpty() }
        assertTrue(scanner.scanCallbacks.isNotEmpty())

        // Cancel is pressed on the latest dialog. After idling, no scan callback may remain.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.scanCallbacks.isEmpty())
        controller.pause().stop().destroy()
    }

    /** A printer of the account's in Bluetooth range, not online, is listed on the preview to print over Bluetooth. */
    @Test
    fun aPrinterInBluetoothRangeIsListedOnThePreview() {
        val uid = registerAndLogin("13900007309")
        // The printer's subscriptions are in place before it is switched off, so it is not online
        // and can only be found through Bluetooth.
        onlinePrinter(uid, "MB0309").poweredOn = false
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val ble = BleManager.getInstance()
        shadowOf(ble.bluetoothAdapter).setEnabled(true)
        val uuid = UUID.randomUUID()
        // A BLE peer whose name carries the printer's id advertises, so the scan has something to
        // hear.
        BlePeer(ble.bluetoothAdapter, "MagicBox_MB0309", "AA:BB:CC:DD:EE:41", uuid, uuid, uuid).advertise(-50)
        val device = DeviceData(0, uid, uid, "MB0309", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintPreviewActivity::class.java)
            .putExtra("deviceData", device).putExtra("photoCutPath", "")
        val controller = Robolectric.buildActivity(MagicBoxPrintPreviewActivity::class.java, intent).setup()
        val devices = controller.get().findViewById<RecyclerView>(R.id.printDeviceRv)
        // The phone's clock moves on for the scan to report what it heard.
        val until = System.currentTimeMillis() + 5_000
        // Each round sleeps 20 ms of real time and moves the main looper 50 ms on, for up to five
        // real seconds, until the list has a row.
        while ((devices.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(1, devices.adapter!!.itemCount)
        // deviceList is read from the activity, and its only entry must carry printMethodFlag 1.
        assertEquals(1, controller.get().deviceList.single().printMethodFlag)
        controller.pause().stop().destroy()
    }

    /** Reprinting a record from its detail screen on the online printer makes a new record that the printer prints. */
    @Test
    fun aRecordReprintedFromItsDetailIsPrintedAgain() {
        val uid = registerAndLogin("13900007303")
        val deviceId = "MB0303"
        val printer = onlinePrinter(uid, deviceId)
        val first = runBlocking {
            // The record has a url and a different originUrl, so the check below can tell which of
            // them the reprint reused.
            MagicBoxHttpUtils.createRaw(PrintCreateReqData(deviceId = deviceId, imageType = PrintImageType.ORIGINAL.value,
                url = "http://127.0.0.1/cat.png", originUrl = "http://127.0.0.1/cat-sketch.png"))
            MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list.single()
        }
        val device = DeviceData(0, uid, uid, deviceId, 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintDetailActivity::class.java)
            .putExtra("deviceData", device).putExtra("printData", first)
        val controller = Robolectric.buildActivity(MagicBoxPrintDetailActivity::class.java, intent).setup()

        controller.get().findViewById<View>(R.id.reprintBtn).performClick()
        // The print button is in the choice dialog that the reprint click opened.
        val print = ShadowDialog.getLatestDialog().findViewById<View>(R.id.printBtn)
        // The printer answers over MQTT: the choice of printer is made and printing allowed.
        waitOnMain { print.isEnabled }
        print.performClick()
        waitOnMain { printer.printed.isNotEmpty() }

        val records = runBlocking { MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list }
        assertEquals(2, records.size)
        // Of the two records, the reprint is the one with the larger id, and it must be the only
        // one the printer printed.
        val reprinted = records.maxBy { it.id }
        assertEquals(listOf(reprinted.id), printer.printed)
        // The reprint is the same kind of print, of the same picture (its history label and prompt follow the kind).
        assertEquals(PrintImageType.ORIGINAL.value, reprinted.imageType)
        // The reprint keeps the first record's url, not its originUrl.
        assertEquals("http://127.0.0.1/cat.png", reprinted.url)
        // Any dialogs still showing are dismissed before the activity is destroyed.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        controller.pause().stop().destroy()
    }

    /** Back home after a reprint from a record's detail opens the printer's screen, whose history lists the reprint. */
    @Test
    fun backHomeAfterAReprintListsItInThePrintersHistory() {
        val uid = registerAndLogin("13900007305")
        val deviceId = "MB0305"
        val printer = onlinePrinter(uid, deviceId)
        val first = runBlocking {
            MagicBoxHttpUtils.createRaw(PrintCreateReqData(deviceId = deviceId, imageType = PrintImageType.ORIGINAL.value,
                url = "http://127.0.0.1/cat.png"))
            MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list.single()
        }
        val device = DeviceData(0, uid, uid, deviceId, 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintDetailActivity::class.java)
            .putExtra("deviceData", device).putExtra("printData", first)
        val controller = Robolectric.buildActivity(MagicBoxPrintDetailActivity::class.java, intent).setup()
        val detail = controller.get()
        detail.findViewById<View>(R.id.reprintBtn).performClick()
        val print = ShadowDialog.getLatestDialog().findViewById<View>(R.id.printBtn)
        waitOnMain { print.isEnabled }
        print.performClick()
        // The wait also needs a backHomeBtn in the latest dialog, which only shows once printing
        // has gone through.
        waitOnMain { printer.printed.isNotEmpty() && ShadowDialog.getLatestDialog().findViewById<View>(R.id.backHomeBtn) != null }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.backHomeBtn).performClick()
        // The home intent may be started from the activity or from the application, so both
        // shadows are checked.
        val home = shadowOf(detail).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals(MagicBoxMainActivity::class.java.name, home.component!!.className)
        // Robolectric does not start the captured intent, so the main screen is built from it
        // here.
        val main = Robolectric.buildActivity(MagicBoxMainActivity::class.java, home).setup()
        val history = main.get().findViewById<RecyclerView>(R.id.printPhotoRV)
        // The history must list both the first record and the reprint, which makes two rows.
        waitOnMain { (history.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, history.adapter!!.itemCount)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        main.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    /** A print record favourited on its detail screen is in the account's favourites at the server. */
    @Test
    fun aRecordFavouritedOnItsDetailIsKeptAtTheServer() {
        val uid = registerAndLogin("13900007304")
        val record = runBlocking {
            // A VOICE-type record with a query is created directly, so the detail screen has a
            // record to favourite.
            MagicBoxHttpUtils.createRaw(PrintCreateReqData(userQuery = "a dog", imageType = PrintImageType.VOICE.value,
                url = "http://127.0.0.1/dog.png"))
            MagicBoxHttpUtils.printListByUser(null, page = 1, pageSize = 10)!!.data!!.list.single()
        }
        val device = DeviceData(0, uid, uid, "MB0304", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxPrintDetailActivity::class.java)
            .putExtra("deviceData", device).putExtra("printData", record)
        val controller = Robolectric.buildActivity(MagicBoxPrintDetailActivity::class.java, intent).setup()
        val favourite = controller.get().findViewById<View>(R.id.favoriteIv)

        favourite.performClick()
        // The wait ends when the icon is selected. The server's favourite list must then hold
        // exactly one record.
        waitOnMain { favourite.isSelected }
        val favourites = runBlocking { MagicBoxHttpUtils.printRecordFavoriteList()?.data.orEmpty() }
        assertEquals(1, favourites.size)
        controller.pause().stop().destroy()
    }

    /** A generated picture favourited on the voice screen is in the account's favourites at the server. */
    @Test
    fun aGeneratedPictureFavouritedIsKeptAtTheServer() {
        val uid = registerAndLogin("13900007302")
        val device = DeviceData(0, uid, uid, "MB0302", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxVoiceToImageActivity::class.java).putExtra("deviceData", device)
        val controller = Robolectric.buildActivity(MagicBoxVoiceToImageActivity::class.java, intent).setup()
        val activity = controller.get()
        // What the recognised words lead to: the picture generated from them.
        activity.lifecycleScope.launch(Dispatchers.IO) { generateImage(activity, "a red apple") }
        val favourite = activity.findViewById<View>(R.id.favoriteIv)
        // The favourite icon only becomes visible once a picture has been generated, so it cannot
        // be clicked sooner.
        waitOnMain { favourite.visibility == View.VISIBLE }

        favourite.performClick()
        var favourites = 0
        // Each poll makes a blocking request for the favourites until the server lists at least
        // one.
        waitOnMain {
            favourites = runBlocking { MagicBoxHttpUtils.printRecordFavoriteList()?.data?.size ?: 0 }
            favourites > 0
        }
        assertEquals(1, favourites)
        controller.pause().stop().destroy()
    }
}

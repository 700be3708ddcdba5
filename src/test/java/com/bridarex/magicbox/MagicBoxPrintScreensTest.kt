/*
 * Drives the printer's print-related screens with Robolectric against the shared test server. Each
 * test registers a fresh account, seeds the server with what the screen needs (a border label,
 * print records, a favourite), then builds an activity, clicks through it and polls the main
 * looper with waitOnMain until a list or image reaches the expected state. The @Before step points
 * UrlBuilder at the server and initialises Utils, so it runs ahead of every request a test makes.
 * Two tests first request an OSS token and wait for OssUtils' log line, so picture downloads go to
 * the server's endpoint. The last test calls the sketch endpoint directly and checks the outline's
 * pixels.
 */
package com.bridarex.magicbox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.Accounts.registerAndLogin
import com.bridarex.device.Accounts.waitOnMain
import com.bridarex.login_auth.TestBackend.server
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.activity.MagicBoxEnlightenmentActivity
import com.bridarex.magicbox.ui.activity.MagicBoxFavoriteImageLibraryActivity
import com.bridarex.magicbox.ui.activity.MagicBoxFavoriteImagePreviewActivity
import com.bridarex.magicbox.ui.activity.MagicBoxMainActivity
import com.bridarex.magicbox.ui.activity.MagicBoxMemoActivity
import com.bridarex.magicbox.ui.activity.MagicBoxPrintHistoryActivity
import com.bridarex.magicbox.ui.adapter.MagicBoxPrintListAdapter
import com.chad.library.adapter.base.BaseViewHolder
import extensions.isSuccess
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The print screens brought in with the main printer screen: memo, print history, the sketch of a photo. */
@RunWith(RobolectricTestRunner::class)
class MagicBoxPrintScreensTest {

    /**
     * A getter, so each use returns the application Robolectric created for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Set before every test, ahead of registerAndLogin and the screens' requests.
        UrlBuilder.baseUrl = server.baseUrl()
        // Initialises the utility library with this test's application, which is a new one for
        // each test.
        Utils.init(context)
    }

    @Test
    fun thePrinterScreenOpensTheMemoScreenWithTheBorders() {
        // Each test uses its own phone number, so its records and devices don't mix with another
        // test's account.
        val uid = registerAndLogin("13966610003")
        // Seeds the one border that the final count expects beside the built-in first entry.
        server.addImageLabel("Stars", "http://127.0.0.1/stars.png", 0)
        // The device only needs this account's id and a serial; the other positional values are
        // the same fixed ones used across these tests.
        val device = DeviceData(0, uid, uid, "MB-MEMO-1", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)

        val intent = Intent(context, MagicBoxMainActivity::class.java).putExtra("deviceData", device)
        // setup() runs create, start and resume, so the main screen's views exist before the
        // click.
        val main = Robolectric.buildActivity(MagicBoxMainActivity::class.java, intent).setup().get()
        main.findViewById<View>(R.id.printerMemoCl).performClick()
        // A start made from the activity is recorded on its shadow, one made through the
        // application context on the application's shadow, so both are checked.
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals(MagicBoxMemoActivity::class.java.name, started.component!!.className)

        // Building from the captured intent hands the memo screen the same extras the main screen
        // sent.
        val memo = Robolectric.buildActivity(MagicBoxMemoActivity::class.java, started).setup().get()
        val borders = memo.findViewById<RecyclerView>(R.id.borderRecyclerView)
        // The condition is more than one, not more than zero, so it only passes once the server's
        // border has joined the first entry.
        waitOnMain { (borders.adapter?.itemCount ?: 0) > 1 }
        // The "no border" entry, then the published border.
        assertEquals(2, borders.adapter!!.itemCount)
    }

    @Test
    fun thePrintHistoryPageListsTheUsersPrints() {
        registerAndLogin("13966610001")
        // runBlocking makes the record exist on the server before the history screen asks for it.
        runBlocking {
            assertTrue(MagicBoxHttpUtils.createRaw(
                PrintCreateReqData(userQuery = "a dog", imageType = PrintImageType.VOICE.value, url = "http://127.0.0.1/dog.png")
            )!!.isSuccess())
        }

        val intent = Intent(context, MagicBoxPrintHistoryActivity::class.java)
        val activity = Robolectric.buildActivity(MagicBoxPrintHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.printPhotoRV)
        // Waits for any row, then insists on exactly one: the account is new, so only the record
        // made above belongs to it.
        waitOnMain { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theFavouritesLibraryShowsAFavouritedCardAndOpensItsPreview() {
        val uid = registerAndLogin("13966610004")
        // Aims OSS requests at the test server before the client is made on the next line.
        System.setProperty("app.oss.endpoint", server.baseUrl())
        // As the app's splash screen does at start: the OSS client is made (on this endpoint; one made by an
        // earlier test may point elsewhere) before a screen fetches pictures, else the tile keeps its placeholder.
        OssUtils.requestStsToken()
        // Blocks until OssUtils logs that message; ShadowLog keeps every message logged during the
        // test.
        waitOnMain { ShadowLog.getLogsForTag("OssUtils").any { it.msg == "oss 数据解密成功" } }
        runBlocking {
            // A card of the picture books printed, then favourited.
            val id = MagicBoxHttpUtils.createRaw(PrintCreateReqData(imageType = PrintImageType.ORIGINAL.value, url = "library/cat.png"))!!.data!!.id
            // Favouriting is what puts the card into the library screen's list.
            assertTrue(MagicBoxHttpUtils.addPrintRecordFavorite(id, null)!!.isSuccess())
        }
        val device = DeviceData(0, uid, uid, "MB-FAV-1", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val main = Robolectric.buildActivity(MagicBoxMainActivity::class.java,
            Intent(context, MagicBoxMainActivity::class.java).putExtra("deviceData", device)).setup()
        // Opens the favourites library from the main screen the way a user would.
        main.get().findViewById<View>(R.id.imageLibraryTv).performClick()
        val started = shadowOf(main.get()).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        val library = Robolectric.buildActivity(MagicBoxFavoriteImageLibraryActivity::class.java, started).setup()
        val tiles = library.get().findViewById<RecyclerView>(R.id.imageLibraryRV)
        // The tile shows the card's picture (downloaded from OSS), not the placeholder.
        waitOnMain { tiles.getChildAt(0)?.findViewById<ImageView>(R.id.itemImageIv)?.drawable is BitmapDrawable }
        assertTrue(tiles.getChildAt(0).findViewById<ImageView>(R.id.itemImageIv).drawable is BitmapDrawable)

        // Clicking the tile must start the preview screen, found on either shadow as above.
        tiles.getChildAt(0).performClick()
        val preview = shadowOf(library.get()).nextStartedActivity ?: shadowOf(context).nextStartedActivity
        assertEquals(MagicBoxFavoriteImagePreviewActivity::class.java.name, preview.component!!.className)
        // Both screens are taken down so their pending work ends with this test.
        library.pause().stop().destroy()
        main.pause().stop().destroy()
    }

    @Test
    fun theCardFoldersShownAreReplacedOnTheMainThread() {
        val uid = registerAndLogin("13966610005")
        val device = DeviceData(0, uid, uid, "MB-ENL-1", 201, "MagicBox", 1, 3, 1, null, "", "", 0, null)
        val intent = Intent(context, MagicBoxEnlightenmentActivity::class.java).putExtra("deviceData", device)
        // buildActivity makes the activity instance without calling onCreate, which lets the list
        // be swapped in before setup().
        val controller = Robolectric.buildActivity(MagicBoxEnlightenmentActivity::class.java, intent)
        // The folders' list the page's grid shows, telling where it is changed.
        val offMain = mutableListOf<String>()
        // The subclass records clear and addAll when called on any thread but the main one, then
        // behaves as a plain ArrayList.
        controller.get().dirItems = object : ArrayList<EnlightenmentData>() {
            override fun clear() {
                if (Looper.myLooper() != Looper.getMainLooper()) offMain.add("clear")
                super.clear()
            }
            override fun addAll(elements: Collection<EnlightenmentData>): Boolean {
                if (Looper.myLooper() != Looper.getMainLooper()) offMain.add("addAll")
                return super.addAll(elements)
            }
        }
        // Runs create through resume with the recording list already in place.
        controller.setup()
        val grid = controller.get().findViewById<RecyclerView>(R.id.enlightenmentCardRV)
        // The first tab's folders load with the page's own refresh.
        val until = System.currentTimeMillis() + 10_000
        while ((grid.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Both checks matter: the grid must fill, and none of its list's clears or additions may
        // have come from a background thread.
        assertTrue((grid.adapter?.itemCount ?: 0) > 0)
        assertEquals(emptyList<String>(), offMain)
        // Ends the screen so its refresh does not run on into later tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun aHistoryRowReusedForAnotherRecordAndBackKeepsItsOwnPhoto() {
        registerAndLogin("13966610006")
        // Same OSS setup as the favourites test, needed for the rows' photos to download.
        System.setProperty("app.oss.endpoint", server.baseUrl())
        OssUtils.requestStsToken()
        waitOnMain { ShadowLog.getLogsForTag("OssUtils").any { it.msg == "oss 数据解密成功" } }
        runBlocking {
            // One record whose photo is no longer in the store, one with its photo.
            assertTrue(MagicBoxHttpUtils.createRaw(PrintCreateReqData(imageType = PrintImageType.ORIGINAL.value, url = "library/gone.png"))!!.isSuccess())
            assertTrue(MagicBoxHttpUtils.createRaw(PrintCreateReqData(imageType = PrintImageType.ORIGINAL.value, url = "library/dog.png"))!!.isSuccess())
        }
        val controller = Robolectric.buildActivity(MagicBoxPrintHistoryActivity::class.java,
            Intent(context, MagicBoxPrintHistoryActivity::class.java)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.printPhotoRV)
        // Waits for both records; their order isn't assumed, so their positions are looked up by
        // url below.
        waitOnMain { (list.adapter?.itemCount ?: 0) == 2 }
        val adapter = list.adapter as MagicBoxPrintListAdapter
        val dog = adapter.data.indexOfFirst { it.url == "library/dog.png" }
        val gone = adapter.data.indexOfFirst { it.url == "library/gone.png" }
        // The dog's row must be laid out, or findViewHolderForAdapterPosition gives null and the
        // cast fails.
        val row = list.findViewHolderForAdapterPosition(dog) as BaseViewHolder
        val photo = row.getView<ImageView>(R.id.itemPrintPhotoIv)
        waitOnMain { photo.drawable is BitmapDrawable }
        assertTrue(photo.drawable is BitmapDrawable)

        // The list scrolls on and back: the row shows the other record, then its own again, before the
        // other record's photo has come.
        adapter.onBindViewHolder(row, gone)
        // Rebinding the same holder with the other record, then its own, is what recycling does; a
        // later load for the missing photo must not overwrite this row.
        adapter.onBindViewHolder(row, dog)
        // For up to three seconds the loop drains the main looper and stops early only if the
        // drawable stops being a bitmap, so a late replacement is caught by the assertion after
        // it.
        val until = System.currentTimeMillis() + 3_000
        while (photo.drawable is BitmapDrawable && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(photo.drawable is BitmapDrawable)
        controller.pause().stop().destroy()
    }

    @Test
    fun aPhotoComesBackAsItsOutline() = runBlocking {
        registerAndLogin("13966610002")
        // Left half black, right half white: the outline is one dark line down the middle.
        val photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // Columns 0 to 19 are black and 20 to 39 white, so the only edge lies between x = 19 and x
        // = 20.
        for (x in 0 until 40) for (y in 0 until 20) photo.setPixel(x, y, if (x < 20) Color.BLACK else Color.WHITE)

        // The bitmap travels as Base64 both ways; each !! turns a failed encode, request or decode
        // into a test failure.
        val resp = MagicBoxHttpUtils.sketch(BitmapBase64Utils.encodeBase64Image(photo)!!)!!
        assertTrue(resp.isSuccess())
        val outline = BitmapBase64Utils.decodeBase64Image(resp.data!!)!!
        assertEquals(40, outline.width)
        // x = 5 sits inside the flat black half where no edge is, so the outline is white there; x
        // = 20 is the first white column, where the dark line is expected.
        assertEquals(Color.WHITE, outline.getPixel(5, 10))
        assertEquals(Color.BLACK, outline.getPixel(20, 10))
    }
}

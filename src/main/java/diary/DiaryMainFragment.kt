/*
 * Each time the tab resumes it fetches the user's diary babies, keeps them and the chosen index in
 * the companion, shows the chosen baby's name and age, and then loads that baby's records for
 * today into the list. The order is onResume, then loadBabies, then showBaby, then loadEvents.
 * Picking another baby or deleting a record runs showBaby or loadEvents again. The cards and the
 * add button open a record screen by type name, while a row's settings button offers editing or
 * deleting that record.
 */
package diary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.DiaryEventAdapter
import app.diary.dialog.ActionDialog
import app.diary.dialog.EventSelectDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.activity.BabyShareActivity
import com.bridarex.feed_diary.activity.DiaryCreateBabyActivity
import com.bridarex.feed_diary.activity.RecordActionActivity
import com.bridarex.feed_diary.activity.RecordCustomActivity
import com.bridarex.feed_diary.activity.RecordDiaperActivity
import com.bridarex.feed_diary.activity.RecordDiaryActivity
import com.bridarex.feed_diary.activity.RecordFeedActivity
import com.bridarex.feed_diary.activity.RecordFoodActivity
import com.bridarex.feed_diary.activity.RecordHeiWeiActivity
import com.bridarex.feed_diary.activity.RecordPeeActivity
import com.bridarex.feed_diary.activity.RecordPoopActivity
import com.bridarex.feed_diary.activity.RecordSleepActivity
import com.bridarex.feed_diary.activity.RecordTempActivity
import com.bridarex.feed_diary.activity.StatisticsChartActivity
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.EventDetailData
import com.bridarex.feed_diary.data.EventRecordData
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.feed_diary.data.FeedingStatisticsDetailData
import com.bridarex.feed_diary.data.Manager
import com.bridarex.feed_diary.dialog.SelectBabyPopupDialog
import com.bridarex.feed_diary.http.HttpUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The feeding-diary tab of the main screen. Its baby list and the selected baby are shared with
 * the diary screens (statistics, sharing, baby editing), which read them through the companion.
 */
class DiaryMainFragment : Fragment() {

    /**
     * These outlive any one fragment instance. loadBabies clears and refills the same list in
     * place, so whoever holds the list from getBabyList sees the new contents.
     */
    companion object {
        val babies: MutableList<FeedBaby> = ArrayList()
        var selectedBabyIndex = 0

        fun getBabyList(): List<FeedBaby> = babies
    }

    /** The reply of order/feed/baby/list: the user's diary babies, then those shared with the user. */
    private class BabyListData(val is_success: Int, val msg: String?, val data: List<FeedBaby>?)

    private val events = ArrayList<EventDetailData>()
    private var eventAdapter: DiaryEventAdapter? = null
    private var babyInfoLayout: View? = null
    private var emptyBabyLayout: View? = null
    private var babyNameView: TextView? = null
    private var babyAgeView: TextView? = null
    /**
     * The date is computed again on every read. So loadEvents after midnight asks for the new day,
     * while the header set in onViewCreated still shows the old one.
     */
    private val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.diary_fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        babyInfoLayout = view.findViewById(R.id.babyInfoLayout)
        emptyBabyLayout = view.findViewById(R.id.diaryEmptyBabyLayout)
        babyNameView = view.findViewById(R.id.babyNameView)
        babyAgeView = view.findViewById(R.id.babyAge)
        view.findViewById<TextView>(R.id.dateTextView).text = today
        // The adapter is built over events, and a row's settings click passes that row's position
        // to showEventActions.
        eventAdapter = DiaryEventAdapter(requireActivity(), events, false).apply {
            setOnSettingClickListener { position -> showEventActions(position) }
        }
        view.findViewById<RecyclerView>(R.id.detailRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = eventAdapter
        }
        view.findViewById<View>(R.id.withoutBabyView).setOnClickListener { openCreateBaby() }
        view.findViewById<View>(R.id.addBabyView).setOnClickListener { openCreateBaby() }
        view.findViewById<View>(R.id.babyNameView).setOnClickListener { selectBaby(it) }
        // Opens the baby editor for the selected baby by passing its index as "position";
        // BabyShareActivity below gets the same key.
        view.findViewById<View>(R.id.babyHeadCard).setOnClickListener {
            ActivityNavigator.startActivity(requireActivity(), DiaryCreateBabyActivity::class.java,
                Bundle().apply { putInt("position", selectedBabyIndex) })
        }
        view.findViewById<View>(R.id.babySourceView).setOnClickListener {
            ActivityNavigator.startActivity(requireActivity(), BabyShareActivity::class.java,
                Bundle().apply { putInt("position", selectedBabyIndex) })
        }
        view.findViewById<View>(R.id.chartCardView).setOnClickListener {
            ActivityNavigator.startActivity(requireActivity(), StatisticsChartActivity::class.java, null)
        }
        view.findViewById<View>(R.id.feedCardView).setOnClickListener { openRecord("Breastfeeding", null) }
        view.findViewById<View>(R.id.diaperCardView).setOnClickListener { openRecord("Diapers", null) }
        view.findViewById<View>(R.id.addRecordButton).setOnClickListener {
            // The picker lists Manager's event types with Sleep and Temperature added at the end,
            // each with its drawable and the first part of its statistics name, or an empty name
            // when none is found.
            val types = Manager.initEventData(requireActivity()).toMutableList()
            types.add(EventRecordData("Sleep", ResourcesCompat.getDrawable(resources, R.drawable.diary_sleep, null), Manager.getStatisticsNameByType("Sleep")?.first.orEmpty()))
            types.add(EventRecordData("Temperature", ResourcesCompat.getDrawable(resources, R.drawable.diary_temp, null), Manager.getStatisticsNameByType("Temperature")?.first.orEmpty()))
            EventSelectDialog().showEventSelectDialog(requireActivity(), types) { type ->
                openRecord(type, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The babies are reloaded on every resume, so a baby created, edited or shared on another
        // screen shows up on return.
        loadBabies()
    }

    private fun userUid(): String = PreferenceHelper.getStringValue(requireContext(), "USERUID")

    /** Loads the diary babies; without any, the tab offers to create one and opens no other screen. */
    private fun loadBabies() {
        val params = HashMap<String, String>()
        params["userId"] = userUid()
        // The reply is parsed on the HttpUtils callback, and the view work is posted to the UI
        // thread only while an activity is attached. isAdded is checked again because the fragment
        // can be detached before the post runs. A reply whose is_success is not 1 leaves the old
        // list and screen as they were.
        HttpUtils.get("/feed/baby/list", params, { response ->
            val list = Gson().fromJson(response, BabyListData::class.java)
            activity?.runOnUiThread {
                if (list.is_success != 1 || !isAdded) return@runOnUiThread
                babies.clear()
                list.data?.let { babies.addAll(it) }
                // Keeps the index valid after the list shrinks. For example, if index 2 was chosen
                // from three babies and the reload returns two, the first baby is selected.
                if (selectedBabyIndex >= babies.size) selectedBabyIndex = 0
                showBaby()
            }
        }, {
            activity?.runOnUiThread {
                if (isAdded) Toast.makeText(requireContext(), com.bridarex.baselib.R.string.failed_to_get_data, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Callers must have set selectedBabyIndex within range; loadBabies and selectBaby both do.
     */
    private fun showBaby() {
        val hasBaby = babies.isNotEmpty()
        babyInfoLayout?.visibility = if (hasBaby) View.VISIBLE else View.GONE
        emptyBabyLayout?.visibility = if (hasBaby) View.GONE else View.VISIBLE
        if (!hasBaby) {
            eventAdapter?.setEvents(emptyList())
            return
        }
        val baby = babies[selectedBabyIndex]
        // A baby with a shareUserId came from another user's share and gets the localized suffix
        // after its nickname.
        babyNameView?.text = if (baby.shareUserId.isNullOrEmpty()) baby.nickname
            else "${baby.nickname} (${getString(R.string.diary_baby_from_share)})"
        babyAgeView?.text = CommonUtils.getBabyAge(baby.dateBirth)
        loadEvents()
    }

    private fun selectBaby(anchor: View) {
        // The picker opens only when there are at least two babies to choose between. Choosing one
        // reloads that baby's records through showBaby.
        if (babies.size < 2) return
        val popup = SelectBabyPopupDialog(requireContext(), babies, selectedBabyIndex) { index ->
            selectedBabyIndex = index
            showBaby()
        }
        XPopup.Builder(requireContext()).hasShadowBg(true).atView(anchor).asCustom(popup).show()
    }

    /** The selected baby's records of today. */
    private fun loadEvents() {
        val params = HashMap<String, String>()
        // A baby without an id is requested and later compared as "".
        val babyId = babies[selectedBabyIndex].id ?: ""
        params["babyId"] = babyId
        params["userId"] = userUid()
        params["time"] = today
        params["type"] = ""
        // The previous baby's records are cleared before the request, so they never stay under a
        // newly chosen baby's name.
        eventAdapter?.setEvents(emptyList())
        HttpUtils.post("/memos/getBabyDayDetail", params, { response ->
            val detail = Gson().fromJson(response, FeedingStatisticsDetailData::class.java)
            activity?.runOnUiThread {
                // A late reply is dropped unless the baby chosen now still has the id that was
                // asked for. For example, if baby A is switched to B before A's reply arrives, A's
                // records are not shown. A failed request leaves the list empty.
                if (detail.is_success == 1 && babies.getOrNull(selectedBabyIndex)?.id.orEmpty() == babyId) eventAdapter?.setEvents(detail.data)
            }
        }, { })
    }

    private fun openCreateBaby() {
        ActivityNavigator.startActivity(requireActivity(), DiaryCreateBabyActivity::class.java, null)
    }

    /** Opens the record screen of the type for the selected baby; with a record, to edit it. */
    private fun openRecord(type: String, event: EventDetailData?) {
        // Without a baby, any record request leads to creating a baby first.
        if (babies.isEmpty()) {
            openCreateBaby()
            return
        }
        val bundle = Bundle()
        bundle.putString("babyId", babies[selectedBabyIndex].id)
        // The existing record travels as JSON so the record screen opens it for editing rather
        // than starting a new one.
        event?.let { bundle.putString("EventDetailData", Gson().toJson(it)) }
        // Breastfeeding, Bottlefeeding and Powderedmilk share RecordFeedActivity and differ only
        // by feedType 0, 1 and 2, which also puts into the bundle while the class is chosen. Any
        // type name not listed here, such as a user-defined event, goes to RecordCustomActivity.
        val target = when (type) {
            "Breastfeeding" -> RecordFeedActivity::class.java.also { bundle.putInt("feedType", 0) }
            "Bottlefeeding" -> RecordFeedActivity::class.java.also { bundle.putInt("feedType", 1) }
            "Powderedmilk" -> RecordFeedActivity::class.java.also { bundle.putInt("feedType", 2) }
            "Complementaryfood" -> RecordFoodActivity::class.java
            "Diapers" -> RecordDiaperActivity::class.java
            "Urinate" -> RecordPeeActivity::class.java
            "Shit" -> RecordPoopActivity::class.java
            "Sleep" -> RecordSleepActivity::class.java
            "Temperature" -> RecordTempActivity::class.java
            "Heightweight" -> RecordHeiWeiActivity::class.java
            "OutdoorActivity" -> RecordActionActivity::class.java
            "Parentingdiary" -> RecordDiaryActivity::class.java
            else -> RecordCustomActivity::class.java
        }
        ActivityNavigator.startActivity(requireActivity(), target, bundle)
    }

    private fun showEventActions(position: Int) {
        // A position outside events does nothing. The dialog's first action edits the record and
        // its second deletes it by mid.
        val event = events.getOrNull(position) ?: return
        ActionDialog().showActionDialog(requireContext(), { openRecord(event.type, event) }) {
            val params = HashMap<String, String>()
            params["mId"] = event.mid
            HttpUtils.post("/memos/delete", params, { response ->
                val base = Gson().fromJson(response, DiaryBaseData::class.java)
                // After a successful delete, today's records are fetched again rather than the row
                // being removed locally; a failed delete changes nothing.
                activity?.runOnUiThread { if (base.is_success == 1) loadEvents() }
            }, { })
        }
    }
}

package diary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby

/**
 * The feeding-diary tab of the main screen. Its baby list and the selected baby are shared with
 * the diary screens (statistics, sharing, baby editing), which read them through the companion.
 */
class DiaryMainFragment : Fragment() {

    companion object {
        val babies: MutableList<FeedBaby> = ArrayList()
        var selectedBabyIndex = 0

        fun getBabyList(): List<FeedBaby> = babies
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.diary_fragment_main, container, false)
}

package com.bridarex.agora.baby.fragment

import android.os.Bundle
import app.coroutine.withDefault
import com.bridarex.agora.baby.R
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment

/**
 * The playback tab of AgoraMainActivity and the body of AgoraPlayBackActivity. Of the original
 * fragment only its sorting helpers are in the source; the SD-card timeline itself is missing.
 */
class AgoraPlayBackFragment : BaseActivityFragment<BaseActivity2>() {

    companion object {
        /** isActivity: hosted by AgoraPlayBackActivity (true) or by the main screen's tab (false). */
        fun newInstance(isActivity: Boolean): AgoraPlayBackFragment = AgoraPlayBackFragment().apply {
            arguments = Bundle().apply { putBoolean("isActivity", isActivity) }
        }
    }

    override fun getLayoutId(): Int = R.layout.agora_baby_fragment_playback

    /** The camera's recording list arrives as stream metadata; its handling is not in the source. */
    private fun handleMetadata() = Unit

    /**
     * The comparators below sort ascending by one time field. Each casts its arguments, so a null
     * argument or an element of another type throws.
     */
    private suspend fun runMetadataWork() = withDefault {
        handleMetadata()
    }

    class VideoInfoStartComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.device.database.VideoInfo).startMillis
            val bv = (b as com.bridarex.device.database.VideoInfo).startMillis
            // compareValues puts a null field before any non-null value.
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class VideoEventTimeComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.VideoEventBean).t
            val bv = (b as com.bridarex.agora.baby.playback.VideoEventBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class Video1minTimeComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.Video1minBean).t
            val bv = (b as com.bridarex.agora.baby.playback.Video1minBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    class VideoEventStartComparator<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.device.database.VideoEvent).startMillis
            val bv = (b as com.bridarex.device.database.VideoEvent).startMillis
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    /**
     * This compares exactly as VideoEventTimeComparator does.
     */
    class VideoEventTimeComparatorAlt<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.VideoEventBean).t
            val bv = (b as com.bridarex.agora.baby.playback.VideoEventBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }

    /**
     * This compares exactly as Video1minTimeComparator does.
     */
    class Video1minTimeComparatorAlt<T> : java.util.Comparator<T> {
        override fun compare(a: T?, b: T?): Int {
            val av = (a as com.bridarex.agora.baby.playback.Video1minBean).t
            val bv = (b as com.bridarex.agora.baby.playback.Video1minBean).t
            return kotlin.comparisons.compareValues(av, bv)
        }
    }
}

package com.bridarex.agora.baby.fragment

import coroutine.withDefault

class AgoraPlayBackFragment {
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

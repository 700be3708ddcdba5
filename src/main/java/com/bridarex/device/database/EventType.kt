/*
 * Maps each event type string carried by recorded events to how the app shows it: a fixed label,
 * filter and list texts from string resources, a drawable and a colour. convertType is the entry
 * point and turns a raw string into a constant by exact, case-sensitive match. TYPE_ALL is both
 * the "all" filter entry and the result for null or unknown strings. Each constant overrides all
 * five abstract methods, so adding a type needs a new constant and also a new branch in
 * convertType.
 */
package com.bridarex.device.database

import android.content.Context
import android.graphics.Color
import com.bridarex.device.R

/**
 * eventTypeValue is the exact string that convertType compares against, and constant names do not
 * always match it: MOUTH_NORSE_COVER holds "MouthNoseBlock" and FACE_COVER holds "HeadFaceBlock".
 */
enum class EventType(val eventTypeValue: String) {
    /**
     * Carries "all", but convertType has no branch for it; "all" still resolves here through the
     * else case, as does any unknown or null value.
     */
    TYPE_ALL("all") {
        // Empty texts and a 0 logo id are returned instead of resources, so this entry has no
        // label or icon of its own; the colour is its only styled value.
        override fun getEventType(context: Context?): String = ""
        override fun getEventDescUseFilter(context: Context): String = ""
        override fun getEventDescUseRecyclerView(context: Context): String = ""
        override fun getEventLogo(context: Context?): Int = 0
        // The eight-digit form puts alpha first, so "#FF4DD0D2" is fully opaque, like the
        // six-digit colours below, which parseColor gives full alpha.
        override fun getEventColor(context: Context): Int = Color.parseColor("#FF4DD0D2")
    },
    OUT_OF_FENCE("OutOfFence") {
        // getEventType returns a fixed literal rather than a resource and never reads the context,
        // which is why its parameter may be null.
        override fun getEventType(context: Context?): String = "靠近围栏边界"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_fence)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_fence)

        // getEventLogo also leaves the context unused and so accepts null, while the description
        // methods read resources and need a non-null Context.
        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_outoffence
        // This colour is shared with MOUTH_NORSE_COVER and Fever, so colour alone does not
        // identify the type.
        override fun getEventColor(context: Context): Int = Color.parseColor("#FC5444")
    },
    BABY_CRYING("BabyCrying") {
        // From here through BABY_APPEARS, the filter and list texts of a type come from the same
        // string resource.
        override fun getEventType(context: Context?): String = "检测到哭闹声"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_crying)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_crying)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_cry
        override fun getEventColor(context: Context): Int = Color.parseColor("#90ABF8")
    },
    LIGHT_SLEEP("LightSleep") {
        override fun getEventType(context: Context?): String = "宝宝在活动"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.light_sleep)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.light_sleep)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_lightsleep
        override fun getEventColor(context: Context): Int = Color.parseColor("#FDC83A")
    },
    DEEP_SLEEP("DeepSleep") {
        override fun getEventType(context: Context?): String = "宝宝进入睡眠"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.deep_sleep)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.deep_sleep)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_deepsleep
        override fun getEventColor(context: Context): Int = Color.parseColor("#5BCF8F")
    },
    BABYAWAKEN("BabyAwaken") {
        override fun getEventType(context: Context?): String = "宝宝睡醒了"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_awaken)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_awaken)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_awake
        override fun getEventColor(context: Context): Int = Color.parseColor("#FAB1FF")
    },
    /**
     * convertType matches only this exact spelling, so any other spelling of the string resolves
     * to TYPE_ALL.
     */
    FACEBOLCK("FaceBolck") {
        // From this constant on, getEventType returns the same text as eventTypeValue, unlike the
        // literals used above.
        override fun getEventType(context: Context?): String = "FaceBolck"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_detection)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_detection)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_face
        // Shares its colour with FACE_COVER.
        override fun getEventColor(context: Context): Int = Color.parseColor("#F587FF")
    },

    MOUTH_NORSE_COVER("MouthNoseBlock") {
        override fun getEventType(context: Context?): String = "MouthNoseBlock"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.mouth_norse_detection)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.mouth_norse_detection)

        override fun getEventLogo(context: Context?): Int =
            R.drawable.baby_playback_mouth_norse_cover

        override fun getEventColor(context: Context): Int = Color.parseColor("#FC5444")
    },

    FACE_COVER("HeadFaceBlock") {
        override fun getEventType(context: Context?): String = "HeadFaceBlock"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.face_detection)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.face_detection)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_playback_face_cover
        override fun getEventColor(context: Context): Int = Color.parseColor("#F587FF")
    },

    BABY_APPEARS("BabyAppears") {
        override fun getEventType(context: Context?): String = "BabyAppears"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_appears)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_appears)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_new_appears
        override fun getEventColor(context: Context): Int = Color.parseColor("#5BCF8F")
    },

    Fever("Fever") {
        override fun getEventType(context: Context?): String = "Fever"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_fever)

        // Unlike the types above, the list text comes from a separate resource from the filter
        // text; SpitUp, QuiltOff and BABY_OFF_BED use the same split.
        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_fever2)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby3_playback_body_temp
        override fun getEventColor(context: Context): Int = Color.parseColor("#FC5444")
    },

    SpitUp("SpitUp") {
        override fun getEventType(context: Context?): String = "SpitUp"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_spit_up)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_spit_up2)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby3_playback_spit_up
        override fun getEventColor(context: Context): Int = Color.parseColor("#FFB849")
    },

    QuiltOff("QuiltOff") {
        override fun getEventType(context: Context?): String = "QuiltOff"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_quilt_off)

        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_quilt_off2)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby3_playback_quilt_off
        override fun getEventColor(context: Context): Int = Color.parseColor("#90ABF8")
    },

    BABY_OFF_BED("BabyOffbed") {
        override fun getEventType(context: Context?): String = "BabyOffbed"
        override fun getEventDescUseFilter(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_off_bed)

        // Here the list text comes from a tips resource, not from a second numbered one.
        override fun getEventDescUseRecyclerView(context: Context): String =
            context.resources.getString(R.string.baby_msg_type_off_bed_tips)

        override fun getEventLogo(context: Context?): Int = R.drawable.baby_out_bed
        override fun getEventColor(context: Context): Int = Color.parseColor("#FF8C1A")
    };

    /**
     * 获取事件类型
     */
    abstract fun getEventType(context: Context?): String

    /**
     * 筛选界面获取事件描述
     */
    abstract fun getEventDescUseFilter(context: Context): String

    /**
     * 获取列表事件描述
     */
    abstract fun getEventDescUseRecyclerView(context: Context): String

    /**
     * 获取事件logo
     */
    abstract fun getEventLogo(context: Context?): Int

    /**
     * 获取事件颜色
     */
    abstract fun getEventColor(context: Context): Int

    companion object {

        /**
         * 将事件类型字符串转为枚举事件类型
         */
        fun convertType(eventTypeValue: String?): EventType {
            // Each branch compares the input with a constant's eventTypeValue using equals, so
            // "BabyCrying" gives BABY_CRYING, while "babycrying", an empty string or null gives
            // TYPE_ALL.
            return when (eventTypeValue) {
                OUT_OF_FENCE.eventTypeValue -> OUT_OF_FENCE
                BABY_CRYING.eventTypeValue -> BABY_CRYING
                LIGHT_SLEEP.eventTypeValue -> LIGHT_SLEEP
                DEEP_SLEEP.eventTypeValue -> DEEP_SLEEP
                BABYAWAKEN.eventTypeValue -> BABYAWAKEN
                FACEBOLCK.eventTypeValue -> FACEBOLCK
                MOUTH_NORSE_COVER.eventTypeValue -> MOUTH_NORSE_COVER
                FACE_COVER.eventTypeValue -> FACE_COVER
                BABY_APPEARS.eventTypeValue -> BABY_APPEARS
                Fever.eventTypeValue -> Fever
                SpitUp.eventTypeValue -> SpitUp
                QuiltOff.eventTypeValue -> QuiltOff
                // A constant without a branch here can never be produced from a string.
                BABY_OFF_BED.eventTypeValue -> BABY_OFF_BED
                else -> {
                    // Fallback for null, "all" and any unlisted string; nothing is thrown or
                    // logged, so unknown types are shown with TYPE_ALL's empty texts.
                    TYPE_ALL
                }
            }
        }
    }
}

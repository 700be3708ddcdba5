package com.bridarex.device.data;

import android.content.Context;

import com.bridarex.device.R;

/**
 * Event types of the camera message lists: the value the server sends in eventType, the label of
 * the type filter, the text of a message row and the timeline icon. ALL and SLEEP_TRACKING are
 * filters only (SLEEP_TRACKING groups DEEP_SLEEP, LIGHT_SLEEP and BABYAWAKEN in the callers).
 */
public enum MessageType {
    ALL("all", R.string.baby_msg_type_all, 0, 0),
    BABY_CRYING("BabyCrying", R.string.baby_msg_type_crying, R.string.baby_msg_type_crying, R.drawable.baby_playback_cry),
    FACE_BOLCK("FaceBolck", R.string.baby_msg_type_detection, R.string.baby_msg_type_detection, R.drawable.baby_playback_face),
    MOUTH_NORSE_COVER("MouthNoseBlock", R.string.mouth_norse_detection, R.string.mouth_norse_detection, R.drawable.baby_playback_mouth_norse_cover),
    FACE_COVER("HeadFaceBlock", R.string.face_detection, R.string.face_detection, R.drawable.baby_playback_face_cover),
    OUT_OF_FENCE("OutOfFence", R.string.baby_msg_type_fence, R.string.baby_msg_type_fence, R.drawable.baby_playback_outoffence),
    IN_DANGER("InDanger", R.string.baby_msg_type_danger, R.string.baby_msg_type_danger, R.drawable.ic_dangerous),
    DEEP_SLEEP("DeepSleep", R.string.deep_sleep, R.string.deep_sleep, R.drawable.baby_playback_deepsleep),
    LIGHT_SLEEP("LightSleep", R.string.light_sleep, R.string.light_sleep, R.drawable.baby_playback_lightsleep),
    BABYAWAKEN("BabyAwaken", R.string.baby_msg_type_awaken, R.string.baby_msg_type_awaken, R.drawable.baby_playback_awake),
    BABY_APPEARS("BabyAppears", R.string.baby_msg_type_appears, R.string.baby_msg_type_appears, R.drawable.baby_new_appears),
    SLEEP_TRACKING("SleepTracking", R.string.sleep_tracking, R.string.sleep_tracking, R.drawable.baby_playback_deepsleep),
    BABY_OFF_BED("BabyOffbed", R.string.baby_msg_type_off_bed, R.string.baby_msg_type_off_bed_tips, R.drawable.baby_out_bed),
    Fever("Fever", R.string.baby_msg_type_fever, R.string.baby_msg_type_fever2, R.drawable.baby3_playback_body_temp),
    SpitUp("SpitUp", R.string.baby_msg_type_spit_up, R.string.baby_msg_type_spit_up2, R.drawable.baby3_playback_spit_up),
    QuiltOff("QuiltOff", R.string.baby_msg_type_quilt_off, R.string.baby_msg_type_quilt_off2, R.drawable.baby3_playback_quilt_off);

    private final String eventTypeValue;
    private final int typeRes;
    private final int messageRes;
    private final int logoRes;

    MessageType(String eventTypeValue, int typeRes, int messageRes, int logoRes) {
        this.eventTypeValue = eventTypeValue;
        this.typeRes = typeRes;
        this.messageRes = messageRes;
        this.logoRes = logoRes;
    }

    /** The eventType string of the server's event records. */
    public String getEventTypeValue() {
        return eventTypeValue;
    }

    /** Label shown in the type filter; parseMessageType in the callers matches it back. */
    public String getEventType(Context context) {
        return context.getString(typeRes);
    }

    /** Text of a message row; ALL (the fallback for unknown types) has none. */
    public String getEventMessage(Context context) {
        return messageRes == 0 ? "" : context.getString(messageRes);
    }

    /** Timeline icon; ALL has none (0). */
    public int getEventLogo(Context context) {
        return logoRes;
    }
}

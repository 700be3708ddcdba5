/*
 * Provides fixed lookup tables that turn string codes into a BabyType and the texts and colours to
 * show. Every string is resolved through ResourceUtils once, when the object is first accessed.
 * After that the tables are read-only maps. A code with no entry gives null from get, so callers
 * must handle unknown codes.
 */
package app.baby.config

import android.graphics.Color
import com.bridarex.agora.baby.R
import com.bridarex.device.util.BabyType
import com.bridarex.baselib.util.ResourceUtils

object GuardUiTables {
    /**
     * Parsed once into an ARGB colour int. The inner "0" face entries use this colour, while
     * warningColor marks the inner "1" entries.
     */
    val activeColor: Int = Color.parseColor("#22D8D8")
    val warningColor: Int = Color.parseColor("#F2B511")
    /**
     * Keyed by the state codes "0" to "2". Any other code, including an empty or padded one,
     * misses and returns null.
     */
    val guardStateMap: Map<String, GuardStateInfo> = mapOf(
        "0" to GuardStateInfo(
            babyType = BabyType.MISSING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_missing),
            titleRes = ResourceUtils.getString4(R.string.agora_baby_missing_title),
            stateRes = ResourceUtils.getString4(R.string.agora_baby_missing_tips)
        ),
        "1" to GuardStateInfo(
            babyType = BabyType.GUARDING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_guarding),
            titleRes = ResourceUtils.getString4(R.string.agora_baby_guarding_title),
            stateRes = ResourceUtils.getString4(R.string.agora_baby_guarding_tips)
        ),
        "2" to GuardStateInfo(
            babyType = BabyType.SLEEPING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_sleep),
            titleRes = ResourceUtils.getString4(R.string.agora_baby_sleeping_title),
            stateRes = ResourceUtils.getString4(R.string.agora_baby_sleeping_tips)
        ),
    )
    /**
     * Keyed by case-sensitive event names. For example, get("cry") yields CRYING with the crying
     * tip, while "Cry" returns null.
     */
    val guardEventMap: Map<String, GuardEventInfo> = mapOf(
        "active" to GuardEventInfo(
            babyType = BabyType.ACTIVE,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_active)
        ),
        "awake" to GuardEventInfo(
            babyType = BabyType.AWAKE,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_awake)
        ),
        "cry" to GuardEventInfo(
            babyType = BabyType.CRYING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_crying)
        ),
        "nose" to GuardEventInfo(
            babyType = BabyType.MOUTH_COVER,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_mouth_cover)
        ),
        "face" to GuardEventInfo(
            babyType = BabyType.FACE_COVER,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_face_cover)
        ),
        "fence" to GuardEventInfo(
            babyType = BabyType.WARING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_warning)
        ),
        "appear" to GuardEventInfo(
            babyType = BabyType.APPEARING,
            tipsRes = ResourceUtils.getString4(R.string.agora_baby_appearing)
        ),
    )
    /**
     * A two-level lookup: the outer key matches guardStateMap's "1" and "2" codes, and the inner
     * key picks "0" or "1". There is no outer "0" entry. For example, faceStateMap["2"]?.get("1")
     * gives SLEEPING_FACE_1 with warningColor and a null tipsRes, because the sleeping entries
     * omit tips.
     */
    val faceStateMap: Map<String, Map<String, FaceInitInfo>> = mapOf(
        "1" to mapOf(
            "0" to FaceInitInfo(
                babyType = BabyType.GUARDING_FACE_0,
                tipsRes = ResourceUtils.getString4(R.string.agora_baby_guarding_mouth_cover),
                topTextRes = ResourceUtils.getString4(R.string.agora_baby_face_occlusion_unstart),
                topColor = activeColor
            ),
            "1" to FaceInitInfo(
                babyType = BabyType.GUARDING_FACE_1,
                tipsRes = ResourceUtils.getString4(R.string.agora_baby_guarding),
                topTextRes = ResourceUtils.getString4(R.string.agora_baby_face_occlusion_running),
                topColor = warningColor
            )
        ),
        "2" to mapOf(
            "0" to FaceInitInfo(
                babyType = BabyType.SLEEPING_FACE_0,
                topTextRes = ResourceUtils.getString4(R.string.agora_baby_guarding_mouth_cover),
                topColor = activeColor
            ),
            "1" to FaceInitInfo(
                babyType = BabyType.SLEEPING_FACE_1,
                topTextRes = ResourceUtils.getString4(R.string.agora_baby_face_occlusion_running),
                topColor = warningColor
            )
        )
    )
}

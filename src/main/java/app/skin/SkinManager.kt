/*
 * Picks colors, drawables, fonts and layout resource IDs for the app's skins from one skin index
 * kept in MMKV. Every getter checks elderly mode first, which overrides the stored skin. Otherwise
 * it switches on skinIndex for indices 1 to 7, and any other index gets the same resources as
 * elderly mode. Values are read fresh from storage on each call and nothing is cached or notified,
 * so after skinIndex is set, callers must ask again to see the new skin.
 */
package app.skin

import android.graphics.Color
import app.skin.config.ElderlyModeStore
import com.bridarex.skin.R
import com.bridarex.skin.data.MainTabData
import com.bridarex.skin.data.MainTabTextColorData
import com.tencent.mmkv.MMKV

object SkinManager {
    /**
     * Unselected tabs get one fixed color in every mode; the selected color depends on elderly
     * mode and skin. Example: skinIndex 3, selected, elderly mode off gives #FFFFB2C0, while the
     * same tab unselected gives #FFF0F0F0.
     */
    fun getTabBackgroundColor(selected: Boolean): Int {
        if (!selected) {
            return Color.parseColor("#FFF0F0F0")
        }
        // Elderly mode uses the same selected color as the else branch below.
        if (ElderlyModeStore.isElderlyMode()) {
            return Color.parseColor("#FF00BCC6")
        }
        // Indices 1 to 7 each have their own selected color; any other stored value falls to the
        // default.
        return when (skinIndex) {
            1 -> Color.parseColor("#FF3FC3FF")
            2 -> Color.parseColor("#FFC9D19B")
            3 -> Color.parseColor("#FFFFB2C0")
            4 -> Color.parseColor("#FF9BBCC4")
            5 -> Color.parseColor("#FF5C8553")
            6 -> Color.parseColor("#FFFB2915")
            7 -> Color.parseColor("#FFD2EAF8")
            else -> Color.parseColor("#FF00BCC6")
        }
    }

    // Index 1 selects the skin2 resources and index 2 the skin1 resources
    var skinIndex: Int
        get() = MMKV.defaultMMKV().decodeInt("MainActivity_Skin", 7)
        set(index) {
            // decodeInt returns 7 while the key has never been written, so skin 7 is the default.
            // The setter stores any Int without a range check, and out-of-range values fall to the
            // else branches.
            MMKV.defaultMMKV().encode("MainActivity_Skin", index)
        }


    /**
     * Builds a new MainTabData on each read: eight tab drawables, a pair of text colors, a font,
     * and for skins 4 to 6 one more drawable.
     */
    val currentSkinData: MainTabData
        get() {
            // Elderly mode returns exactly the same data as the else branch at the end.
            if (ElderlyModeStore.isElderlyMode()) {
                return MainTabData(
                    R.drawable.main_ic_home_def,
                    R.drawable.main_ic_home_sel,
                    R.drawable.main_ic_circle_def,
                    R.drawable.main_ic_circle_sel,
                    R.drawable.main_ic_feed_def,
                    R.drawable.main_ic_feed_sel,
                    R.drawable.main_ic_me_def,
                    R.drawable.main_ic_me_sel,
                    MainTabTextColorData(
                        Color.parseColor("#FF4DD0D2"),
                        Color.parseColor("#FFB5B5B5")
                    ),
                    R.font.alibabapupuiti_medium
                )
            }
            // Non-elderly path; skinIndex is read once from MMKV for this call.
            return when (skinIndex) {

                // Index 1 is the only skin with its own font; its text colors are the same as skin
                // 7's.
                1 -> MainTabData(
                    R.drawable.skin2_app_main_0, R.drawable.skin2_app_main_1,
                    R.drawable.skin2_app_discover_0, R.drawable.skin2_app_discover_1,
                    R.drawable.skin2_app_diary_0, R.drawable.skin2_app_diary_1,
                    R.drawable.skin2_app_my_0, R.drawable.skin2_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FF131317"),Color.parseColor("#FFA1A3A7")),
                    R.font.kingnamype_yuan_mosc
                )


                2 -> MainTabData(
                    R.drawable.skin1_app_main_0, R.drawable.skin1_app_main_1,
                    R.drawable.skin1_app_discover_0, R.drawable.skin1_app_discover_1,
                    R.drawable.skin1_app_diary_0, R.drawable.skin1_app_diary_1,
                    R.drawable.skin1_app_my_0, R.drawable.skin1_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FFAA884A"),Color.parseColor("#FF131317")),
                    R.font.alibabapupuiti_medium
                )

                3 -> MainTabData(
                    R.drawable.skin3_app_main_0, R.drawable.skin3_app_main_1,
                    R.drawable.skin3_app_discover_0, R.drawable.skin3_app_discover_1,
                    R.drawable.skin3_app_diary_0, R.drawable.skin3_app_diary_1,
                    R.drawable.skin3_app_my_0, R.drawable.skin3_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FFF18D9F"),Color.parseColor("#FF131317")),
                    R.font.alibabapupuiti_medium
                )


                // Skins 4, 5 and 6 pass an extra main bottom drawable, so MainTabData accepts that
                // argument as optional and the other skins omit it.
                4 -> MainTabData(
                    R.drawable.skin4_app_main_0, R.drawable.skin4_app_main_1,
                    R.drawable.skin4_app_discover_0, R.drawable.skin4_app_discover_1,
                    R.drawable.skin4_app_diary_0, R.drawable.skin4_app_diary_1,
                    R.drawable.skin4_app_my_0, R.drawable.skin4_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FF6595A3"),Color.parseColor("#FF9B8A77")),
                    R.font.alibabapupuiti_medium,R.drawable.skin4_main_bottom
                )

                5 -> MainTabData(
                    R.drawable.skin5_app_main_0, R.drawable.skin5_app_main_1,
                    R.drawable.skin5_app_discover_0, R.drawable.skin5_app_discover_1,
                    R.drawable.skin5_app_diary_0, R.drawable.skin5_app_diary_1,
                    R.drawable.skin5_app_my_0, R.drawable.skin5_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FFFFFFFF"),Color.parseColor("#FF9EC296")),
                    R.font.alibabapupuiti_medium,R.drawable.skin5_main_bottom
                )

                6 -> MainTabData(
                    R.drawable.skin6_app_main_0, R.drawable.skin6_app_main_1,
                    R.drawable.skin6_app_discover_0, R.drawable.skin6_app_discover_1,
                    R.drawable.skin6_app_diary_0, R.drawable.skin6_app_diary_1,
                    R.drawable.skin6_app_my_0, R.drawable.skin6_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FFCA452C"),Color.parseColor("#FF131317")),
                    R.font.alibabapupuiti_medium,R.drawable.skin6_main_bottom
                )

                // Same text colors as skin 1, but with the shared font. This is also what a fresh
                // install gets, since 7 is the stored default.
                7 -> MainTabData(
                    R.drawable.skin7_app_main_0, R.drawable.skin7_app_main_1,
                    R.drawable.skin7_app_discover_0, R.drawable.skin7_app_discover_1,
                    R.drawable.skin7_app_diary_0, R.drawable.skin7_app_diary_1,
                    R.drawable.skin7_app_my_0, R.drawable.skin7_app_my_1,
                    MainTabTextColorData(Color.parseColor("#FF131317"),Color.parseColor("#FFA1A3A7")),
                    R.font.alibabapupuiti_medium
                )

                else -> MainTabData(
                    R.drawable.main_ic_home_def,
                    R.drawable.main_ic_home_sel,
                    R.drawable.main_ic_circle_def,
                    R.drawable.main_ic_circle_sel,
                    R.drawable.main_ic_feed_def,
                    R.drawable.main_ic_feed_sel,
                    R.drawable.main_ic_me_def,
                    R.drawable.main_ic_me_sel,
                    MainTabTextColorData(
                        Color.parseColor("#FF4DD0D2"),
                        Color.parseColor("#FFB5B5B5")
                    ),
                    R.font.alibabapupuiti_medium
                )
            }
        }

    /**
     * Layout for a baby info list item. skin0 serves both elderly mode and any index outside 1 to
     * 7.
     */
    val babyInfoItemLayout: Int
        get() {
            if (ElderlyModeStore.isElderlyMode()) {
                return R.layout.skin0_adapter_baby_info_item
            }
            return when (skinIndex) {
                1 -> R.layout.skin2_adapter_baby_info_item
                2 -> R.layout.skin1_adapter_baby_info_item
                3 -> R.layout.skin3_adapter_baby_info_item
                4 -> R.layout.skin4_adapter_baby_info_item
                5 -> R.layout.skin5_adapter_baby_info_item
                6 -> R.layout.skin6_adapter_baby_info_item
                7 -> R.layout.skin7_adapter_baby_info_item
                else -> R.layout.skin0_adapter_baby_info_item
            }
        }

    /**
     * Returns the dotted icon variant when hasUnreadMessage is true. For example, skinIndex 5 with
     * unread messages gives skin5_home_system_message_point. Elderly mode ignores the skin and
     * uses the plain home icons.
     */
    fun getSystemMessageIcon(hasUnreadMessage: Boolean): Int {
        if (ElderlyModeStore.isElderlyMode()) {
            return if (hasUnreadMessage) R.drawable.home_system_message_point else R.drawable.home_system_message
        }
        return when(skinIndex){
            1 -> if (hasUnreadMessage) R.drawable.skin2_home_system_message_point else R.drawable.skin2_home_system_message
            2 -> if (hasUnreadMessage) R.drawable.skin1_home_system_message_point else R.drawable.skin1_home_system_message
            3 -> if (hasUnreadMessage) R.drawable.skin3_home_system_message_point else R.drawable.skin3_home_system_message
            4 -> if (hasUnreadMessage) R.drawable.skin4_home_system_message_point else R.drawable.skin4_home_system_message
            5 -> if (hasUnreadMessage) R.drawable.skin5_home_system_message_point else R.drawable.skin5_home_system_message
            6 -> if (hasUnreadMessage) R.drawable.skin6_home_system_message_point else R.drawable.skin6_home_system_message
            7 -> if (hasUnreadMessage) R.drawable.skin7_home_system_message_point else R.drawable.skin7_home_system_message
            else -> if (hasUnreadMessage) R.drawable.home_system_message_point else R.drawable.home_system_message
        }
    }

    /**
     * Layout for the home device group item, chosen by the same elderly-then-index rule as the
     * other layout getters.
     */
    val homeDeviceGroupLayout: Int
        get() {
            if (ElderlyModeStore.isElderlyMode()) {
                return R.layout.skin0_adapter_home_device_group
            }
            return when (skinIndex) {
                1 -> R.layout.skin2_adapter_home_device_group
                2 -> R.layout.skin1_adapter_home_device_group
                3 -> R.layout.skin3_adapter_home_device_group
                4 -> R.layout.skin4_adapter_home_device_group
                5 -> R.layout.skin5_adapter_home_device_group
                6 -> R.layout.skin6_adapter_home_device_group
                7 -> R.layout.skin7_adapter_home_device_group
                else -> R.layout.skin0_adapter_home_device_group
            }
        }

    /**
     * Home fragment layout. Example: skinIndex 2 with elderly mode off gives skin1_fragment_home,
     * and 0 or 8 give skin0_fragment_home.
     */
    val homeFragmentLayout: Int
        get() {
            if (ElderlyModeStore.isElderlyMode()) {
                return R.layout.skin0_fragment_home
            }
            return when (skinIndex) {
                1 -> R.layout.skin2_fragment_home
                2 -> R.layout.skin1_fragment_home
                3 -> R.layout.skin3_fragment_home
                4 -> R.layout.skin4_fragment_home
                5 -> R.layout.skin5_fragment_home
                6 -> R.layout.skin6_fragment_home
                7 -> R.layout.skin7_fragment_home
                else -> R.layout.skin0_fragment_home
            }
        }

    /**
     * Time diary main layout. For indices 3 to 7 the resource number matches the index, so 6 gives
     * skin6_time_diary_fragment_main.
     */
    val timeDiaryLayout: Int
        get() {
            if (ElderlyModeStore.isElderlyMode()) {
                return R.layout.skin0_time_diary_fragment_main
            }
            return when (skinIndex) {
                1 -> R.layout.skin2_time_diary_fragment_main
                2 -> R.layout.skin1_time_diary_fragment_main
                3 -> R.layout.skin3_time_diary_fragment_main
                4 -> R.layout.skin4_time_diary_fragment_main
                5 -> R.layout.skin5_time_diary_fragment_main
                6 -> R.layout.skin6_time_diary_fragment_main
                7 -> R.layout.skin7_time_diary_fragment_main
                else -> R.layout.skin0_time_diary_fragment_main
            }
        }

}

package com.bridarex.skin.data

/**
 * Bottom-tab look of one skin: unselected and selected icons for the home, discover, diary and my
 * tabs, the tab text colours and font, and for some skins a background drawable for the tab bar.
 */
data class MainTabData(
    val homeTabUnChecked: Int,
    val homeTabChecked: Int,
    val discoverUnChecked: Int,
    val discoverChecked: Int,
    val feedUnChecked: Int,
    val feedChecked: Int,
    val myUnChecked: Int,
    val myChecked: Int,
    val textColor: MainTabTextColorData,
    val textFont: Int,
    val bottomDrawable: Int? = null
)

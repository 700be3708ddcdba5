package com.bridarex.skin.data

/** Tab text colours (ARGB): the selected tab's, then the others'. */
data class MainTabTextColorData(val checkColor: Int, val uncheckColor: Int)

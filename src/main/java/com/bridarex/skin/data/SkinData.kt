package com.bridarex.skin.data

/** One row of the skin list: shown name, preview drawable and the skin index it selects. */
data class SkinData(val name: String, val preColor: Int, val index: Int)

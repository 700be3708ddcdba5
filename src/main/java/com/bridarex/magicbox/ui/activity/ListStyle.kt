package com.bridarex.magicbox.ui.activity

/**
 * Layout of the enlightenment list: GRID_2 shows folder cards two per row, STAGGERED_2 shows a
 * folder's printable pictures in two staggered columns.
 */
enum class ListStyle {
    GRID_2,
    STAGGERED_2
}

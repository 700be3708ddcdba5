/*
 * Enumerates the named skins, each built with a code string that is not kept as a property.
 */
package com.bridarex.skin.data

enum class SkinType(code: String) {
    Default("0"),
    SixYear("1"),
    TianGuang("2"),
    ChunXi("3"),
    MiTang("4"),
    MoYun("5"),
    ZhuYing("6"),
    JinXiu("7")
}

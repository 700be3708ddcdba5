/*
 * Pairs a list of SceneDataInfo records with an integer is_success field.
 */
package com.bridarex.haimababiai.bean

data class SceneData(
    val `data`: List<SceneDataInfo>,
    val is_success: Int
)

/*
 * Immutable record for one scene: its id, creation time and two name strings.
 */
package com.bridarex.haimababiai.bean

data class SceneDataInfo(
    val createTime: String,
    val sceneId: String,
    val sceneName: String,
    val twSceneName: String
)

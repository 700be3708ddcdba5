package com.bridarex.magicbox.ui.adapter

/**
 * 提示词历史数据类
 */
data class PromptHistoryItem(
    val time: String,
    val prompt: String
)

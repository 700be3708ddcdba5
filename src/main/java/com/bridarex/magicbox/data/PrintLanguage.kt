package com.bridarex.magicbox.data

/**
 * Language the printer uses for the text it prints. AUTO leaves the choice to the device; fromCode
 * falls back to AUTO for an empty or unknown code.
 */
enum class PrintLanguage(val code: String, val displayName: String) {
    AUTO("auto", "Auto"),
    ZH("zh", "中文"),
    EN("en", "English");

    companion object {
        fun fromCode(code: String?): PrintLanguage = entries.firstOrNull { it.code == code } ?: AUTO
    }
}

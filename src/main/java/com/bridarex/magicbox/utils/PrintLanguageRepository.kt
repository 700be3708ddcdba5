package com.bridarex.magicbox.utils

import com.bridarex.magicbox.data.PrintLanguage

/** The print languages in the order the language wheel shows them. */
object PrintLanguageRepository {
    fun getLanguages(): List<PrintLanguage> = PrintLanguage.entries.toList()
}

/*
 * Every accessor, at top level and in DialogFactory, forwards to ChoiceDialogs.getInstance() and
 * returns its result unchanged.
 */
package com.bridarex.baselib.util

/** The name some screens use for ChoiceDialogs' one shared instance. */
object ChoiceDialogHelper {
    @JvmStatic
    fun getInstance(): ChoiceDialogs = ChoiceDialogs.getInstance()

    @JvmStatic
    fun getLazyInstance(): ChoiceDialogs = ChoiceDialogs.getInstance()

    object DialogFactory {
        @JvmStatic
        fun getInstance(): ChoiceDialogs = ChoiceDialogs.getInstance()

        // No new object is built here; create returns that same call's result.
        @JvmStatic
        fun create(): ChoiceDialogs = ChoiceDialogs.getInstance()

        @JvmStatic
        fun createInstance(): ChoiceDialogs = ChoiceDialogs.getInstance()
    }
}

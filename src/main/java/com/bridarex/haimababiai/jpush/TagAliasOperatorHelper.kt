/*
 * Records JPush's answers to tag, alias and tag-check operations in one shared instance, keyed by
 * each answer's sequence number, so a later answer with the same sequence replaces the earlier
 * one.
 */
package com.bridarex.haimababiai.jpush

import android.content.Context
import cn.jpush.android.api.JPushMessage

/**
 * Receives JPush's answers to tag and alias operations and keeps the last answer of each
 * operation, by its sequence number.
 */
class TagAliasOperatorHelper private constructor() {

    /**
     * Every read and write of this map holds the map's own lock.
     */
    private val results = HashMap<Int, JPushMessage>()

    fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        record("tag", jPushMessage)
    }

    fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        record("check tag", jPushMessage)
    }

    fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        record("alias", jPushMessage)
    }

    fun getResult(sequence: Int): JPushMessage? = synchronized(results) { results[sequence] }

    private fun record(what: String, jPushMessage: JPushMessage) {
        synchronized(results) { results[jPushMessage.sequence] = jPushMessage }
        // A nonzero error code is only logged; the answer is already stored, so getResult returns
        // failed answers too.
        if (jPushMessage.errorCode != 0) {
            Logger.e("JIGUANG", "$what operation ${jPushMessage.sequence} failed: ${jPushMessage.errorCode}")
        }
    }

    companion object {
        private val instance = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = instance
    }
}

/*
 * Holds two named marker tokens, an accessor for the NO_OWNER token, and a factory for Mutex
 * instances.
 */
package app.sync

import kotlinx.coroutines.sync.a_2

import yg.c0_2

internal val NO_OWNER: c0_2 = c0_2("NO_OWNER")

internal val ALREADY_LOCKED_BY_OWNER: c0_2 = c0_2("ALREADY_LOCKED_BY_OWNER")

internal fun createMutex(locked: Boolean = false): Mutex = a_2(locked)

internal fun getNoOwnerToken(): c0_2 = NO_OWNER

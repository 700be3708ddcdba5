/*
 * Runs six candidate passwords through both PasswordValidator checks and keeps the ones that
 * either check refuses.
 */
package com.bridarex.baselib.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordValidatorTest {

    /** Register and change-password accept 6-16 characters mixing letters and digits, without the named symbols. */
    @Test
    fun passwordNeedsLettersAndDigitsAndNoNamedSymbol() {
        // Only abc123 passes. abcdef has no digit, 123456 has no letter, ab12 is 4 characters
        // long, abcdefgh12345678x is 17 long, and abc?123 holds a named symbol.
        val tried = listOf("abc123", "abcdef", "123456", "ab12", "abcdefgh12345678x", "abc?123")
        val refused = tried.filter { PasswordValidator.violatesRestrictions(it) || PasswordValidator.containsIllegalSymbol(it) }
        assertEquals(listOf("abcdef", "123456", "ab12", "abcdefgh12345678x", "abc?123"), refused)
    }
}

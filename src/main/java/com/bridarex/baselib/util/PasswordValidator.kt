package com.bridarex.baselib.util

/**
 * Password rules of the account screens (login, register, password reset): 6–16 characters with
 * both letters and digits (R.string.password_restrictions), and none of the symbols the screens name
 * in R.string.password_special_symbols_are_not_allowed.
 */
object PasswordValidator {
    private const val ILLEGAL_SYMBOLS = "&#=/\\*%$?"

    /** True when the password has one of & # = / \ * % $ ?. */
    @JvmStatic
    fun containsIllegalSymbol(password: String): Boolean = password.any { it in ILLEGAL_SYMBOLS }

    @JvmStatic
    fun containsSpecialSymbols(password: String): Boolean = containsIllegalSymbol(password)

    /** True unless the password is 6–16 characters long and has at least one letter and one digit. */
    @JvmStatic
    fun violatesRestrictions(password: String): Boolean =
        password.length !in 6..16 || !password.any { it.isLetter() } || !password.any { it.isDigit() }

    @JvmStatic
    fun isInvalidPassword(password: String): Boolean = violatesRestrictions(password)
}

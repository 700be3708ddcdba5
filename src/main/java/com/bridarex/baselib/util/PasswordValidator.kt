package com.bridarex.baselib.util

/**
 * The password rules of the register and change-password screens: 6 to 16 characters with at least
 * one letter and one digit (password_restrictions; the input fields stop at 16), and none of the
 * symbols the screens name (& # = / \ * % $ ?). RegisterActivity and ModifyPwdActivity call the two
 * checks by different names.
 */
object PasswordValidator {
    private const val SPECIAL_SYMBOLS = "&#=/\\*%$?"
    private val RESTRICTIONS = Regex("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$")

    @JvmStatic
    fun containsSpecialSymbols(pwd: String): Boolean = pwd.any { it in SPECIAL_SYMBOLS }

    @JvmStatic
    fun isInvalidPassword(pwd: String): Boolean = !RESTRICTIONS.matches(pwd)

    @JvmStatic
    fun containsIllegalSymbol(pwd: String): Boolean = containsSpecialSymbols(pwd)

    @JvmStatic
    fun violatesRestrictions(pwd: String): Boolean = isInvalidPassword(pwd)
}

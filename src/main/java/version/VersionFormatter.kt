package version

/**
 * Firmware versions as the OTA check compares them: dot-separated numbers, with any prefix before
 * the first digit (such as "V") dropped. A missing version gives "".
 */
object VersionFormatter {
    fun format(version: String?): String = version?.dropWhile { !it.isDigit() } ?: ""
}

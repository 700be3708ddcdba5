package apconnect

/**
 * Whether the device behind the hotspot has accepted a bind and its hotspot scan results should be
 * left alone until the screen starts over.
 */
object ApHelper {
    @Volatile
    private var bindPending = false

    @JvmStatic
    fun markBindPending() {
        bindPending = true
    }

    @JvmStatic
    fun isBindPending(): Boolean = bindPending
}

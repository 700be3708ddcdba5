package suppress

import app.exception.ExceptionUtils

/**
 * Adds suppressed exceptions with [java.lang.Throwable.addSuppressed] when the SDK level is unknown
 * or at least 19, otherwise defers to the base implementation.
 */
open class SuppressionStrategy : ExceptionUtils() {
    /**
     * A null level means the platform value could not be read, and it counts as new enough.
     */
    private fun isSdkAtLeast(minimum: Int) = BuildVersion.sdkInt?.let { it >= minimum } ?: true

    override fun addSuppressed(cause: Throwable, exception: Throwable) = with(cause) {
        if (isSdkAtLeast(19)) addSuppressed(exception) else super.addSuppressed(cause, exception)
    }

    object BuildVersion {
        @JvmField
        val sdkInt: Int? = (
                try {
                    // Read by reflection; any failure, a non-Int value, or a level of zero or
                    // below gives null.
                    Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null]
                } catch (ignore: Throwable) {
                    null
                } as? Int)
                ?.takeIf { it > 0 }
    }
}

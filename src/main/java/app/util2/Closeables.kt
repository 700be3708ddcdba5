package app.util2

import app.exceptions.ThrowableUtils

object Closeables {
    // Closes the resource; a failure while closing is attached to cause instead of replacing it.
    @JvmStatic
    fun closeWithSuppressed(closeable: AutoCloseable?,cause: Throwable?) {
        if (closeable != null) {
            // Without a pending cause, a close failure propagates to the caller instead of being
            // suppressed.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    ThrowableUtils.addSuppressed(cause, closeException)
                }

            }
        }
    }
}

/*
 * Gives overridable helpers for attaching a suppressed exception through reflection and for
 * creating a Random.
 */
package app.exception

import kotlin.random.Random
import random.util.ThreadLocalRandom2

open class ExceptionUtils {

    object SuppressedMethods {
        private val methods = Throwable::class.java.methods
        /**
         * The method is looked up once by reflection; if no match exists, addSuppressed does
         * nothing.
         */
        val addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" &&
                    it.parameterTypes.lastOrNull() == Throwable::class.java
        }
        val getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random {
        return ThreadLocalRandom2()
    }


}

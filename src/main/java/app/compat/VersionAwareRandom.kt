/*
 * Chooses the Random source by platform level: ThreadRandomSource when SDK_INT is 34 or higher or
 * cannot be read, otherwise the superclass's newRandom. SdkVersion reads SDK_INT once, by
 * reflection, when it is first used.
 */
package app.compat

import suppress.SuppressionStrategy
import util.random.ThreadRandomSource
import kotlin.random.Random

open class VersionAwareRandom : SuppressionStrategy() {

    override fun newRandom(): Random {
        return if (isSdkAtLeast(34)) {
            ThreadRandomSource()
        } else {
            super.newRandom()
        }
    }

    fun isSdkAtLeast(minVersion: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // A null level passes every check, so isSdkAtLeast(34) is true off Android or when
        // reflection fails; a level of 33 gives false.
        return sdkInt == null || sdkInt >= minVersion
    }

    object SdkVersion {
        /**
         * SDK_INT read via reflection; null when it cannot be read or is not positive.
         **/
        @JvmField
        val sdkInt: Int? = try {
            val version = Class.forName("android.os.Build\$VERSION")
            val field = version.getField("SDK_INT")
            (field.get(null) as? Int)?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null // fail open
        }
    }
}

/*
 * Builds a one-line description such as "a -> b: reason", leaving out each null part.
 */
package app.io

import java.io.File

fun describe(source: File, target: File?, errorReason: String?): String =
    buildString {
        append(source)
        if (target != null) {
            append(" -> $target")
        }
        if (errorReason != null) {
            append(": $errorReason")
        }
    }

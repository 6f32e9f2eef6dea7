@file:JvmName("AudioBookResponseDataKt")

package audio.anyplay.network.audiobooks

import java.time.Duration

/**
 * Reads "H:M:S" as milliseconds, so "1:02:03" gives 3,723,000. Any other shape or parse failure
 * gives 1.
 */
fun String.parseRuntime(): Long {
    return try {
        val parsed = split(":")
        if(parsed.size == 3) {
            (Duration.parse("PT" + parsed[0] + "H" + parsed[1] + "M" + parsed[2] + "S").toMillis())
        } else {
            1
        }
    } catch (e: Throwable) {
        1
    }
}

/**
 * "Hobbit, The" becomes "The Hobbit".
 */
fun String.fixArticles(): String {
    return if(endsWith(", A")) {
        "A " + replace(Regex(", A$"), "")
    } else if(endsWith(", The")) {
        "The " + replace(Regex(", The$"), "")
    } else {
        this
    }
}

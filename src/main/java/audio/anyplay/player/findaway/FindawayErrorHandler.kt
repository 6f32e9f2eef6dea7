/*
 * Turns a playback failure into an ErrorDescription for reporting. Every throwable is first sent
 * to Crashlytics, and then a message and provider are chosen. For audio engine events, the numeric
 * event code picks a labelled message and decides whether the provider is "findaway" or "network".
 * Any other throwable gets a generic message with code -1. The source is "findaway" in every case.
 */
package audio.anyplay.player.findaway

import android.content.Context

import audio.anyplay.player.ErrorDescription

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.audioengine.mobile.AudioEngineEvent

/**
 * Holds a Context, but the mapping below never uses it.
 */
class FindawayErrorHandler(
    val context: Context
) {

    /**
     * In every branch isPremium is the inverse of isPreview. bookId, licenseId and sessionId pass
     * through unchanged.
     */
    fun handleError(
        e: Throwable,
        bookId: Int,
        sessionId: String?,
        licenseId: String?,
        isPreview: Boolean
    ): ErrorDescription {
        // Recording happens before the mapping, so every error reaches Crashlytics whichever
        // branch builds the description.
        FirebaseCrashlytics.getInstance().recordException(e)
        // The outer check is on the runtime type. Only AudioEngineEvent carries a code; every
        // other throwable falls to the last branch.
        return when (e) {
            is AudioEngineEvent -> {
                // Audio engine event codes
                when (e.code) {
                    // A missing code has no number to report, so -1 is used. The message is the
                    // same as for an unknown code.
                    null -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = -1,
                            message = "AudioEngineEvent.UNKNOWN_ERROR: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // Each listed code below copies itself into errorCode and adds a label in
                    // front of the engine's own message. For example, code 31011 gives
                    // "AudioEngineEvent.CHAPTER_NOT_FOUND: " followed by e.message.
                    31011 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.CHAPTER_NOT_FOUND: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // Code 31053 is labelled FORBIDDEN and counts as a provider-side failure, not
                    // a network one.
                    31053 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.FORBIDDEN: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // Codes 31051, 31050 and 31055 are the only ones whose provider is "network",
                    // so they can be told apart from provider-side failures downstream.
                    31051 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "network",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.HTTP_ERROR: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    31050 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "network",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.NETWORK_ERROR: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // RESTRICTED_TO_WIFI is also grouped under the "network" provider.
                    31055 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "network",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.RESTRICTED_TO_WIFI: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // UNAUTHORIZED keeps the "findaway" provider, like FORBIDDEN.
                    31052 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.UNAUTHORIZED: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    // This is the only event branch with a fixed message. The engine's e.message
                    // is dropped, so only the code 31012 tells these cases apart.
                    31012 -> {
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "Fallback failed",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                    else -> {
                        // Any code not listed above is kept as-is in errorCode but labelled
                        // UNKNOWN_ERROR. For example, a code of 40000 gives errorCode 40000.
                        ErrorDescription(
                            bookId = bookId,
                            provider = "findaway",
                            source = "findaway",
                            errorCode = e.code ?: -1,
                            message = "AudioEngineEvent.UNKNOWN_ERROR: ${e.message}",
                            licenseId = licenseId,
                            sessionId = sessionId,
                            isPremium = !isPreview
                        )
                    }
                }
            }
            else -> {
                // A throwable that is not an engine event has no code, so errorCode is -1 and the
                // message has no AudioEngineEvent label.
                ErrorDescription(
                    bookId = bookId,
                    provider = "findaway",
                    source = "findaway",
                    errorCode = -1,
                    message = "UNKNOWN_ERROR: ${e.message}",
                    licenseId = licenseId,
                    sessionId = sessionId,
                    isPremium = !isPreview
                )
            }

        }
    }

}

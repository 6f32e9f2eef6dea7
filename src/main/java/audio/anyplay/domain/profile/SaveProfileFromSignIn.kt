/*
 * Turns a sign-in response into a profile and language codes, stores both in one Room transaction,
 * then returns the profile the session manager reports.
 */
package audio.anyplay.domain.profile

import androidx.room.withTransaction
import audio.anyplay.network.auth.SignInResponse

internal class SaveProfileFromSignIn(
    private val signInResponse: SignInResponse,
    private val manager: SessionManager
) {
    suspend fun save(): AnyplayProfile? {
        val profile = signInResponse.data.toProfile()
        // Every language from sign-in is marked enabled, and a null list skips that insert.
        val isoCodes = signInResponse.data.toLanguages()?.apply {
            forEach { it.enabled = true }
        }

        manager.db.withTransaction {
            manager.db.profileDao().insert(profile)
            isoCodes?.let {
                manager.db.profileDao().insertAllIsoCodes(it)
            }
        }

        return manager.getProfile()
    }
}

/*
 * Stores a profile and its language codes through the profile DAO, then caches the profile on the
 * session manager.
 */
package audio.anyplay.domain.profile

internal class RequestProfileTransaction(
    private val manager: SessionManager,
    private val profile: AnyplayProfile,
    private val languages: List<AnyplayProfileIsoCode>
) {
    suspend fun run() {
        manager.db.profileDao().insert(profile)
        manager.db.profileDao().insertAllIsoCodes(languages)
        manager.profile = profile
    }
}

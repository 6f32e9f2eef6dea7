/*
 * Gets the license for a Findaway audiobook, reading from the local database first and asking the
 * backend only when nothing is stored there. A fetched license is written to the database and then
 * read back, so callers always get the stored row. Failures are reported to analytics and returned
 * as ResourceState.Error with a string resource. Updating deletes the stored license, asks the
 * backend for a new one and reads it back in the same way.
 */
package audio.anyplay.player.findaway

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.License
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.licenses.LicenseRequest
import audio.anyplay.network.licenses.LicensesRequest
import audio.anyplay.network.shared.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class FindawayLicenseManager(
    private val db: AppDatabase,
    private val anyplayApi: AnyplayAPI,
    private val analyticsService: AnalyticsService,
) {
    /**
     * Lets only one fetch at a time check and fill the cache, so two callers for the same book do
     * not both request a license.
     */
    private val mutex = Mutex()

    suspend fun fetchAudioBookLicense(
       audioBookId: Int,
       externalId: String
    ): ResourceState<License> =
        withContext(Dispatchers.IO) {

            // The database check and the network request sit inside the lock, so a second caller
            // waits and then finds the row the first caller inserted.
            mutex.withLock {
                val licenseFromDB = db.licenses().findByAudiobookId(audioBookId)
                if (licenseFromDB != null) {
                    ResourceState.Success(licenseFromDB)
                } else {   //database does not contain cached license
                    val license = LicenseRequest(externalId = externalId)
                    val licensesRequest = LicensesRequest(license = license)
                    // This is reached only when nothing is cached for audioBookId; the request is
                    // keyed by externalId.
                    val result = anyplayApi.requestLicenseForAudiobook(licensesRequest)

                    when (result) {
                        is ApiResult.Success -> {
                            // A successful HTTP result can still carry errors in its body. That
                            // case is treated as not available in the country and nothing is
                            // inserted.
                            if (result?.data?.errors != null) {
                                // When errors exist but have no error text, a default reason is
                                // sent to analytics.
                                val errorReason = result?.data?.errors?.error ?: "Sorry, the audio book not available in your country"
                                analyticsService.trackLicenseNotAvailable(audioBookId, Provider.Findaway, errorReason)
                                return@withContext ResourceState.Error(R.string.player_license_not_available_in_country)
                            } else {
                                Timber.d(result.toString())
                                // If the response has no license data, nothing is inserted and the
                                // lookup below finds nothing.
                                result?.data?.data?.toLicense(audioBookId)?.let {
                                    db.licenses().insert(it)
                                }
                            }

                            // The result is always read back from the database, so Success holds
                            // the stored row and not the mapped response object.
                            val licenseFromDBTwo = db.licenses().findByAudiobookId(audioBookId)
                            if (licenseFromDBTwo != null) {
                                return@withContext ResourceState.Success(licenseFromDBTwo)
                            } else {
                                return@withContext ResourceState.Error(R.string.cmn_error_network_fetch)
                            }
                        }
                        is ApiResult.Failure -> {
                            val errorReason = "Unknown backend error"
                            analyticsService.trackLicenseNotAvailable(audioBookId, Provider.Findaway, errorReason)
                            return@withContext ResourceState.Error(
                                messageRes = R.string.cmn_error_network_fetch,
                                message = result.errorResponse?.title
                            )
                        }
                        is ApiResult.NetworkError -> {
                            val errorReason = "Network error"
                            analyticsService.trackLicenseNotAvailable(audioBookId, Provider.Findaway, errorReason)
                            return@withContext ResourceState.Error(R.string.cmn_error_network_fetch)
                        }
                    }
                }
            }
        }

    /**
     * Unlike fetch, this does not take the mutex and does not switch to Dispatchers.IO, so it runs
     * on the caller's context.
     */
    suspend fun updateAudioBookLicense(
        audioBookId: Int,
        externalId: String,
        licenseId: Int
    ): ResourceState<License> {
        // The delete runs before the request, so a failed or empty response leaves the old row
        // gone and returns Error.
        db.licenses().deleteById(audioBookId)

        when (val result = anyplayApi.updateLicenseForAudiobook(licenseId)) {
            is ApiResult.Success -> {
                // The backend call is keyed by licenseId, but the new row is stored under
                // audioBookId.
                result.data?.data?.toLicense(audioBookId)?.let {
                    db.licenses().insert(it)
                }
            }

            is ApiResult.Failure -> {
                val errorReason = "Unknown backend error"

                analyticsService.trackLicenseNotAvailable(audioBookId, Provider.Findaway, errorReason)
                return ResourceState.Error(
                    messageRes = R.string.cmn_error_network_fetch,
                    message = result.errorResponse?.title
                )
            }
            is ApiResult.NetworkError -> {
                val errorReason = "Network error"
                analyticsService.trackLicenseNotAvailable(audioBookId, Provider.Findaway, errorReason)
                return ResourceState.Error(R.string.cmn_error_network_fetch)
            }
        }

        // As in fetch, Success comes only from the row read back after the insert.
        val licenseFromDB = db.licenses().findByAudiobookId(audioBookId)
        return if (licenseFromDB != null) {
            ResourceState.Success(licenseFromDB)
        } else {
            ResourceState.Error(R.string.cmn_error_network_fetch)
        }

    }
}

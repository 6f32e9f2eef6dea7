/*
 * Keeps the user's profile languages in step between the server API and the local Room database.
 * Each remote method turns an ApiResult into domain codes and writes them through profileDao. It
 * then reports the outcome either as a return value or as a cold Flow of ResourceState that runs
 * on IO. The Flow methods send nothing until collected, so setDefaultLanguages and removeIsoCode
 * collect them themselves. Status, position and editable-list methods touch only the DAO.
 */
package audio.anyplay.domain.profile

import android.content.res.Resources
import androidx.annotation.WorkerThread
import androidx.core.os.ConfigurationCompat
import androidx.room.withTransaction
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.languages.IsoCodeBody
import audio.anyplay.network.shared.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AnyplayProfileIsoCodeRepo(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI
) {

    /**
     * Adds the iso codes matching the system locales to the user's languages
     */
    @WorkerThread
    suspend fun setDefaultLanguages() = withContext(Dispatchers.IO) {
        // Resources.getSystem() gives the device configuration rather than the app's, so the
        // locales follow the system language list in preference order.
        val systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Only page 1 is requested. The call also replaces the cached table, and on failure it
        // returns null, so no languages get added.
        val isoCodes = fetchIsoCodes(1).orEmpty()

        for (i in 0 until systemLocales.size()) {
            // Only the language part of a locale is compared, so en-GB gives "en" and matches a
            // cached code "en".
            val isoCode = isoCodes.firstOrNull { it.code == systemLocales[i]?.language }
            if (isoCode != null) {
                // The empty collector is needed because the returned flow is cold, so without
                // collecting it no add request would be sent. Requests run one after another, and
                // each result, including an error, is ignored.
                addIsoCode(isoCode.id).collectLatest {  }
            }
        }
    }

    @WorkerThread
    suspend fun fetchIsoCodes(pageNumber: Int): List<AnyplayProfileIsoCode>? = withContext(Dispatchers.IO) {
        when (val response = anyplayAPI.getIsoCodes(pageNumber)) {
            is ApiResult.Success -> {
                // A success with null data becomes an empty list that is still returned, which
                // callers can tell apart from the null failure result.
                val data = response.data?.toDomain() ?: listOf()
                // Each page is added to the stored codes; the paging mediator clears them on refresh.
                db.withTransaction {
                    db.profileDao().insertAllIsoCodes(data)
                }
                return@withContext data
            }
            else -> null
        }
    }

    /**
     * Add iso code for the user by id
     */
    @WorkerThread
    suspend fun addIsoCode(code: Int): Flow<ResourceState<Int>> = flow {
        // Success emits the id that was passed in, not anything read from the response.
        when(val response = anyplayAPI.addIsoCode(IsoCodeBody(isoCode = code))) {
            is ApiResult.Success -> emit(ResourceState.Success(code))
            else -> {
                emit(ResourceState.Error())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * get the editable iso codes
     */
    @WorkerThread
    suspend fun getEditableIsoCodes(isSelected: Boolean): List<AnyplayProfileIsoCode> = withContext(Dispatchers.IO) {
        db.profileDao().getEditableIsoCodes(isSelected)
    }

    /**
     * get profile iso codes from server
     */
    @WorkerThread
    suspend fun getProfileIsoCodes(): Flow<ResourceState<List<AnyplayProfileIsoCode>>> = flow {
        when(val response = anyplayAPI.getProfileIsoCodes()) {
            is ApiResult.Success -> {
                val codes = response.data?.toDomain() ?: listOf()
                // Each code is marked enabled and inserted on its own, outside a transaction, so a
                // failure partway leaves the earlier rows written.
                codes.forEach {
                    it.enabled = true
                    db.profileDao().insertAllIsoCodes(listOf(it))
                }
                emit(ResourceState.Success(codes))
            }
            else -> {
                emit(ResourceState.Error())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * update iso code status
     */
    @WorkerThread
    suspend fun updateIsoCodeStatus(languageId: Int, enabled: Boolean) = withContext(Dispatchers.IO) {
        db.profileDao().updateIsoCodeStatus(languageId, enabled)
    }

    @WorkerThread
    suspend fun changeIsoCodePosition(isoCodes: List<AnyplayProfileIsoCode>) = withContext(Dispatchers.IO) {
        // Positions are one-based in list order, so [A, B, C] becomes A=1, B=2, C=3. The objects
        // are changed in place before being written back.
        isoCodes.forEachIndexed { index, isoCode ->
            isoCode.position = index + 1
        }

        db.profileDao().insertAllIsoCodes(isoCodes)
    }

    /**
     * Remove iso code
     */
    @WorkerThread
    suspend fun removeIsoCode(isoCodes: HashMap<Int, AnyplayProfileIsoCode>): ResourceState<List<AnyplayProfileIsoCode>> = withContext(Dispatchers.IO) {
        val remoteCalls = mutableListOf<Deferred<Flow<ResourceState<List<AnyplayProfileIsoCode>>>>>()
        isoCodes.forEach {
            // The local row is disabled before the server is asked and is not restored if that
            // request fails.
            db.profileDao().updateIsoCodeStatus(it.key, false)
            // async only builds each cold flow, so the remove requests actually run one at a time
            // when the flows are collected below.
            remoteCalls.add(async {
                removeIsoCodeFromServer(it.key)
            })
        }

        var isError = false
        var isos: List<AnyplayProfileIsoCode> = listOf()

        // isos keeps the list from the last successful response, and any single failure turns the
        // whole result into Error. An empty map gives Success with an empty list.
        remoteCalls.awaitAll().forEach {
            it.collect { result ->
                when(result) {
                    is ResourceState.Success -> isos = result.data
                    else -> isError = true
                }
            }
        }

        return@withContext if (isError) ResourceState.Error() else ResourceState.Success(isos)
    }

    @WorkerThread
    suspend fun removeIsoCodeFromServer(isoCodeId: Int): Flow<ResourceState<List<AnyplayProfileIsoCode>>> = flow {
        when(val response = anyplayAPI.removeIsoCode(isoCodeId = isoCodeId)) {
            is ApiResult.Success -> {
                // Unlike the other server-list methods, this does not set enabled, so rows keep
                // whatever value the mapping gives them.
                val isoCodes = response.data?.toDomain() ?: listOf()
                isoCodes.forEach {
                    db.profileDao().insertAllIsoCodes(listOf(it))
                }
                emit(ResourceState.Success(isoCodes))
            }
            else -> {
                emit(ResourceState.Error())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Update language priority
     */
    @WorkerThread
    suspend fun updateLanguagePriority(isoCodeId: Int, position: Int): Flow<ResourceState<List<AnyplayProfileIsoCode>>> = flow {
        when(val response = anyplayAPI.changeLanguagePriority(isoCodeId = isoCodeId, position = position)) {
            is ApiResult.Success -> {
                val isoCodes = response.data?.toDomain() ?: listOf()
                isoCodes.forEach {
                    // Codes returned after a priority change are forced to enabled before they are
                    // stored, one insert each.
                    it.enabled = true
                    db.profileDao().insertAllIsoCodes(listOf(it))
                }
                emit(ResourceState.Success(isoCodes))
            }
            else -> emit(ResourceState.Error())
        }
    }.flowOn(Dispatchers.IO)
}

/*
 * Keeps the local iso_codes table filled from a remote source for Paging. On start it fetches only
 * when no unselected codes are stored. Each load works out a page number, fetches that page
 * through the repository, and writes it to the database in one transaction. A refresh first clears
 * the table. A load reports the end of data when a page comes back shorter than the configured
 * page size.
 */
package audio.anyplay.domain.profile

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.shared.room.AppDatabase

@OptIn(ExperimentalPagingApi::class)
class IsoCodesRemoteMediator(
    val db: AppDatabase,
    private val anyplayProfileIsoCodeRepo: AnyplayProfileIsoCodeRepo
) : RemoteMediator<Int, AnyplayProfileIsoCode>() {

    /**
     * When unselected codes are already cached, the stored rows are shown without an initial
     * network fetch.
     */
    override suspend fun initialize(): InitializeAction {
        val count = db.profileDao().getIsoCodesCount(false)
        return if (count == 0) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AnyplayProfileIsoCode>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                // Codes are only ever added at the end, so prepending never loads anything.
                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)
                // The page number comes from the stored unselected rows. With 40 rows and a page
                // size of 20, 40 / 20 + 1 = 3.
                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()
                    if (lastItem == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    // next page follows the codes already stored locally
                    db.profileDao().getIsoCodesCount(false) / state.config.pageSize + 1

                }
            }

            // A failed request keeps the cached codes and reports the error.
            val fetchedIsoCodes = anyplayProfileIsoCodeRepo.fetchIsoCodes(page)
                ?: return MediatorResult.Error(Exception("Could not load iso codes"))

            // Clearing and inserting in one transaction keeps readers from seeing an emptied table
            // between the two steps.
            db.withTransaction {
                // clear existing data
                if (loadType == LoadType.REFRESH) {
                    db.profileDao().removeAllIsoCodes()
                }
                db.profileDao().insertAllIsoCodes(fetchedIsoCodes)
            }

            // A short page ends appending. For example, 12 codes with a page size of 20 gives 12 <
            // 20.
            MediatorResult.Success(
                endOfPaginationReached = fetchedIsoCodes.size < state.config.pageSize
            )
        } catch (e: Exception) {
            // Exceptions from the repository or the database become an error result instead of
            // propagating.
            MediatorResult.Error(e)
        }
    }

}

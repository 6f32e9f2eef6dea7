/*
 * Re-emits each PagingData from the upstream flow with the playlist author entry inserted as a
 * header item at the start of the list.
 */
package audio.anyplay.features.playlist

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistDetailViewModelFlowMap(
    private val upstream: Flow<PagingData<PlaylistDetailViewModel.Item>>,
) : Flow<PagingData<PlaylistDetailViewModel.Item>> {

    override suspend fun collect(collector: FlowCollector<PagingData<PlaylistDetailViewModel.Item>>) {
        // Each call to collect starts a fresh collection of upstream, so the header is added once
        // per emitted snapshot.
        upstream.collect { pagingData ->
            collector.emit(
                pagingData.insertHeaderItem(
                    item = PlaylistDetailViewModel.Item.PlaylistAuthor
                )
            )
        }
    }
}

/*
 * Adapts a paged audiobook flow into a paged flow of playlist detail items. Collecting this flow
 * collects the source flow through the nested Collector, which converts each emitted page and
 * forwards it to the downstream collector.
 */
package audio.anyplay.features.playlist

import androidx.paging.PagingData
import androidx.paging.map
import audio.anyplay.domain.audiobooks.Audiobook
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudiobookItemsFlow(
  private val paging: Flow<PagingData<Audiobook>>
) : Flow<PagingData<PlaylistDetailViewModel.Item>> {

  override suspend fun collect(collector: FlowCollector<PagingData<PlaylistDetailViewModel.Item>>) {
    paging.collect(Collector((collector)))
  }

  class Collector(
    private val collector: FlowCollector<PagingData<PlaylistDetailViewModel.Item>>
  ) : FlowCollector<PagingData<Audiobook>> {

    override suspend fun emit(data: PagingData<Audiobook>) {
      // Every item in this page goes through a fresh AudiobookItemTransform, and the converted
      // page is emitted to the downstream collector.
      collector.emit(data.map(AudiobookItemTransform()))
    }
  }
}

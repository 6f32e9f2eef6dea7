package audio.anyplay.domain.downloads

import audio.anyplay.domain.audiobooks.MyAudiobook
import kotlinx.coroutines.flow.Flow

/**
 * getAll is observed as a Flow of MyAudiobook, while the other members are one-shot suspend calls.
 */
interface DownloadsDao {

    suspend fun getById(id: Int): AudiobookDownload?

    fun getAll(): Flow<List<MyAudiobook>>

    suspend fun insertAll(downloads: List<AudiobookDownload>)

    suspend fun updateProgress(id: Int, progress: Int)

    suspend fun update(download: AudiobookDownload)

    suspend fun getAllCount(): Int

    suspend fun delete(id: Int)
}

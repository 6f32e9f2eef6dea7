package audio.anyplay.domain.audiobooks

import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.categories.Category
import audio.anyplay.domain.downloads.AudiobookDownload
import audio.anyplay.domain.tags.Tag

/**
 * The bookmark, license and download may be null, and the chapters, categories and tags may be
 * empty.
 */
data class PlayerAudiobook(
    val audiobook: Audiobook,
    val bookmark: Bookmark?,
    val chapters: List<Chapter>,
    val license: License?,
    val download: AudiobookDownload?,
    val categories: List<Category>,
    val tags: List<Tag>,
)

/*
 * Converts the columns Room cannot store directly: an Instant to epoch milliseconds and back, and
 * each enum to and from its constant name. Each pair is symmetric and passes null through as null,
 * so nullable entity fields stay null in the table.
 */
package audio.anyplay.domain.shared.room

import androidx.room.TypeConverter
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.feed.FeedEntryType
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType
import audio.anyplay.player.QueueMediaType
import java.time.Instant

class Converters {
    @TypeConverter
    fun timestampToInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(it) }
    }

    @TypeConverter
    fun instantToTimestamp(value: Instant?): Long? {
        return value?.toEpochMilli()
    }

    @TypeConverter
    fun stringToProvider(value: String?): Provider? = value?.let { enumValueOf<Provider>(it) }
    @TypeConverter
    fun providerToString(value: Provider?): String? = value?.name

    @TypeConverter
    fun stringToPlaylistType(value: String?): PlaylistType? = value?.let { enumValueOf<PlaylistType>(it) }
    @TypeConverter
    fun playlistTypeToString(value: PlaylistType?): String? = value?.name


    @TypeConverter
    fun stringToSearchType(value: String?): SearchType? = value?.let { enumValueOf<SearchType>(it) }
    @TypeConverter
    fun searchTypeToString(value: SearchType?): String? = value?.name

    @TypeConverter
    fun stringToSearchEntryType(value: String?): SearchEntryType? = value?.let { enumValueOf<SearchEntryType>(it) }
    /**
     * Stores the constant name, not the code: AudioBook is saved as "AudioBook", never as
     * "audiobook_search".
     */
    @TypeConverter
    fun searchEntryTypeToString(value: SearchEntryType?): String? = value?.name

    @TypeConverter
    fun stringToFeedEntryType(value: String?): FeedEntryType? = value?.let { enumValueOf<FeedEntryType>(it) }
    @TypeConverter
    fun feedEntryTypeToString(value: FeedEntryType?): String? = value?.name

    @TypeConverter
    fun stringToQueueMediaType(value: String?): QueueMediaType? = value?.let { enumValueOf<QueueMediaType>(it) }
    @TypeConverter
    fun queueMediaTypeToString(value: QueueMediaType?): String? = value?.name

    @TypeConverter
    fun stringToGroupStyle(value: String?): GroupStyle? = value?.let { enumValueOf<GroupStyle>(it) }
    @TypeConverter
    fun groupStyleToString(value: GroupStyle?): String? = value?.name
}

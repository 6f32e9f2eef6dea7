/*
 * Declares the app's single Room database: the entity list fixes which tables exist, and each
 * abstract getter hands out the DAO that Room generates for one domain. Callers reach the tables
 * through these getters. Converters is attached at database level, so the Instant and enum fields
 * of all entities, Search included, are stored as Long and String columns.
 */
package audio.anyplay.domain.shared.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksDao
import audio.anyplay.domain.audiobooks.AudiobookCategoryCrossRef
import audio.anyplay.domain.audiobooks.AudiobookTagCrossRef
import audio.anyplay.domain.audiobooks.Author
import audio.anyplay.domain.audiobooks.AuthorAudiobookCrossRef
import audio.anyplay.domain.audiobooks.AuthorsDao
import audio.anyplay.domain.audiobooks.Chapter
import audio.anyplay.domain.audiobooks.License
import audio.anyplay.domain.audiobooks.PlayInstruction
import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.bookmarks.BookmarksDao
import audio.anyplay.domain.categories.CategoriesDao
import audio.anyplay.domain.categories.Category
import audio.anyplay.domain.categories.CategoryAudiobookCrossRef
import audio.anyplay.domain.comments.Comment
import audio.anyplay.domain.comments.CommentsDao
import audio.anyplay.domain.consumption.Consumption
import audio.anyplay.domain.consumption.ConsumptionDao
import audio.anyplay.domain.downloads.AudiobookDownload
import audio.anyplay.domain.downloads.DownloadsDao
import audio.anyplay.domain.feed.FeedEntry
import audio.anyplay.domain.feed.FeedDao
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.PlaylistGroupCrossRef
import audio.anyplay.domain.groups.GroupsDao
import audio.anyplay.domain.licenses.LicensesDao
import audio.anyplay.domain.playlists.AudiobookPlaylistCrossRef
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistsDao
import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.domain.profile.ProfileDao
import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchDao
import audio.anyplay.domain.tags.TagAudiobookCrossRef
import audio.anyplay.domain.tags.Tag
import audio.anyplay.domain.tags.TagsDao

/**
 * Only classes listed here get a table; Room checks the schema on the device against this version
 * number, so adding an entity or changing columns means raising it.
 */
@Database(
    entities = [
        AnyplayProfile::class,
        AnyplayProfileIsoCode::class,
        Group::class,
        PlaylistGroupCrossRef::class,
        Author::class,
        Audiobook::class,
        AuthorAudiobookCrossRef::class,
        Chapter::class,
        PlayInstruction::class,
        Category::class,
        CategoryAudiobookCrossRef::class,
        AudiobookCategoryCrossRef::class,
        AudiobookDownload::class,
        Bookmark::class,
        Consumption::class,
        License::class,
        Playlist::class,
        AudiobookPlaylistCrossRef::class,
        Comment::class,
        Tag::class,
        AudiobookTagCrossRef::class,
        TagAudiobookCrossRef::class,
        FeedEntry::class,
        Search::class],
    version = 92
)
/**
 * The database-wide scope lets the converters apply to every entity field and to DAO parameters,
 * such as the searchType argument of SearchDao queries.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {
    /**
     * Room implements these abstract getters in generated code, and each one returns that DAO
     * bound to this database.
     */
    abstract fun profileDao(): ProfileDao
    abstract fun groupsDao(): GroupsDao
    abstract fun authorsDao(): AuthorsDao
    abstract fun audiobooksDao(): AudiobooksDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun downloadsDao(): DownloadsDao
    abstract fun bookmarksDao(): BookmarksDao
    abstract fun consumptionDao(): ConsumptionDao
    abstract fun licenses(): LicensesDao
    abstract fun playlistsDao(): PlaylistsDao
    abstract fun commentsDao(): CommentsDao
    abstract fun tagsDao(): TagsDao
    abstract fun feedDao(): FeedDao
    /**
     * SearchDao filters on searchType by comparing against the stored enum name that Converters
     * produces.
     */
    abstract fun searchDao(): SearchDao

    companion object {
        const val DEFAULT_ID = -1
    }
}

/*
 * A Koin module that builds the Room database once from the application context and registers each
 * repository as a single. Paging mediators are factories, so every resolution gives a new object.
 * Those tied to one item take a PlaylistType or an Int id as a destructured parameter. Each bare
 * get() is resolved by the type of the constructor parameter it fills.
 */
package audio.anyplay.domain

import androidx.room.Room
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.AuthorAudiobooksRemoteMediator
import audio.anyplay.domain.audiobooks.AuthorsRepo
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.domain.categories.CategoriesRepo
import audio.anyplay.domain.categories.CategoryAudiobooksRemoteMediator
import audio.anyplay.domain.comments.CommentsRemoteMediator
import audio.anyplay.domain.comments.CommentsRepo
import audio.anyplay.domain.consumption.ConsumptionRepo
import audio.anyplay.domain.deeplinks.DeeplinksRepo
import audio.anyplay.domain.feed.FeedRemoteMediator
import audio.anyplay.domain.feed.FeedRepo
import audio.anyplay.domain.groups.PlaylistsGroupsRepo
import audio.anyplay.domain.playlists.MyAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.MyPlaylistsWithAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.AccountRepository
import audio.anyplay.domain.profile.IsoCodesRemoteMediator
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.tags.TagAudiobooksRemoteMediator
import audio.anyplay.domain.tags.TagsRepo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The data layer: the Room database, the repositories over it and the API, and the paging
 * mediators. Mediators bound to one item take its id (or type) through parametersOf.
 */
val domainModule = module {
    // The database file is anyplay.db. Because it is a single, every get() of AppDatabase returns
    // this same instance.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "anyplay.db").build() }

    single { AudiobooksRepo(get(), get(), get()) }
    single { AuthorsRepo(get(), get(), get()) }
    // androidContext() needs the Android context registered when Koin was started; otherwise this
    // resolution fails.
    single { BookmarksRepo(androidContext(), get(), get(), get(), get(), get(), get()) }
    single { CategoriesRepo(get(), get(), get()) }
    single { CommentsRepo(get(), get(), get()) }
    single { ConsumptionRepo(get(), get(), get(), get(), get(), get()) }
    single { DeeplinksRepo(get()) }
    single { FeedRepo(get(), get()) }
    single { PlaylistsGroupsRepo(get(), get(), get()) }
    single { PlaylistsRepo(get(), get(), get(), get(), get()) }
    single { AccountRepository(androidContext(), get(), get(), get(), get()) }
    single { TagsRepo(get(), get(), get()) }

    // The factory scope keeps paging state from being shared between screens that resolve the same
    // mediator.
    factory { FeedRemoteMediator(get(), get(), get()) }
    factory { MyPlaylistsWithAudiobooksRemoteMediator(get(), get(), get(), get()) }
    factory { IsoCodesRemoteMediator(get(), get()) }
    // Callers must pass parametersOf with a PlaylistType; resolving without it fails when the
    // lambda destructures its parameters.
    factory { (type: PlaylistType) -> MyAudiobooksRemoteMediator(get(), get(), type) }
    // Several factories take one Int. Koin picks among them by the requested mediator type, not by
    // the parameter.
    factory { (playlistId: Int) -> PlaylistAudiobooksRemoteMediator(get(), get(), playlistId) }
    factory { (authorId: Int) -> AuthorAudiobooksRemoteMediator(get(), get(), authorId) }
    factory { (audiobookId: Int) -> CommentsRemoteMediator(get(), get(), audiobookId) }
    factory { (categoryId: Int) -> CategoryAudiobooksRemoteMediator(get(), get(), categoryId) }
    factory { (tagId: Int) -> TagAudiobooksRemoteMediator(get(), get(), tagId) }
}

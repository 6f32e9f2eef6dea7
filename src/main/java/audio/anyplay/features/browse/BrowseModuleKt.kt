@file:JvmName("BrowseModuleKt")

package audio.anyplay.features.browse

import audio.anyplay.common.architecture.NavControllerFragmentAction
import audio.anyplay.common.architecture.NavControllerFragmentActionImpl
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.AuthorAudiobooksRemoteMediator
import audio.anyplay.domain.categories.CategoryAudiobooksRemoteMediator
import audio.anyplay.domain.comments.CommentsRemoteMediator
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.MyAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.tags.TagAudiobooksRemoteMediator
import audio.anyplay.features.author.AuthorDetailViewModel
import audio.anyplay.features.browse.feed.FeedViewModel
import audio.anyplay.features.categories.CategoryDetailViewModel
import audio.anyplay.features.comments.CommentViewModel
import audio.anyplay.features.comments.CommentsViewModel
import audio.anyplay.features.download.BottomSheetMenuViewModel
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel
import audio.anyplay.features.my.audiobooks.MyAudiobooksViewModel
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.playlist.PlaylistDetailViewModel
import audio.anyplay.features.tags.TagDetailViewModel
import audio.anyplay.features.title.details.TitleDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val BrowseModule = module {
    viewModel {
        FeedViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }


    // The same PlaylistType is forwarded to the mediator, so the paging source and the view model
    // always agree on which list they show.
    viewModel { (type: PlaylistType) ->
        MyAudiobooksViewModel(
            context = get(),
            appDatabase = get(),
            myAudiobooksRemoteMediator = get<MyAudiobooksRemoteMediator>{ parametersOf(type) },
            playlistsRepo = get(),
            analytics = get(),
            subscriptionsManager = get(),
            connectionStatus = get(),
            workerManager = get(),
            audiobooksRepo = get(),
            deeplinksRepo = get(),
            type = type,
        )
    }

    viewModel {
        HeaderViewModel(
            analytics = get(),
        )
    }

    // Koin destructures parameters by position, so callers must pass parametersOf(name,
    // playlistId, query) in exactly this order. The paging mediator is keyed by playlistId, and
    // its type comes from the constructor parameter.
    viewModel { (name: String, playlistId: Int, query: String) ->
        PlaylistDetailViewModel(
            context = get(),
            appDatabase = get(),
            playlistAudiobooksRemoteMediator = get{ parametersOf(playlistId) },
            analytics = get(),
            playlistsRepo = get(),
            sessionManager = get(),
            audiobooksRepo = get(),
            deeplinksRepo = get(),
            playlistId = playlistId,
            playlistName = name,
            workerManager = get(),
            connectionStatus = get(),
            subscriptionsManager = get(),
            search = query,
        )
    }

    // The caller must supply both the title id and its own PlayerViewModel instance; the remaining
    // positional get() calls each resolve by the type of their constructor parameter.
    viewModel { (id: Int, model: PlayerViewModel) ->
        val feature = TitleDetailViewModel(
            id,
            get(),
            model,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )

        feature
    }

    // Registered as a factory rather than a viewModel, so every resolution builds a new instance
    // that is not kept in a ViewModelStore and does not survive configuration changes.
    factory { (groupId: Int, style: GroupStyle, title: String, description: String) ->
        PlaylistsGroupDetailViewModel(
            get(),
            groupId = groupId,
            groupStyle = style,
            groupTitle = title,
            groupDescription = description,
        )
    }


    viewModel {
        BottomSheetMenuViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // The mediator receives the same authorId as the view model, so the paged data matches the
    // author shown.
    viewModel { (authorId: Int, name: String) ->
        AuthorDetailViewModel(
            appDatabase = get(),
            authorAudiobooksRemoteMediator = get<AuthorAudiobooksRemoteMediator>{ parametersOf(authorId) },
            analytics = get(),
            authorsRepo = get(),
            authorId = authorId,
            authorName = name,
        )
    }

    viewModel { (audiobookId: Int) ->
        CommentsViewModel(
            appDatabase = get(),
            commentsRemoteMediator = get<CommentsRemoteMediator>{ parametersOf(audiobookId) },
            audiobookId = audiobookId,
        )
    }

    // The repository is resolved with the audiobookId, so each comment screen gets a repo bound to
    // that one audiobook.
    viewModel { (audiobookId: Int) ->
        CommentViewModel(
            context = get(),
            audiobooksRepo = get<AudiobooksRepo>{ parametersOf(audiobookId) },
            commentsRepo = get(),
            audiobookId = audiobookId,
        )
    }

    viewModel { (categoryId: Int, name: String) ->
        CategoryDetailViewModel(
            appDatabase = get(),
            categoryAudiobooksRemoteMediator = get<CategoryAudiobooksRemoteMediator>{ parametersOf(categoryId) },
            analytics = get(),
            categoriesRepo = get(),
            categoryId = categoryId,
            categoryName = name,
        )
    }

    viewModel { (tagId: Int, name: String) ->
        TagDetailViewModel(
            appDatabase = get(),
            tagAudiobooksRemoteMediator = get<TagAudiobooksRemoteMediator>{ parametersOf(tagId) },
            analytics = get(),
            tagsRepo = get(),
            tagId = tagId,
            tagName = name,
        )
    }

    // One instance is shared for the whole lifetime of the Koin container.
    single<NavControllerFragmentAction> {
        NavControllerFragmentActionImpl()
    }
}

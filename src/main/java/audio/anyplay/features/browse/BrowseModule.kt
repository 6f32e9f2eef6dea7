/*
 * Koin dependency module that tells the container how to build the browse-area view models. Each
 * definition pulls shared services with get() and receives screen-specific values such as ids,
 * titles and types as definition parameters, which the caller supplies through parametersOf.
 * Several definitions pass their id parameter on to a nested get with parametersOf, so the remote
 * mediator or repo is built for the same id the view model holds. The navigation action is the
 * only definition registered as a single.
 */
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

val browseModule = module {
    // Each positional get() is resolved from the type of the matching constructor parameter, so
    // the order matters only where it selects which constructor argument is filled.
    viewModel {
        FeedViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }


    // The same playlist type goes to both the mediator and the view model, so paging and screen
    // state cannot disagree about which list is shown.
    viewModel { (type: PlaylistType) ->
        MyAudiobooksViewModel(
            appContext = get(),
            db = get(),
            remoteMediator = get<MyAudiobooksRemoteMediator>{ parametersOf(type) },
            playlistsRepo = get(),
            analyticsService = get(),
            subscriptionManager = get(),
            connectionStatus = get(),
            workerManager = get(),
            audiobooksRepo = get(),
            deeplinksRepo = get(),
            playlistType = type,
        )
    }

    viewModel {
        HeaderViewModel(
            analyticsService = get(),
        )
    }

    // Callers must pass the parameters in exactly this order and with these types, or Koin fails
    // to cast them when the definition runs. The mediator's type is inferred from the
    // remoteMediator constructor parameter, and the query string is passed on as the view model's
    // type.
    viewModel { (name: String, playlistId: Int, query: String) ->
        PlaylistDetailViewModel(
            appContext = get(),
            db = get(),
            remoteMediator = get{ parametersOf(playlistId) },
            analyticsService = get(),
            playlistsRepo = get(),
            sessionManager = get(),
            audioBooksRepo = get(),
            deeplinksRepo = get(),
            playlistId = playlistId,
            title = name,
            workerManager = get(),
            connectionStatus = get(),
            subscriptionManager = get(),
            type = query,
        )
    }

    // The PlayerViewModel comes from the caller rather than from the container, so the title
    // screen works with the player instance the caller already holds.
    viewModel { (id: Int, model: PlayerViewModel) ->
        TitleDetailViewModel(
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
    }

    // A factory gives a new instance on every request and is not kept in a ViewModel store, so it
    // is not retained across configuration changes as the viewModel definitions are. The title may
    // be null.
    factory { (groupId: Int, style: GroupStyle, tags: String, title: String?) ->
        PlaylistsGroupDetailViewModel(
            get(),
            groupId = groupId,
            groupStyle = style,
            tags = tags,
            title = title,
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

    viewModel { (authorId: Int, name: String) ->
        AuthorDetailViewModel(
            db = get(),
            remoteMediator = get<AuthorAudiobooksRemoteMediator>{ parametersOf(authorId) },
            analyticsService = get(),
            authorsRepo = get(),
            authorId = authorId,
            authorTitle = name,
        )
    }

    // The audiobook id both scopes the comments mediator and is stored on the view model.
    viewModel { (audiobookId: Int) ->
        CommentsViewModel(
            db = get(),
            remoteMediator = get<CommentsRemoteMediator>{ parametersOf(audiobookId) },
            audiobookId = audiobookId,
        )
    }

    // Here AudiobooksRepo is resolved with the audiobook id as a parameter, unlike the
    // unparameterised repo lookups above.
    viewModel { (audiobookId: Int) ->
        CommentViewModel(
            appContext = get(),
            audiobooksRepo = get<AudiobooksRepo>{ parametersOf(audiobookId) },
            commentsRepo = get(),
            audiobookId = audiobookId,
        )
    }

    viewModel { (categoryId: Int, name: String) ->
        CategoryDetailViewModel(
            db = get(),
            remoteMediator = get<CategoryAudiobooksRemoteMediator>{ parametersOf(categoryId) },
            analyticsService = get(),
            categoriesRepo = get(),
            categoryId = categoryId,
            categoryTitle = name,
        )
    }

    viewModel { (tagId: Int, name: String) ->
        TagDetailViewModel(
            db = get(),
            remoteMediator = get<TagAudiobooksRemoteMediator>{ parametersOf(tagId) },
            analyticsService = get(),
            tagsRepo = get(),
            tagId = tagId,
            tagTitle = name,
        )
    }

    // One shared instance is bound to the interface type, so consumers must request
    // NavControllerFragmentAction, not the implementation class.
    single<NavControllerFragmentAction> {
        NavControllerFragmentActionImpl()
    }
}

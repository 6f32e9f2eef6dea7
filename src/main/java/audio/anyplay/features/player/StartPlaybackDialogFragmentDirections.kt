/*
 * Builds NavDirections objects for moving to other screens, dialogs and bottom sheets of the
 * content navigation graph. Each function forwards its parameters by name to the function of the
 * same name on ContentNavigationGraphDirections and returns that result unchanged. The class
 * therefore keeps no state and needs no call order. A caller hands the returned NavDirections to a
 * NavController, which reads the action id and argument bundle from it. Defaults declared here are
 * filled in at the call site of these functions, so the graph-level defaults for the same
 * parameters are never used through this path.
 */
package audio.anyplay.features.player

import androidx.annotation.StringRes
import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor leaves the companion as the only entry point, so calls take the form
 * StartPlaybackDialogFragmentDirections.openRatingDialogFragment().
 */
class StartPlaybackDialogFragmentDirections private constructor() {
    companion object {
        /**
         * messageId and titleId are both Int, so passing them by name keeps them from swapping if
         * the graph function orders its parameters differently; both default to 0 here, and that 0
         * is forwarded as is.
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, @StringRes messageId: Int = 0, @StringRes titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio = hasPlaybackAudio, messageId = messageId, titleId = titleId)
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId = bookId)
        fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()
        fun openSimpleDialogFragment(@StringRes messageId: Int, @StringRes titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId = messageId, titleId = titleId)
        fun openPlayerChaptersFragment(): NavDirections = ContentNavigationGraphDirections.openPlayerChaptersFragment()
        /**
         * Leaving out authorName forwards an explicit null instead of letting the graph function
         * pick its own default.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections = ContentNavigationGraphDirections.openSearchFragment(authorName = authorName)
        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections = ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType = searchType)
        /**
         * audiobookId is always required while audiobook defaults to null, so every call through
         * here supplies an id even when no Audiobook object is given.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId = audiobookId, audiobook = audiobook)
        fun openConsumptionStatsFragment(): NavDirections = ContentNavigationGraphDirections.openConsumptionStatsFragment()
        /**
         * toolbarVisible has a default but comes before required parameters, so
         * openPlaylistFragment(5, "Title", "type") does not compile; callers must name the later
         * arguments, as in openPlaylistFragment(playlistId = 5, title = "Title", type = "type"),
         * which then forwards toolbarVisible = true.
         */
        fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?, type: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible = toolbarVisible, playlistId = playlistId, title = title, type = type)
        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openAuthorDetailFragment(authorId = authorId, title = title)
        /**
         * openCommentsFragment and openCommentFragment take the same single Int and forward to two
         * different graph functions, so picking the wrong one still compiles.
         */
        fun openCommentsFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentsFragment(bookId = bookId)
        fun openCommentFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentFragment(bookId = bookId)
        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId = categoryId, title = title)
        /**
         * Unlike the other detail functions, title here is a non-null String, so a null title has
         * to be resolved by the caller before this call.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections = ContentNavigationGraphDirections.openTagDetailFragment(tagId = tagId, title = title)
        fun openWebviewFragment(url: String): NavDirections = ContentNavigationGraphDirections.openWebviewFragment(url = url)
        fun openSettingsFragment(): NavDirections = ContentNavigationGraphDirections.openSettingsFragment()
        fun openEditProfileFragment(): NavDirections = ContentNavigationGraphDirections.openEditProfileFragment()
        fun openLanguageFragment(): NavDirections = ContentNavigationGraphDirections.openLanguageFragment()
        fun openAddLanguageFragment(): NavDirections = ContentNavigationGraphDirections.openAddLanguageFragment()
        fun openProfileEditNameFragment(): NavDirections = ContentNavigationGraphDirections.openProfileEditNameFragment()
        fun openChangePasswordFragment(): NavDirections = ContentNavigationGraphDirections.openChangePasswordFragment()
        fun openChangeEmailFragment(): NavDirections = ContentNavigationGraphDirections.openChangeEmailFragment()
        fun openSubscriptionsFragment(): NavDirections = ContentNavigationGraphDirections.openSubscriptionsFragment()
        fun openForYouFragment(): NavDirections = ContentNavigationGraphDirections.openForYouFragment()
        /**
         * tags is a required non-null String while title may be null; showToolbar defaults to true
         * but sits before title, so title must be named whenever showToolbar is left out.
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String, showToolbar: Boolean = true, title: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId = playlistGroupId, style = style, tags = tags, showToolbar = showToolbar, title = title)
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections = ContentNavigationGraphDirections.openDownloadFragment(showToolbar = showToolbar)
        /**
         * Same ordering as openPlaylistFragment: leaving out toolbarVisible means playlistType has
         * to be passed by name.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible = toolbarVisible, playlistType = playlistType)
        fun openHeaderFragment(): NavDirections = ContentNavigationGraphDirections.openHeaderFragment()
        fun openResumePlayBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()
        fun openPlaybackStatsDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackStatsDialog()
        fun openPlaybackSpeedBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()
        fun openSleepTimerBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()
        fun openDownloadBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openDownloadBottomSheetDialog()
        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId = playlistId, isOwner = isOwner, isPrivate = isPrivate)
        fun openPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken = magicToken)
        fun openSignUpNameFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpNameFragment()
        fun openSignUpEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpEmailFragment()
        fun openSignInEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignInEmailFragment()
        fun openPasswordFragment(): NavDirections = ContentNavigationGraphDirections.openPasswordFragment()
        fun replaceToHeaderFragment(): NavDirections = ContentNavigationGraphDirections.replaceToHeaderFragment()
        /**
         * Takes the same nullable magicToken as openPromoFragment but forwards it to a separate
         * graph function; the other replaceTo functions likewise forward to their own graph
         * functions rather than to the open ones.
         */
        fun replaceToPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.replaceToPromoFragment(magicToken = magicToken)
        fun replaceToRetryFragment(): NavDirections = ContentNavigationGraphDirections.replaceToRetryFragment()
        fun openDiscoverFragment(): NavDirections = ContentNavigationGraphDirections.openDiscoverFragment()
        fun openMagickLinkFragment(): NavDirections = ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

/*
 * Gives the author detail screen one method per navigation action, each forwarding its arguments
 * unchanged to the method of the same name on ContentNavigationGraphDirections. The result is a
 * NavDirections that callers hand to a NavController. No method keeps state, checks values or
 * changes an argument. The only logic added here is the default values: toolbar flags default to
 * true, titleId and messageId to 0, and authorName to null. Those defaults are filled in before
 * the call is forwarded, so the graph always receives a complete argument set.
 */
package audio.anyplay.features.author

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor makes the companion object the only way to reach these actions.
 */
class AuthorDetailFragmentDirections private constructor() {
    companion object {
        /**
         * bookId is forwarded as is; a bad id only surfaces in the target screen.
         */
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment(): NavDirections =
                ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * titleId defaults to 0, so a caller with only a message id can write
         * openSimpleDialogFragment(messageId).
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
                ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment(): NavDirections =
                ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * authorName defaults to null, so the plain call forwards a null name to the search
         * action.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections =
                ContentNavigationGraphDirections.openSearchFragment(authorName)

        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
                ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * The Audiobook object is optional; with the default null, only audiobookId carries the
         * identity of the title.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
                ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment(): NavDirections =
                ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters. To keep the default,
         * a caller must pass playlistId, title and type as named arguments, for example
         * openPlaylistFragment(playlistId = 5, title = null, type = null).
         */
        fun openPlaylistFragment(
                        toolbarVisible: Boolean = true,
                        playlistId: Int,
                        title: String?,
                        type: String?
                ): NavDirections =
                ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)

        /**
         * This takes the same pair of values that AuthorDetailFragmentArgs stores, and title may
         * be null.
         */
        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
                ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        /**
         * openCommentsFragment and openCommentFragment both take a bookId but forward to two
         * different graph actions, so swapping them would open the other screen without any
         * compile error.
         */
        fun openCommentsFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentsFragment(bookId)

        fun openCommentFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentFragment(bookId)

        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
                ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * Unlike openCategoryDetailFragment, title here is a non-null String, so callers must
         * supply a value.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
                ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        /**
         * The url string is forwarded unchanged; it is neither parsed nor validated here.
         */
        fun openWebviewFragment(url: String): NavDirections =
                ContentNavigationGraphDirections.openWebviewFragment(url)

        fun openSettingsFragment(): NavDirections =
                ContentNavigationGraphDirections.openSettingsFragment()

        fun openEditProfileFragment(): NavDirections =
                ContentNavigationGraphDirections.openEditProfileFragment()

        fun openLanguageFragment(): NavDirections =
                ContentNavigationGraphDirections.openLanguageFragment()

        fun openAddLanguageFragment(): NavDirections =
                ContentNavigationGraphDirections.openAddLanguageFragment()

        fun openProfileEditNameFragment(): NavDirections =
                ContentNavigationGraphDirections.openProfileEditNameFragment()

        fun openChangePasswordFragment(): NavDirections =
                ContentNavigationGraphDirections.openChangePasswordFragment()

        fun openChangeEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openChangeEmailFragment()

        fun openSubscriptionsFragment(): NavDirections =
                ContentNavigationGraphDirections.openSubscriptionsFragment()

        fun openForYouFragment(): NavDirections =
                ContentNavigationGraphDirections.openForYouFragment()

        /**
         * showToolbar has a default but sits before the required title. To use the default, title
         * must be passed by name, for example openPlaylistGroupDetailFragment(1, style, tags,
         * title = "x").
         */
        fun openPlaylistGroupDetailFragment(
                        playlistGroupId: Int,
                        style: GroupStyle,
                        tags: String,
                        showToolbar: Boolean = true,
                        title: String?
                ): NavDirections = ContentNavigationGraphDirections
                        .openPlaylistGroupDetailFragment(
                                        playlistGroupId,
                                        style,
                                        tags,
                                        showToolbar,
                                        title
                                )

        /**
         * With no argument, showToolbar is true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
                ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * The parameters follow the same ordering as openPlaylistFragment, so playlistType must be
         * named when toolbarVisible is left at its default of true.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
                        NavDirections = ContentNavigationGraphDirections
                        .openMyAudiobooksFragment(toolbarVisible, playlistType)

        fun openHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.openHeaderFragment()

        fun openResumePlayBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

        fun openPlaybackStatsDialog(): NavDirections =
                ContentNavigationGraphDirections.openPlaybackStatsDialog()

        fun openPlaybackSpeedBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

        fun openSleepTimerBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

        fun openDownloadBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

        /**
         * All three values are required. The ownership and privacy flags are only passed along;
         * they are not computed here.
         */
        fun openPlaylistMenuBottomSheetDialog(
                        playlistId: Int,
                        isOwner: Boolean,
                        isPrivate: Boolean
                ): NavDirections = ContentNavigationGraphDirections
                        .openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

        /**
         * magicToken is nullable and forwarded as is. replaceToPromoFragment takes the same
         * argument but calls a separate graph action.
         */
        fun openPromoFragment(magicToken: String?): NavDirections =
                ContentNavigationGraphDirections.openPromoFragment(magicToken)

        fun openSignUpNameFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpNameFragment()

        fun openSignUpEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpEmailFragment()

        fun openSignInEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignInEmailFragment()

        fun openPasswordFragment(): NavDirections =
                ContentNavigationGraphDirections.openPasswordFragment()

        /**
         * Only hasPlaybackAudio is required. With messageId and titleId both defaulting to 0,
         * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        fun openAskForPremiumDialogFragment(
                        hasPlaybackAudio: Boolean,
                        messageId: Int = 0,
                        titleId: Int = 0
                ): NavDirections = ContentNavigationGraphDirections
                        .openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

        /**
         * The replaceTo methods call graph actions distinct from the open methods for the same
         * screens. Any difference in back stack handling comes from the navigation graph, since
         * both kinds of method only forward the call.
         */
        fun replaceToHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToHeaderFragment()

        fun replaceToPromoFragment(magicToken: String?): NavDirections =
                ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        fun replaceToRetryFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToRetryFragment()

        fun openDiscoverFragment(): NavDirections =
                ContentNavigationGraphDirections.openDiscoverFragment()

        fun openMagickLinkFragment(): NavDirections =
                ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

/*
 * Provides the navigation actions reachable from the audiobook list screen as NavDirections
 * factories. Each function forwards its parameters unchanged and in the same order to the function
 * of the same name on ContentNavigationGraphDirections, and returns that result. Argument handling
 * and destinations are therefore defined there. The private constructor leaves the companion
 * object as the only entry point.
 */
package audio.anyplay.features.my.audiobooks

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

class MyAudiobooksFragmentDirections private constructor() {
    companion object {
        /**
         * messageId and titleId default to 0 and are forwarded as-is, so the callee cannot tell an
         * omitted value from an explicit 0.
         */
        fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            messageId: Int = 0,
            titleId: Int = 0
        ):
                NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
                messageId,
                titleId)

        /**
         * bookId is passed through with no range check at this level.
         */
        fun openStartPlaybackDialogFragment(bookId: Int):
                NavDirections = ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment(): NavDirections =
                ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * Only titleId has a default, so messageId must always be supplied.
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0):
                NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment(): NavDirections =
                ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * Calling with no argument forwards null for authorName rather than leaving it out.
         */
        fun openSearchFragment(authorName: String? = null):
                NavDirections = ContentNavigationGraphDirections.openSearchFragment(authorName)

        /**
         * searchType is required and forwarded as-is.
         */
        fun openSearchV2ResultFragment(searchType: SearchType):
                NavDirections = ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobook defaults to null, so a caller with only an id can pass audiobookId alone. Both
         * values are forwarded even when audiobook is null.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
                NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment(): NavDirections =
                ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters, so a caller that
         * omits it must name the rest. For example, openPlaylistFragment(playlistId = 5, title =
         * null, type = null) forwards true for toolbarVisible.
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
                playlistId,
                title,
                type)

        /**
         * title is nullable here, as in openCategoryDetailFragment, while openTagDetailFragment
         * requires a non-null title.
         */
        fun openAuthorDetailFragment(authorId: Int, title: String?):
                NavDirections = ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        /**
         * openCommentsFragment and openCommentFragment differ by one letter but call different
         * delegates, so pick by exact name.
         */
        fun openCommentsFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentsFragment(bookId)

        fun openCommentFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentFragment(bookId)

        /**
         * categoryId and title are forwarded together, and a null title is accepted.
         */
        fun openCategoryDetailFragment(categoryId: Int, title: String?):
                NavDirections = ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
                ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        /**
         * url is forwarded unchanged, with no validation at this level.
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
         * showToolbar sits between required parameters, so omitting it needs a named argument for
         * title. style and tags pass through unchanged.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
                style,
                tags,
                showToolbar,
                title)

        /**
         * With no argument this forwards showToolbar = true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true):
                NavDirections = ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * Uses the same parameter names and toolbar default as MyAudiobooksFragmentArgs. Omitting
         * toolbarVisible requires naming playlistType: openMyAudiobooksFragment(playlistType =
         * type) forwards (true, type).
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
                NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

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
         * All three values are required. isOwner and isPrivate are passed in that order, so
         * swapping the two Booleans at a call site still compiles.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
                isPrivate)

        /**
         * magicToken may be null and is forwarded unchanged.
         */
        fun openPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken)


        fun openSignUpNameFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpNameFragment()

        fun openSignUpEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpEmailFragment()

        fun openSignInEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignInEmailFragment()

        fun openPasswordFragment(): NavDirections =
                ContentNavigationGraphDirections.openPasswordFragment()

        /**
         * The replaceTo functions delegate the same way as the open functions. Their navigation
         * behaviour is defined by ContentNavigationGraphDirections.
         */
        fun replaceToHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToHeaderFragment()

        /**
         * Follows the same nullable-token rule as openPromoFragment.
         */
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

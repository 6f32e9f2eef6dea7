/*
 * Exposes navigation factories for the password change screen. Each one forwards its arguments
 * unchanged, in the same order, to the like-named function on ContentNavigationGraphDirections and
 * returns that result. The class holds no state, so the functions can be called in any order.
 * Default values are declared here and passed on explicitly, so callers going through this class
 * always get these defaults rather than any declared on the target.
 */
package audio.anyplay.features.profile.fragments

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor blocks instances, so callers use the companion functions directly, as in
 * PasswordChangeFragmentDirections.openSettingsFragment().
 */
class PasswordChangeFragmentDirections private constructor() {
    companion object {
        /**
         * Both ids default to 0, so openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            messageId: Int = 0,
            titleId: Int = 0
        ) = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
            messageId, titleId)

        fun openStartPlaybackDialogFragment(bookId: Int) =
            ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment() =
            ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * Only titleId is optional, so openSimpleDialogFragment(7) forwards (7, 0).
         */
        fun openSimpleDialogFragment(
            messageId: Int,
            titleId: Int = 0
        ) = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment() =
            ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * A call with no argument forwards a null authorName.
         */
        fun openSearchFragment(authorName: String? = null) =
            ContentNavigationGraphDirections.openSearchFragment(authorName)

        fun openSearchV2ResultFragment(searchType: SearchType) =
            ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * openTitleDetailsFragment(5) forwards (5, null).
         */
        fun openTitleDetailsFragment(
            audiobookId: Int,
            audiobook: Audiobook? = null
        ) = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment() =
            ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters, so leaving it out
         * means naming the rest: openPlaylistFragment(playlistId = 3, title = null, type = null)
         * forwards (true, 3, null, null). title and type are nullable yet have no default, so they
         * must always be given.
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ) = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title,
            type)

        fun openAuthorDetailFragment(authorId: Int, title: String?) =
            ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        /**
         * openCommentsFragment and openCommentFragment both take just a bookId but reach two
         * different target functions, so the plural and singular names must not be swapped.
         */
        fun openCommentsFragment(bookId: Int) =
            ContentNavigationGraphDirections.openCommentsFragment(bookId)

        fun openCommentFragment(bookId: Int) =
            ContentNavigationGraphDirections.openCommentFragment(bookId)

        fun openCategoryDetailFragment(categoryId: Int, title: String?) =
            ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * Unlike the author and category factories, title here is a non-null String.
         */
        fun openTagDetailFragment(tagId: Int, title: String) =
            ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        fun openWebviewFragment(url: String) =
            ContentNavigationGraphDirections.openWebviewFragment(url)

        fun openSettingsFragment() =
            ContentNavigationGraphDirections.openSettingsFragment()

        fun openEditProfileFragment() =
            ContentNavigationGraphDirections.openEditProfileFragment()

        fun openLanguageFragment() =
            ContentNavigationGraphDirections.openLanguageFragment()

        fun openAddLanguageFragment() =
            ContentNavigationGraphDirections.openAddLanguageFragment()

        fun openProfileEditNameFragment() =
            ContentNavigationGraphDirections.openProfileEditNameFragment()

        fun openChangePasswordFragment() =
            ContentNavigationGraphDirections.openChangePasswordFragment()

        fun openChangeEmailFragment() =
            ContentNavigationGraphDirections.openChangeEmailFragment()

        fun openSubscriptionsFragment() =
            ContentNavigationGraphDirections.openSubscriptionsFragment()

        fun openForYouFragment() =
            ContentNavigationGraphDirections.openForYouFragment()

        /**
         * showToolbar defaults to true but sits before title, so omitting it requires passing
         * title by name.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ) = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style,
            tags, showToolbar, title)

        /**
         * openDownloadFragment() forwards true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true) =
            ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * As with openPlaylistFragment, skipping toolbarVisible needs a named playlistType, so
         * openMyAudiobooksFragment(playlistType = t) forwards (true, t).
         */
        fun openMyAudiobooksFragment(
            toolbarVisible: Boolean = true,
            playlistType: PlaylistType
        ) = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

        fun openHeaderFragment() =
            ContentNavigationGraphDirections.openHeaderFragment()

        fun openResumePlayBottomSheetDialog() =
            ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

        fun openPlaybackStatsDialog() =
            ContentNavigationGraphDirections.openPlaybackStatsDialog()

        fun openPlaybackSpeedBottomSheetDialog() =
            ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

        fun openSleepTimerBottomSheetDialog() =
            ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

        fun openDownloadBottomSheetDialog() =
            ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

        /**
         * All three values are required and are forwarded as given.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ) = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
            isPrivate)


        /**
         * magicToken may be null but has no default, so callers pass null explicitly when there is
         * none.
         */
        fun openPromoFragment(magicToken: String?) =
            ContentNavigationGraphDirections.openPromoFragment(magicToken)

        fun openSignUpNameFragment() =
            ContentNavigationGraphDirections.openSignUpNameFragment()

        fun openSignUpEmailFragment() =
            ContentNavigationGraphDirections.openSignUpEmailFragment()

        fun openSignInEmailFragment() =
            ContentNavigationGraphDirections.openSignInEmailFragment()

        fun openPasswordFragment() =
            ContentNavigationGraphDirections.openPasswordFragment()

        /**
         * The replaceTo functions forward exactly like the open ones, and any difference in how
         * they navigate is defined by the target actions, not here.
         */
        fun replaceToHeaderFragment() =
            ContentNavigationGraphDirections.replaceToHeaderFragment()

        /**
         * Takes the same nullable magicToken as openPromoFragment and forwards it unchanged.
         */
        fun replaceToPromoFragment(magicToken: String?) =
            ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        fun replaceToRetryFragment() =
            ContentNavigationGraphDirections.replaceToRetryFragment()

        fun openDiscoverFragment() =
            ContentNavigationGraphDirections.openDiscoverFragment()

        fun openMagickLinkFragment() =
            ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

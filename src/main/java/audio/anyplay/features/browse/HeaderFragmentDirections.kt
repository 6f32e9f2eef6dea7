/*
 * Gives the browse header screen the navigation actions it can hand to a NavController. Every
 * function in the companion object passes its arguments, in the same order, to the function of the
 * same name in ContentNavigationGraphDirections and returns the NavDirections it gets back. The
 * header screen therefore reaches destinations of the shared content graph without defining its
 * own actions. The class holds no state, and its functions can be called in any order.
 */
package audio.anyplay.features.browse

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor stops instances from being made, so the functions are reached only
 * through the class name, as in HeaderFragmentDirections.openRatingDialogFragment().
 */
class HeaderFragmentDirections private constructor() {
    companion object {
        /**
         * Both ids default to 0 and are passed on unchanged. A caller that sets only titleId must
         * name it; for example, openAskForPremiumDialogFragment(true, titleId = x) sends messageId
         * 0.
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int = 0): NavDirections =
            ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment(): NavDirections =
            ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * Only messageId is required; titleId defaults to 0 and is passed on as it is.
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
            ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment(): NavDirections =
            ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * Called with no argument, authorName is null, and null is what the target receives.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections =
            ContentNavigationGraphDirections.openSearchFragment(authorName)

        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
            ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobook is optional and null by default, while audiobookId is passed on in every case,
         * with or without the object.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
            ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment(): NavDirections =
            ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters, so leaving it out
         * needs named arguments. For example, openPlaylistFragment(playlistId = 5, title = null,
         * type = null) passes on true, 5, null, null.
         */
        fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?, type: String?): NavDirections =
            ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)

        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        fun openCommentsFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentsFragment(bookId)

        fun openCommentFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentFragment(bookId)

        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * Unlike the category and author variants, title here is a non-null String.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
            ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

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
         * showToolbar defaults to true but sits before title, so callers that leave it out must
         * pass title by name. tags is a required non-null String.
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String, showToolbar: Boolean = true, title: String?): NavDirections =
            ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar, title)

        /**
         * With no argument, showToolbar is true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
            ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * As in openPlaylistFragment, toolbarVisible has a default ahead of the required
         * playlistType, so leaving it out requires naming playlistType.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType): NavDirections =
            ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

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
         * All three values are required and passed on in order: id, then isOwner, then isPrivate.
         * Swapping the two Booleans would still compile without error.
         */
        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean): NavDirections =
            ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

        /**
         * magicToken is nullable but has no default, so callers must pass null explicitly when
         * there is none.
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
         * The replaceTo functions pass their arguments on exactly as the open functions do; this
         * class makes no difference between them.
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

/*
 * Gives the download bottom sheet a set of navigation actions. Each companion function takes the
 * same arguments as the same-named function of ContentNavigationGraphDirections, forwards them
 * unchanged and in the same order, and returns the NavDirections that call builds, so no function
 * here adds logic of its own. Defaults declared here are passed on explicitly, so a caller that
 * leaves an argument out sends the default value written in this file.
 */
package audio.anyplay.features.download

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor leaves the companion object as the only way in, so callers write
 * DownloadBottomSheetDialogDirections.openX(...) and get back a NavDirections value to navigate
 * with.
 */
class DownloadBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * messageId and titleId fall back to 0 when omitted, so
         * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)
        fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)
        fun openPlayerChaptersFragment(): NavDirections = ContentNavigationGraphDirections.openPlayerChaptersFragment()
        /**
         * When called with no argument, authorName reaches the shared graph as null.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections = ContentNavigationGraphDirections.openSearchFragment(authorName)
        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections = ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)
        /**
         * audiobook is optional, so a call with only an id forwards (audiobookId, null).
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)
        fun openConsumptionStatsFragment(): NavDirections = ContentNavigationGraphDirections.openConsumptionStatsFragment()
        /**
         * toolbarVisible has a default but comes before the required parameters, so leaving it out
         * needs named arguments. For example, openPlaylistFragment(playlistId = 5, title = null,
         * type = null) forwards (true, 5, null, null).
         */
        fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?, type: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)
        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)
        fun openCommentsFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentsFragment(bookId)
        fun openCommentFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentFragment(bookId)
        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)
        /**
         * Unlike the category and author variants, title here is a non-null String, so a caller
         * holding a nullable title must resolve it before this call.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections = ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)
        fun openWebviewFragment(url: String): NavDirections = ContentNavigationGraphDirections.openWebviewFragment(url)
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
         * showToolbar defaults to true but comes before title, which has no default, so omitting
         * it also needs named arguments. tags is passed as a single String.
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String, showToolbar: Boolean = true, title: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar, title)
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections = ContentNavigationGraphDirections.openDownloadFragment(showToolbar)
        /**
         * Follows the same ordering as openPlaylistFragment: playlistType is required, and
         * toolbarVisible forwards true when it is skipped by naming the other argument.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)
        fun openHeaderFragment(): NavDirections = ContentNavigationGraphDirections.openHeaderFragment()
        fun openResumePlayBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()
        fun openPlaybackStatsDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackStatsDialog()
        fun openPlaybackSpeedBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()
        fun openSleepTimerBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()
        /**
         * Leads to the download bottom sheet itself, the destination this holder is named for.
         */
        fun openDownloadBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openDownloadBottomSheetDialog()
        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)
        /**
         * magicToken may be null and is forwarded as it is; openPromoFragment and
         * replaceToPromoFragment take the same argument.
         */
        fun openPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken)
        fun openSignUpNameFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpNameFragment()
        fun openSignUpEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpEmailFragment()
        fun openSignInEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignInEmailFragment()
        fun openPasswordFragment(): NavDirections = ContentNavigationGraphDirections.openPasswordFragment()
        /**
         * The replaceTo functions are forwarded exactly like the open functions, so any difference
         * between them lies in the shared graph's action definitions.
         */
        fun replaceToHeaderFragment(): NavDirections = ContentNavigationGraphDirections.replaceToHeaderFragment()
        fun replaceToPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)
        fun replaceToRetryFragment(): NavDirections = ContentNavigationGraphDirections.replaceToRetryFragment()
        fun openDiscoverFragment(): NavDirections = ContentNavigationGraphDirections.openDiscoverFragment()
        /**
         * This is the last forward, and a destination with no function here cannot be reached
         * through this holder.
         */
        fun openMagickLinkFragment(): NavDirections = ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

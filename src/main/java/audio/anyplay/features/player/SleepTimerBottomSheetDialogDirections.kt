/*
 * Gathers the content graph's navigation actions under SleepTimerBottomSheetDialogDirections, so
 * code in that dialog can build a destination without naming ContentNavigationGraphDirections.
 * Every function hands its arguments unchanged to the function of the same name on
 * ContentNavigationGraphDirections and returns that NavDirections. None of them navigates by
 * itself: the result still has to be given to navigation, for example NavController.navigate,
 * before anything changes on screen.
 */
package audio.anyplay.features.player

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor prevents instances, so the class is used only through its companion
 * functions.
 */
class SleepTimerBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * When messageId or titleId is left out, 0 is passed on for it.
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)
        fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)
        fun openPlayerChaptersFragment(): NavDirections = ContentNavigationGraphDirections.openPlayerChaptersFragment()
        /**
         * Leaving out authorName passes null on to the target action.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections = ContentNavigationGraphDirections.openSearchFragment(authorName)
        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections = ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)
        /**
         * Only audiobookId is required. The Audiobook object is optional and defaults to null.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)
        fun openConsumptionStatsFragment(): NavDirections = ContentNavigationGraphDirections.openConsumptionStatsFragment()
        /**
         * Because the defaulted toolbarVisible comes before required parameters, Kotlin lets a
         * caller skip it only by naming the rest. For example, openPlaylistFragment(playlistId =
         * 5, title = null, type = null) passes toolbarVisible as true.
         */
        fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?, type: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)
        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)
        fun openCommentsFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentsFragment(bookId)
        fun openCommentFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentFragment(bookId)
        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)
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
         * The defaulted showToolbar sits between the required tags and title. To keep it true, a
         * caller must name title, as in openPlaylistGroupDetailFragment(3, style, "a,b", title =
         * "x").
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String, showToolbar: Boolean = true, title: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar, title)
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections = ContentNavigationGraphDirections.openDownloadFragment(showToolbar)
        /**
         * A positional call with only a PlaylistType will not compile, because that value would
         * land in the Boolean toolbarVisible. The call has to be written as
         * openMyAudiobooksFragment(playlistType = type).
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)
        fun openHeaderFragment(): NavDirections = ContentNavigationGraphDirections.openHeaderFragment()
        fun openResumePlayBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()
        fun openPlaybackStatsDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackStatsDialog()
        fun openPlaybackSpeedBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()
        fun openSleepTimerBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()
        fun openDownloadBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openDownloadBottomSheetDialog()
        /**
         * All three values are required and are forwarded in the order given, so swapping the two
         * Booleans would not be caught by the compiler.
         */
        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)
        /**
         * magicToken is nullable and is forwarded as is, null included.
         */
        fun openPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken)
        fun openSignUpNameFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpNameFragment()
        fun openSignUpEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpEmailFragment()
        fun openSignInEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignInEmailFragment()
        fun openPasswordFragment(): NavDirections = ContentNavigationGraphDirections.openPasswordFragment()
        /**
         * The replaceTo functions are forwarded in exactly the same way as the open functions. Any
         * difference in behaviour comes only from the actions they map to.
         */
        fun replaceToHeaderFragment(): NavDirections = ContentNavigationGraphDirections.replaceToHeaderFragment()
        fun replaceToPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)
        fun replaceToRetryFragment(): NavDirections = ContentNavigationGraphDirections.replaceToRetryFragment()
        fun openDiscoverFragment(): NavDirections = ContentNavigationGraphDirections.openDiscoverFragment()
        fun openMagickLinkFragment(): NavDirections = ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

/*
 * Builds navigation actions for the sign-up name screen by forwarding every call, with its
 * arguments unchanged, to the function of the same name on ContentNavigationGraphDirections, so
 * each destination here is a shared graph-level action rather than one owned by this screen. The
 * class cannot be instantiated; callers use the companion functions directly and hand the returned
 * NavDirections to a NavController. Default values are restated on this side, so a caller that
 * omits an argument gets the value written here, not one chosen by the delegate.
 */
package audio.anyplay.features.onboarding.fragments

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor leaves the companion object as the only entry point, and with no
 * instance state every call is a pure forwarding step.
 */
class SignUpNameFragmentDirections private constructor() {
    companion object {
        /**
         * When messageId or titleId is omitted, 0 is passed through to the shared action, so the
         * result is the same as writing 0 explicitly.
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()

        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment(): NavDirections = ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * Omitting authorName forwards null, which opens search with no author argument.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections = ContentNavigationGraphDirections.openSearchFragment(authorName)

        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections = ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobook defaults to null, so callers can pass just the id; passing an Audiobook as
         * well forwards both values together.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment(): NavDirections = ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible comes before required parameters, so a caller relying on its default must
         * name the rest, for example openPlaylistFragment(playlistId = 5, title = null, type =
         * null) forwards toolbarVisible = true.
         */
        fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?, type: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)

        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        fun openCommentsFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentsFragment(bookId)

        fun openCommentFragment(bookId: Int): NavDirections = ContentNavigationGraphDirections.openCommentFragment(bookId)

        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections = ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * Unlike openCategoryDetailFragment, title is non-nullable here, so a null title must be
         * replaced before calling.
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
         * showToolbar sits between required arguments, so keeping its default of true needs a
         * named argument for title.
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String, showToolbar: Boolean = true, title: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar, title)

        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections = ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * Same ordering as openPlaylistFragment: playlistType must be named when toolbarVisible is
         * left at true.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

        fun openHeaderFragment(): NavDirections = ContentNavigationGraphDirections.openHeaderFragment()

        fun openResumePlayBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

        fun openPlaybackStatsDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackStatsDialog()

        fun openPlaybackSpeedBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

        fun openSleepTimerBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

        fun openDownloadBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

        /**
         * magicToken is nullable but has no default, so callers without a token must pass null
         * explicitly.
         */
        fun openPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken)

        fun openSignUpNameFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpNameFragment()

        fun openSignUpEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpEmailFragment()

        fun openSignInEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignInEmailFragment()

        fun openPasswordFragment(): NavDirections = ContentNavigationGraphDirections.openPasswordFragment()

        /**
         * replaceToHeaderFragment and replaceToPromoFragment forward to actions separate from
         * openHeaderFragment and openPromoFragment, so switching a call between the two families
         * changes which graph action the NavController runs even though the destination names
         * match.
         */
        fun replaceToHeaderFragment(): NavDirections = ContentNavigationGraphDirections.replaceToHeaderFragment()

        fun replaceToPromoFragment(magicToken: String?): NavDirections = ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        fun replaceToRetryFragment(): NavDirections = ContentNavigationGraphDirections.replaceToRetryFragment()

        fun openDiscoverFragment(): NavDirections = ContentNavigationGraphDirections.openDiscoverFragment()

        fun openMagickLinkFragment(): NavDirections = ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

/*
 * Builds navigation actions for the magic-link screen by delegating every function to the matching
 * global action in ContentNavigationGraphDirections and returning its NavDirections unchanged. No
 * function adds logic, and arguments, including defaults, are passed straight through, so any
 * change to those actions' signatures needs a matching change here. Callers hand the result to
 * navigation code; nothing here navigates by itself.
 */
package audio.anyplay.features.onboarding.fragments

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor leaves only the companion's functions to call; no instance is ever made.
 */
class MagickLinkFragmentDirections private constructor() {
  companion object {
    /**
     * messageId and titleId default to 0 and are forwarded as 0, so a caller that omits them still
     * sends both values to the target.
     */
    public fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0,
        titleId: Int = 0): NavDirections =
            ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
            messageId, titleId)

    public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment(): NavDirections =
            ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only titleId has a default here; messageId must always be given.
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
            ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
            ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * authorName defaults to null, which is forwarded as is.
     */
    public fun openSearchFragment(authorName: String? = null): NavDirections =
            ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
            ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * audiobook is optional, but audiobookId is always required and sent alongside it.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
            NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
            audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
            ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so a caller relying on it
     * must name the rest, e.g. openPlaylistFragment(playlistId = 5, title = null, type = null)
     * sends toolbarVisible = true.
     */
    public fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int,
        title: String?, type: String?): NavDirections =
            ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title,
            type)

    public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentFragment(bookId)

    /**
     * title may be null here, as for the author action above.
     */
    public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the category and author actions, title here is non-null.
     */
    public fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
            ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

    /**
     * url is passed as given; nothing here checks it.
     */
    public fun openWebviewFragment(url: String): NavDirections =
            ContentNavigationGraphDirections.openWebviewFragment(url)

    public fun openSettingsFragment(): NavDirections =
            ContentNavigationGraphDirections.openSettingsFragment()

    public fun openEditProfileFragment(): NavDirections =
            ContentNavigationGraphDirections.openEditProfileFragment()

    public fun openLanguageFragment(): NavDirections =
            ContentNavigationGraphDirections.openLanguageFragment()

    public fun openAddLanguageFragment(): NavDirections =
            ContentNavigationGraphDirections.openAddLanguageFragment()

    public fun openProfileEditNameFragment(): NavDirections =
            ContentNavigationGraphDirections.openProfileEditNameFragment()

    public fun openChangePasswordFragment(): NavDirections =
            ContentNavigationGraphDirections.openChangePasswordFragment()

    public fun openChangeEmailFragment(): NavDirections =
            ContentNavigationGraphDirections.openChangeEmailFragment()

    public fun openSubscriptionsFragment(): NavDirections =
            ContentNavigationGraphDirections.openSubscriptionsFragment()

    public fun openForYouFragment(): NavDirections =
            ContentNavigationGraphDirections.openForYouFragment()

    /**
     * showToolbar defaults to true yet sits between tags and title, so omitting it requires title
     * to be passed by name; style and tags are always required.
     */
    public fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle,
        tags: String, showToolbar: Boolean = true, title: String?): NavDirections =
            ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style,
            tags, showToolbar, title)

    /**
     * Called with no argument, this sends showToolbar = true.
     */
    public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
            ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * Same ordering as the playlist action: omitting toolbarVisible means playlistType must be
     * named, e.g. openMyAudiobooksFragment(playlistType = type).
     */
    public fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
            NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
            playlistType)

    public fun openHeaderFragment(): NavDirections =
            ContentNavigationGraphDirections.openHeaderFragment()

    public fun openResumePlayBottomSheetDialog(): NavDirections =
            ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

    public fun openPlaybackStatsDialog(): NavDirections =
            ContentNavigationGraphDirections.openPlaybackStatsDialog()

    public fun openPlaybackSpeedBottomSheetDialog(): NavDirections =
            ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

    public fun openSleepTimerBottomSheetDialog(): NavDirections =
            ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

    public fun openDownloadBottomSheetDialog(): NavDirections =
            ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

    /**
     * All three arguments are required and forwarded in the same order.
     */
    public fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean):
            NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
            isOwner, isPrivate)

    /**
     * magicToken may be null and is forwarded unchanged to the promo destination.
     */
    public fun openPromoFragment(magicToken: String?): NavDirections =
            ContentNavigationGraphDirections.openPromoFragment(magicToken)

    public fun openSignUpNameFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignUpNameFragment()

    public fun openSignUpEmailFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignUpEmailFragment()

    public fun openSignInEmailFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignInEmailFragment()

    public fun openPasswordFragment(): NavDirections =
            ContentNavigationGraphDirections.openPasswordFragment()

    /**
     * The replaceTo functions are separate actions from the open ones for the same destination;
     * any difference in how they change the back stack lies in ContentNavigationGraphDirections,
     * not here. The onboarding collectors reach the header screen through
     * PromoFragmentDirections.replaceToHeaderFragment instead of this one.
     */
    public fun replaceToHeaderFragment(): NavDirections =
            ContentNavigationGraphDirections.replaceToHeaderFragment()

    /**
     * Takes the same nullable magicToken as openPromoFragment.
     */
    public fun replaceToPromoFragment(magicToken: String?): NavDirections =
            ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

    /**
     * Takes no arguments, unlike replaceToPromoFragment.
     */
    public fun replaceToRetryFragment(): NavDirections =
            ContentNavigationGraphDirections.replaceToRetryFragment()

    public fun openDiscoverFragment(): NavDirections =
            ContentNavigationGraphDirections.openDiscoverFragment()

    public fun openMagickLinkFragment(): NavDirections =
            ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

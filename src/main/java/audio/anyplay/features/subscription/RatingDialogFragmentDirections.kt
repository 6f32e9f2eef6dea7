/*
 * Supplies NavDirections for the destinations reachable from the rating dialog, with the same
 * functions and signatures as AskForPremiumDialogFragmentDirections. Each companion function hands
 * its arguments, unchanged and in order, to the matching function on
 * ContentNavigationGraphDirections and returns what that call returns. No state is kept between
 * calls, so the result is fully decided by the arguments and the shared graph's functions.
 */
package audio.anyplay.features.subscription

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * With the constructor private, the companion is the only way in:
 * RatingDialogFragmentDirections.openSettingsFragment(), for example.
 */
class RatingDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Both ids fall back to 0 when omitted: openAskForPremiumDialogFragment(false, 3) forwards
     * (false, 3, 0).
     */
    public fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0,
    ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId,
        titleId)

    public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * titleId may be dropped, giving openSimpleDialogFragment(4) → (4, 0); messageId has no
     * default and must be passed.
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * A null authorName, whether passed or defaulted, is forwarded as null.
     */
    public fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * audiobookId is always required; the Audiobook object is optional and travels alongside it
     * unchecked.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
        NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
        audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * Because the defaulted toolbarVisible precedes playlistId, title and type, omitting it needs
     * named arguments: openPlaylistFragment(playlistId = 9, title = "x", type = null) forwards
     * (true, 9, "x", null).
     */
    public fun openPlaylistFragment(
      toolbarVisible: Boolean = true,
      playlistId: Int,
      title: String?,
      type: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
        playlistId,
        title,
        type)

    /**
     * title is nullable but has no default, so null must be written out when there is none.
     */
    public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Here title is a non-null String, so null cannot be passed, unlike the author and category
     * functions.
     */
    public fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
        ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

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
     * showToolbar defaults to true, yet title after it has no default, so skipping showToolbar
     * requires naming title and the other arguments.
     */
    public fun openPlaylistGroupDetailFragment(
      playlistGroupId: Int,
      style: GroupStyle,
      tags: String,
      showToolbar: Boolean = true,
      title: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
        style,
        tags,
        showToolbar,
        title)

    public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * playlistType is required and follows the defaulted flag;
     * openMyAudiobooksFragment(playlistType = p) forwards (true, p).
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
     * The three values travel by position, so isOwner and isPrivate, both Boolean, swap silently
     * if given in the wrong order.
     */
    public fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
        isOwner,
        isPrivate)

    /**
     * No default for magicToken: pass null when there is no token; replaceToPromoFragment follows
     * the same rule.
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
     * The replaceTo functions forward to their own ContentNavigationGraphDirections counterparts;
     * this class treats them no differently from the open functions.
     */
    public fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

    public fun replaceToPromoFragment(magicToken: String?): NavDirections =
        ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

    public fun replaceToRetryFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToRetryFragment()

    public fun openDiscoverFragment(): NavDirections =
        ContentNavigationGraphDirections.openDiscoverFragment()

    /**
     * Adding a destination to this class means adding one more forwarding function like this one;
     * nothing here is picked up automatically.
     */
    public fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

/*
 * Supplies NavDirections for the destinations reachable from the ask-for-premium dialog without
 * building any itself. Every function in the companion forwards its arguments, in order, to the
 * function of the same name on ContentNavigationGraphDirections and returns that result unchanged.
 * The class holds no state, so calls need no particular order, and callers hand the result to
 * navigation as they would any NavDirections.
 */
package audio.anyplay.features.subscription

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor blocks instantiation, so these functions are reached only through the
 * companion, as in AskForPremiumDialogFragmentDirections.openRatingDialogFragment().
 */
class AskForPremiumDialogFragmentDirections private constructor() {
  companion object {
    /**
     * messageId and titleId default to 0, so openAskForPremiumDialogFragment(true) forwards (true,
     * 0, 0); the zeros are passed through as given and are not checked here.
     */
    public fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0,
    ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId,
        titleId)

    /**
     * bookId goes through unchecked, so a zero or negative id reaches
     * ContentNavigationGraphDirections exactly as supplied.
     */
    public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only messageId is required; openSimpleDialogFragment(7) forwards (7, 0).
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * Called with no argument, authorName is null and null is what gets forwarded.
     */
    public fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The audiobook may be omitted, leaving only the id; when both are passed they are forwarded
     * side by side without being compared.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
        NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
        audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so it can be left out
     * only when the rest are named: openPlaylistFragment(playlistId = 5, title = null, type =
     * null) forwards (true, 5, null, null). A positional call must give all four.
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

    public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the author and category variants, title here is a non-null String, so callers must
     * supply some text.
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
     * title is nullable but has no default, so it must always be given; showToolbar defaults to
     * true but, sitting before title, can be skipped only with named arguments.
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
     * Same default-before-required layout: openMyAudiobooksFragment(playlistType = t) forwards
     * (true, t).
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
     * All three values are required and forwarded by position, so swapping isOwner and isPrivate
     * at a call site still compiles but sends each flag in the other's role.
     */
    public fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
        isOwner,
        isPrivate)

    /**
     * magicToken is nullable with no default, so callers pass null explicitly when there is no
     * token; replaceToPromoFragment takes the same argument.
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
     * The replaceTo functions differ from the open ones only in which
     * ContentNavigationGraphDirections function they call; this class adds nothing to either.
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
     * A destination gets a function here only by adding a matching forwarder; nothing in this
     * class discovers destinations on its own.
     */
    public fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

/*
 * Exposes the navigation actions of the shared content graph to AudiobooksBrowseFragment. Each
 * function forwards its arguments unchanged, in the same order, to the same-named function on
 * ContentNavigationGraphDirections and returns the NavDirections it gets back. The private
 * constructor leaves only the companion functions for callers to use. Nothing is stored or
 * computed here, so destinations and argument bundles are decided by
 * ContentNavigationGraphDirections. The only logic this file adds is its default parameter values,
 * which are applied before forwarding.
 */
package audio.anyplay.features.browse

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

class AudiobooksBrowseFragmentDirections private constructor() {
  companion object {
    /**
     * messageId and titleId both default to 0, so openAskForPremiumDialogFragment(true) forwards
     * (true, 0, 0).
     */
    fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0
    ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId, titleId)

    fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only titleId has a default, so a message id is always required; openSimpleDialogFragment(m)
     * forwards (m, 0).
     */
    fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * authorName defaults to null, so a call with no arguments forwards an explicit null rather
     * than omitting the value.
     */
    fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The audiobook object is optional; passing only audiobookId forwards null for it, so the
     * receiving side must cope with having just the id.
     */
    fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible defaults to true but precedes required parameters, so skipping it needs named
     * arguments: openPlaylistFragment(playlistId = 5, title = null, type = null) forwards (true,
     * 5, null, null).
     */
    fun openPlaylistFragment(
      toolbarVisible: Boolean = true,
      playlistId: Int,
      title: String?,
      type: String?
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
        playlistId, title, type)

    /**
     * title may be null here and in openCategoryDetailFragment, unlike openTagDetailFragment,
     * whose title must be non-null.
     */
    fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
        ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

    /**
     * The url is passed through as given, with no checking or encoding in this function.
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
     * showToolbar has a default but sits between tags and title, so when it is omitted title must
     * be passed by name; a positional String in the fourth slot would not compile against the
     * Boolean.
     */
    fun openPlaylistGroupDetailFragment(
      playlistGroupId: Int,
      style: GroupStyle,
      tags: String,
      showToolbar: Boolean = true,
      title: String?
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(
        playlistGroupId, style, tags, showToolbar, title)

    /**
     * openDownloadFragment() forwards showToolbar = true.
     */
    fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with openPlaylistFragment, the default comes first, so
     * openMyAudiobooksFragment(playlistType = t) forwards (true, t).
     */
    fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
        NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
        playlistType)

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
     * All three values are required here, so each call must state ownership and privacy
     * explicitly.
     */
    fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
        isOwner, isPrivate)

    /**
     * magicToken is nullable and forwarded as is, including null.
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
     * The replaceTo functions have the same forwarding shape as the open functions; any difference
     * between them comes only from ContentNavigationGraphDirections.
     */
    fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

    /**
     * Takes the same nullable token as openPromoFragment and forwards it unchanged.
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

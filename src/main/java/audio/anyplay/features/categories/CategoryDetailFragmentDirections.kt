/*
 * Exposes, for the category detail screen, the navigation actions shared across the content graph:
 * each method forwards its arguments unchanged to the method of the same name on
 * ContentNavigationGraphDirections and returns that NavDirections. A NavDirections value carries
 * an action id plus an argument Bundle and is handed to a NavController to reach the destination.
 * No state is held and the calls need no particular order; the private constructor leaves the
 * companion object as the only entry point. Default values declared here are the ones the
 * forwarded call receives when a caller omits an argument.
 */
package audio.anyplay.features.categories

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

class CategoryDetailFragmentDirections private constructor() {
  companion object {
    /**
     * hasPlaybackAudio has no default, while messageId and titleId fall back to 0 here, so
     * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
     */
    fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0
    ): NavDirections =
        ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
            messageId,
            titleId)

    fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only titleId has a default, so openSimpleDialogFragment(id) forwards (id, 0).
     */
    fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * With no argument, authorName is null, and that null is what reaches
     * ContentNavigationGraphDirections.
     */
    fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * audiobook is optional and defaults to null; audiobookId is required and forwarded as given.
     */
    fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible defaults to true but comes before required parameters, so leaving it out
     * means passing the rest by name, e.g. openPlaylistFragment(playlistId = 3, title = null, type
     * = null) forwards (true, 3, null, null).
     */
    fun openPlaylistFragment(
      toolbarVisible: Boolean = true,
      playlistId: Int,
      title: String?,
      type: String?
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
        playlistId, title, type)

    fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    /**
     * Takes the same pair that CategoryDetailFragmentArgs holds: an Int categoryId and a nullable
     * title.
     */
    fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the category action, title here is non-null, so passing a null title fails at compile
     * time instead of reaching the navigation call.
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
     * showToolbar defaults to true but sits before title, so callers who leave it out must name
     * title; style and tags have no defaults.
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
     * Called with no argument, this forwards showToolbar = true.
     */
    fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with openPlaylistFragment, keeping toolbarVisible at true requires naming the argument,
     * as in openMyAudiobooksFragment(playlistType = type).
     */
    fun openMyAudiobooksFragment(
      toolbarVisible: Boolean = true,
      playlistType: PlaylistType
    ): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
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
     * All three arguments are required and are forwarded in the same order: playlistId, isOwner,
     * isPrivate.
     */
    fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean
    ): NavDirections =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
            isPrivate)

    /**
     * magicToken may be null and is forwarded as is; replaceToPromoFragment below takes the same
     * argument.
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
     * The three replaceTo methods forward to the same-named methods on
     * ContentNavigationGraphDirections, just as the open methods do; only replaceToPromoFragment
     * takes an argument.
     */
    fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

    fun replaceToPromoFragment(magicToken: String?): NavDirections =
        ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

    fun replaceToRetryFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToRetryFragment()

    fun openDiscoverFragment(): NavDirections =
        ContentNavigationGraphDirections.openDiscoverFragment()

    /**
     * Takes no arguments; the result is whatever
     * ContentNavigationGraphDirections.openMagickLinkFragment returns.
     */
    fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

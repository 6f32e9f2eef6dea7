/*
 * Gives code on the add-language screen every action of the shared content navigation graph as a
 * factory that returns NavDirections. Each function passes its arguments unchanged to the function
 * of the same name on ContentNavigationGraphDirections, and the defaults here match the target's
 * defaults. Callers hand the result to a NavController; nothing is stored, and the calls can be
 * made in any order.
 */
package audio.anyplay.features.profile.fragments

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor prevents instances, so every entry point is called through the
 * companion, as in AddLanguageFragmentDirections.openRatingDialogFragment().
 */
class AddLanguageFragmentDirections private constructor() {
  companion object {
    /**
     * Only hasPlaybackAudio is required; messageId and titleId fall back to 0, so
     * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
     */
    public fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0,
    ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId, titleId)

    public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * messageId is required while titleId defaults to 0, so openSimpleDialogFragment(5) forwards
     * (5, 0).
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * Omitting authorName and passing null both forward null.
     */
    public fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The audiobook object is optional next to its required id; when it is left out, null is
     * forwarded with the id.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so leaving it out needs
     * named arguments: openPlaylistFragment(playlistId = 7, title = null, type = null) forwards
     * (true, 7, null, null). title and type are nullable but have no default, so they must always
     * be passed.
     */
    public fun openPlaylistFragment(
      toolbarVisible: Boolean = true,
      playlistId: Int,
      title: String?,
      type: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId,
        title, type)

    public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the category and author variants, title here is a non-null String.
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
     * showToolbar defaults to true but sits before the required title, so callers that omit it
     * must name title; tags is a non-null String passed through as given.
     */
    public fun openPlaylistGroupDetailFragment(
      playlistGroupId: Int,
      style: GroupStyle,
      tags: String,
      showToolbar: Boolean = true,
      title: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
        style, tags, showToolbar, title)

    public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * playlistType has no default and follows the defaulted toolbarVisible, so leaving out
     * toolbarVisible requires naming playlistType.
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
     * All three arguments are required and are forwarded in the same order.
     */
    public fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean,
    ): NavDirections =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
        isPrivate)

    /**
     * magicToken is nullable but has no default, so callers must pass it explicitly, even as null.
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
     * The replaceTo functions are separate graph actions from their open counterparts while taking
     * the same arguments, so choosing one or the other decides which action the NavController
     * runs.
     */
    public fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

    /**
     * Like openPromoFragment, this forwards only magicToken, which may be null.
     */
    public fun replaceToPromoFragment(magicToken: String?): NavDirections =
        ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

    public fun replaceToRetryFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToRetryFragment()

    public fun openDiscoverFragment(): NavDirections =
        ContentNavigationGraphDirections.openDiscoverFragment()

    public fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

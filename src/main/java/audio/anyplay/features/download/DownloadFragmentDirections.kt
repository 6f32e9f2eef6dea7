/*
 * Builds the NavDirections for destinations reachable from the download screen by passing each
 * call, with its arguments in the same order, to the matching function of
 * ContentNavigationGraphDirections. No state is kept: each function fills in its defaults and
 * returns an object that a NavController can navigate with. Because every destination here comes
 * from the shared content graph, a change to a parameter list must be made on both sides, or the
 * forwarding call stops compiling.
 */
package audio.anyplay.features.download

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor blocks instances, so callers reach these functions only through the
 * companion, as DownloadFragmentDirections.openX(...).
 */
class DownloadFragmentDirections private constructor() {
  companion object {
    /**
     * Only hasPlaybackAudio is required; messageId and titleId default to 0 and are passed on
     * unchanged, so what 0 leads to is decided by the shared graph's function.
     */
    fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int
        = 0): NavDirections =
        ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

    fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * When authorName is omitted, null is forwarded as is rather than being replaced with an empty
     * string.
     */
    fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * audiobookId is always required; the Audiobook object is optional and defaults to null.
     */
    fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so a caller that leaves
     * it out must name playlistId, title and type, for example openPlaylistFragment(playlistId =
     * 5, title = null, type = null).
     */
    fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?,
        type: String?): NavDirections =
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
     * Unlike the category and author functions, title here is a non-null String, so a caller
     * holding a nullable title must resolve it before calling.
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
     * showToolbar defaults to true but comes before the required title, so skipping it means
     * passing title by name, as in openPlaylistGroupDetailFragment(3, style, tags, title = "x").
     */
    fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String,
        showToolbar: Boolean = true, title: String?): NavDirections =
        ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags,
            showToolbar, title)

    fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with the playlist function, omitting toolbarVisible forces playlistType to be named:
     * openMyAudiobooksFragment(playlistType = type).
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
     * All three flags are required and passed in this order, so swapping isOwner and isPrivate at
     * a call site compiles but sends the wrong values.
     */
    fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean):
        NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
            isOwner, isPrivate)

    /**
     * magicToken may be null and is forwarded without a check; the same holds for
     * replaceToPromoFragment below.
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
     * The replaceTo functions take the same arguments as their open counterparts but forward to
     * separate functions of the shared graph.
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
     * Like every function here, this returns a new NavDirections on each call and holds nothing
     * between calls.
     */
    fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

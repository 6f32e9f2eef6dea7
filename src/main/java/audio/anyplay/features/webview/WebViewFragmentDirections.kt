/*
 * Gives this screen a set of navigation actions, each built by handing its arguments unchanged to
 * the matching function on ContentNavigationGraphDirections. Callers pass the returned
 * NavDirections to a NavController, which performs the move. The only logic added here is the
 * default parameter values. No state is kept, and no call order is needed. The private constructor
 * leaves the companion object as the sole way in.
 */
package audio.anyplay.features.webview

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * Because the constructor is private, callers cannot create an instance and must write
 * WebViewFragmentDirections.openX(...).
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    /**
     * Both ids default to 0. For example, openAskForPremiumDialogFragment(true) forwards (true, 0,
     * 0).
     */
    fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean,
        messageId: Int = 0, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId, titleId)

    fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    fun openRatingDialogFragment(): NavDirections =
        ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only messageId is required. openSimpleDialogFragment(m) forwards (m, 0) to the graph.
     */
    fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * With no argument, authorName is passed on as null.
     */
    fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The audiobook object is optional and defaults to null, while the id is always required.
     */
    fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so a caller who leaves it
     * out must name the rest. For example, openPlaylistFragment(playlistId = 5, title = null, type
     * = null) forwards (true, 5, null, null).
     */
    fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?,
        type: String?): NavDirections =
        ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title,
        type)

    fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the category and author actions, the title here is a non-null String, so a title must
     * be supplied.
     */
    fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
        ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

    /**
     * Opens the same web view destination again with a new url, which a WebViewFragment then reads
     * from its arguments.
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
     * Here showToolbar is defaulted between required parameters, so the title that follows must be
     * passed by name whenever showToolbar is left out.
     */
    fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String,
        showToolbar: Boolean = true, title: String?): NavDirections =
        ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style,
        tags, showToolbar, title)

    fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * Leaving out toolbarVisible means playlistType has to be named, as in
     * openMyAudiobooksFragment(playlistType = t), which forwards (true, t).
     */
    fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
        NavDirections =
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
     * All three values are required and are forwarded in the same order.
     */
    fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean):
        NavDirections =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
        isPrivate)

    /**
     * magicToken may be null and is forwarded as given.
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
     * Like every other member, this one just returns the graph's NavDirections of the same name
     * and adds no logic of its own.
     */
    fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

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

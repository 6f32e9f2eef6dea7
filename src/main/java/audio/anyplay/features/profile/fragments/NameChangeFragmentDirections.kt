/*
 * Exposes NavDirections factories on a class that cannot be instantiated. Each one forwards its
 * arguments unchanged to the function of the same name on ContentNavigationGraphDirections and
 * returns that result. No navigation happens here: a caller passes the returned NavDirections to a
 * NavController. The default values declared here are applied before forwarding, so a caller that
 * omits an argument gets the default shown in this file. Nothing is stored, so the calls can be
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
 * The private constructor means every entry point is reached through the companion object, as in
 * NameChangeFragmentDirections.openSettingsFragment().
 */
class NameChangeFragmentDirections private constructor() {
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
     * titleId defaults to 0 while messageId must be given, so openSimpleDialogFragment(id)
     * forwards (id, 0).
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * authorName may be omitted, in which case null is forwarded.
     */
    public fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The audiobook object is optional and defaults to null, while audiobookId is always
     * forwarded, so the target receives the id even when no object is passed.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
        NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
        audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * Because toolbarVisible has a default but comes before required parameters, keeping the
     * default means naming the rest, for example openPlaylistFragment(playlistId = 5, title =
     * null, type = null), which forwards (true, 5, null, null).
     */
    public fun openPlaylistFragment(
        toolbarVisible: Boolean = true,
        playlistId: Int,
        `title`: String?,
        type: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
        playlistId, title, type)

    public fun openAuthorDetailFragment(authorId: Int, `title`: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, `title`: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the author and category variants, title here is a non-null String, so a caller
     * holding a nullable title must supply a value before calling.
     */
    public fun openTagDetailFragment(tagId: Int, `title`: String): NavDirections =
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
     * showToolbar defaults to true but sits before title, so title must be passed by name when
     * showToolbar is left out; tags is a required non-null String.
     */
    public fun openPlaylistGroupDetailFragment(
        playlistGroupId: Int,
        style: GroupStyle,
        tags: String,
        showToolbar: Boolean = true,
        `title`: String?,
    ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
        style, tags, showToolbar, title)

    public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with openPlaylistFragment, keeping toolbarVisible at its default of true requires passing
     * playlistType by name.
     */
    public fun openMyAudiobooksFragment(toolbarVisible: Boolean = true,
        playlistType: PlaylistType): NavDirections =
        ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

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
     * All three values are required and forwarded in the same order; isOwner and isPrivate are
     * both Boolean, so swapping them at a call site compiles without complaint.
     */
    public fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean,
        isPrivate: Boolean): NavDirections =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner,
        isPrivate)

    /**
     * magicToken is nullable but has no default, so callers without a token must pass null
     * explicitly.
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
     * replaceToHeaderFragment and openHeaderFragment forward to distinct functions of
     * ContentNavigationGraphDirections, so the choice between them decides which action is used
     * even where the arguments match.
     */
    public fun replaceToHeaderFragment(): NavDirections =
        ContentNavigationGraphDirections.replaceToHeaderFragment()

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

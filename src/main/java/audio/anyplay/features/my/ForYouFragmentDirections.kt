/*
 * Gives the For You screen its navigation actions, all of which belong to the shared content
 * navigation graph. Each function forwards its arguments unchanged to the function of the same
 * name on ContentNavigationGraphDirections and returns the NavDirections built there. A caller
 * passes that object to a NavController, which reads the action id and arguments it carries. The
 * only thing this class adds is Kotlin default values on some parameters, so call sites can leave
 * those arguments out. No state is kept, so calls can be made in any order.
 */
package audio.anyplay.features.my

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor means the class cannot be created from outside, so callers use the
 * companion functions directly, as in ForYouFragmentDirections.openSettingsFragment().
 */
public class ForYouFragmentDirections private constructor() {
  public companion object {
    /**
     * messageId and titleId both default to 0, so a call with only hasPlaybackAudio = true
     * forwards (true, 0, 0).
     */
    public fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0, titleId: Int =
        0): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId, titleId)

    public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()

    /**
     * Only titleId has a default here, so messageId must always be given;
     * openSimpleDialogFragment(42) forwards (42, 0).
     */
    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0):
        NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId,
        titleId)

    public fun openPlayerChaptersFragment(): NavDirections =
        ContentNavigationGraphDirections.openPlayerChaptersFragment()

    public fun openSearchFragment(authorName: String? = null): NavDirections =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * audiobookId is always required, while the Audiobook object is optional and null is forwarded
     * when it is left out.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
        NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
        audiobook)

    public fun openConsumptionStatsFragment(): NavDirections =
        ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so leaving it out needs
     * named arguments: openPlaylistFragment(playlistId = 5, title = null, type = null) forwards
     * (true, 5, null, null).
     */
    public fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?,
        type: String?): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
        playlistId, title, type)

    public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int): NavDirections =
        ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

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
     * showToolbar defaults to true but comes before the required title, so it can only be left out
     * when title is passed by name; tags is a non-null String, unlike title.
     */
    public fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String,
        showToolbar: Boolean = true, title: String?): NavDirections =
        ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
        style, tags, showToolbar, title)

    public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with the playlist action, leaving out toolbarVisible means playlistType must be passed by
     * name, and true is then forwarded.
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
     * The two Boolean flags sit next to each other, so swapping isOwner and isPrivate at a call
     * site would still compile.
     */
    public fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean,
        isPrivate: Boolean): NavDirections =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
        isOwner, isPrivate)

    /**
     * magicToken is nullable but has no default, so callers must pass null explicitly;
     * replaceToPromoFragment below takes the same parameter.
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
     * The replaceTo functions call different graph actions from the open functions with similar
     * names, so the one chosen decides which action id the NavController receives.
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
     * Any change to a graph action's arguments must also be made in the matching signature here.
     */
    public fun openMagickLinkFragment(): NavDirections =
        ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

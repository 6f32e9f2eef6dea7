/*
 * Exposes the content navigation graph's global destinations under the sign-in email screen's own
 * directions type, so code for that screen can build navigation actions without naming
 * ContentNavigationGraphDirections. Each function passes its arguments unchanged and in the same
 * order to the same-named function on ContentNavigationGraphDirections and returns that result.
 * The only behaviour added here is the default values declared on some parameters. The class holds
 * no state and cannot be constructed, so every entry point is reached through the companion
 * object.
 */
package audio.anyplay.features.onboarding.fragments

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

class SignInEmailFragmentDirections private constructor() {
  companion object {
    /**
     * Both ids default to 0 when omitted, so a call with only hasPlaybackAudio forwards 0 and 0;
     * what 0 selects is decided by the called function.
     */
    public fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0,
        titleId: Int = 0) = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
        messageId, titleId)

    public fun openStartPlaybackDialogFragment(bookId: Int) =
        ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

    public fun openRatingDialogFragment() = ContentNavigationGraphDirections.openRatingDialogFragment()

    public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0) =
        ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

    public fun openPlayerChaptersFragment() = ContentNavigationGraphDirections.openPlayerChaptersFragment()

    /**
     * authorName defaults to null, so openSearchFragment() forwards a null name rather than an
     * empty string.
     */
    public fun openSearchFragment(authorName: String? = null) =
        ContentNavigationGraphDirections.openSearchFragment(authorName)

    public fun openSearchV2ResultFragment(searchType: SearchType) =
        ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

    /**
     * The Audiobook is optional; a caller that has only an id can pass audiobookId alone, and null
     * is forwarded for the object.
     */
    public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null) =
        ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

    public fun openConsumptionStatsFragment() = ContentNavigationGraphDirections.openConsumptionStatsFragment()

    /**
     * toolbarVisible has a default but comes before required parameters, so it can be left out
     * only by naming the later arguments; for example, openPlaylistFragment(playlistId = 5, title
     * = null, type = null) forwards true, 5, null, null.
     */
    public fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title: String?,
        type: String?) = ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title,
        type)

    public fun openAuthorDetailFragment(authorId: Int, title: String?) =
        ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

    public fun openCommentsFragment(bookId: Int) = ContentNavigationGraphDirections.openCommentsFragment(bookId)

    public fun openCommentFragment(bookId: Int) = ContentNavigationGraphDirections.openCommentFragment(bookId)

    public fun openCategoryDetailFragment(categoryId: Int, title: String?) =
        ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

    /**
     * Unlike the category variant, title is non-null here, so a caller with no title must supply a
     * value before calling.
     */
    public fun openTagDetailFragment(tagId: Int, title: String) =
        ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

    public fun openWebviewFragment(url: String) = ContentNavigationGraphDirections.openWebviewFragment(url)

    public fun openSettingsFragment() = ContentNavigationGraphDirections.openSettingsFragment()

    public fun openEditProfileFragment() = ContentNavigationGraphDirections.openEditProfileFragment()

    public fun openLanguageFragment() = ContentNavigationGraphDirections.openLanguageFragment()

    public fun openAddLanguageFragment() = ContentNavigationGraphDirections.openAddLanguageFragment()

    public fun openProfileEditNameFragment() = ContentNavigationGraphDirections.openProfileEditNameFragment()

    public fun openChangePasswordFragment() = ContentNavigationGraphDirections.openChangePasswordFragment()

    public fun openChangeEmailFragment() = ContentNavigationGraphDirections.openChangeEmailFragment()

    public fun openSubscriptionsFragment() = ContentNavigationGraphDirections.openSubscriptionsFragment()

    public fun openForYouFragment() = ContentNavigationGraphDirections.openForYouFragment()

    /**
     * showToolbar defaults to true but sits before title, which has no default, so skipping it
     * requires passing title by name; tags is a required non-null String.
     */
    public fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String,
        showToolbar: Boolean = true, title: String?) =
        ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar,
        title)

    public fun openDownloadFragment(showToolbar: Boolean = true) =
        ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

    /**
     * As with openPlaylistFragment, the default toolbarVisible of true can be used only when
     * playlistType is passed by name.
     */
    public fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType) =
        ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

    public fun openHeaderFragment() = ContentNavigationGraphDirections.openHeaderFragment()

    public fun openResumePlayBottomSheetDialog() =
        ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

    public fun openPlaybackStatsDialog() = ContentNavigationGraphDirections.openPlaybackStatsDialog()

    public fun openPlaybackSpeedBottomSheetDialog() =
        ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

    public fun openSleepTimerBottomSheetDialog() =
        ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

    public fun openDownloadBottomSheetDialog() =
        ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

    /**
     * All three values are required and are forwarded as given, with no checks on the ownership or
     * privacy flags here.
     */
    public fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean, isPrivate: Boolean) =
        ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

    public fun openPromoFragment(magicToken: String?) = ContentNavigationGraphDirections.openPromoFragment(magicToken)

    public fun openSignUpNameFragment() = ContentNavigationGraphDirections.openSignUpNameFragment()

    public fun openSignUpEmailFragment() = ContentNavigationGraphDirections.openSignUpEmailFragment()

    public fun openSignInEmailFragment() = ContentNavigationGraphDirections.openSignInEmailFragment()

    public fun openPasswordFragment() = ContentNavigationGraphDirections.openPasswordFragment()

    /**
     * The replaceTo functions call different functions on ContentNavigationGraphDirections than
     * their open counterparts, so swapping one for the other changes which graph action is built;
     * magicToken is forwarded even when null.
     */
    public fun replaceToHeaderFragment() = ContentNavigationGraphDirections.replaceToHeaderFragment()

    public fun replaceToPromoFragment(magicToken: String?) =
        ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

    public fun replaceToRetryFragment() = ContentNavigationGraphDirections.replaceToRetryFragment()

    public fun openDiscoverFragment() = ContentNavigationGraphDirections.openDiscoverFragment()

    public fun openMagickLinkFragment() = ContentNavigationGraphDirections.openMagickLinkFragment()
  }
}

/*
 * Supplies NavDirections for navigation actions by forwarding every call, with the same arguments
 * in the same order, to the matching function of ContentNavigationGraphDirections, so callers
 * reach the shared graph's destinations through this type. No state is kept and no call depends on
 * another; each function only returns what the graph-level function returns. Default values
 * declared here are applied before forwarding, so the graph-level function always receives a full
 * argument list.
 */
package audio.anyplay.features.profile.fragments

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor blocks instances, so every action is reached through the companion
 * object.
 */
class SubscriptionManagerFragmentDirections private constructor() {
    /**
     * The companion object lets callers write SubscriptionManagerFragmentDirections.openX(...)
     * without an instance, like a static call.
     */
    companion object {
        /**
         * Only hasPlaybackAudio is required. Omitted ids are sent as 0, so
         * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        open fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: kotlin.Boolean,
            messageId: kotlin.Int = 0,
            titleId: kotlin.Int = 0
        ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)
        /**
         * The bookId is passed through unchanged, with no range check here.
         */
        open fun openStartPlaybackDialogFragment(bookId: kotlin.Int): NavDirections =
                ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        open fun openRatingDialogFragment(): NavDirections = ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * messageId is required. An omitted titleId is forwarded as 0.
         */
        open fun openSimpleDialogFragment(messageId: kotlin.Int, titleId: kotlin.Int = 0): NavDirections =
                ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        open fun openPlayerChaptersFragment(): NavDirections = ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * An omitted authorName is forwarded as null. A non-null value goes on unchanged.
         */
        open fun openSearchFragment(authorName: kotlin.String? = null): NavDirections =
                ContentNavigationGraphDirections.openSearchFragment(authorName)

        open fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
                ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobookId is always required. The Audiobook object is optional and is forwarded as
         * null when left out.
         */
        open fun openTitleDetailsFragment(audiobookId: kotlin.Int, audiobook: Audiobook? = null): NavDirections =
                ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        open fun openConsumptionStatsFragment(): NavDirections = ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before the required playlistId, so the default is
         * only usable with named arguments. For example, openPlaylistFragment(playlistId = 5,
         * title = null, type = null) forwards (true, 5, null, null). title and type are nullable
         * but have no default, so they must always be given.
         */
        open fun openPlaylistFragment(toolbarVisible: kotlin.Boolean = true, playlistId: kotlin.Int, title: kotlin.String?,
                                      type: kotlin.String?): NavDirections =
                ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId, title, type)

        /**
         * title may be null here, unlike openTagDetailFragment, where it must be non-null.
         */
        open fun openAuthorDetailFragment(authorId: kotlin.Int, title: kotlin.String?): NavDirections =
                ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        open fun openCommentsFragment(bookId: kotlin.Int): NavDirections = ContentNavigationGraphDirections.openCommentsFragment(bookId)

        open fun openCommentFragment(bookId: kotlin.Int): NavDirections = ContentNavigationGraphDirections.openCommentFragment(bookId)

        open fun openCategoryDetailFragment(categoryId: kotlin.Int, title: kotlin.String?): NavDirections =
                ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * The non-null title means a tag cannot be opened without a String title. Category and
         * author accept null.
         */
        open fun openTagDetailFragment(tagId: kotlin.Int, title: kotlin.String): NavDirections =
                ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        open fun openWebviewFragment(url: kotlin.String): NavDirections = ContentNavigationGraphDirections.openWebviewFragment(url)

        open fun openSettingsFragment(): NavDirections = ContentNavigationGraphDirections.openSettingsFragment()

        open fun openEditProfileFragment(): NavDirections = ContentNavigationGraphDirections.openEditProfileFragment()

        open fun openLanguageFragment(): NavDirections = ContentNavigationGraphDirections.openLanguageFragment()

        open fun openAddLanguageFragment(): NavDirections = ContentNavigationGraphDirections.openAddLanguageFragment()

        open fun openProfileEditNameFragment(): NavDirections = ContentNavigationGraphDirections.openProfileEditNameFragment()

        open fun openChangePasswordFragment(): NavDirections = ContentNavigationGraphDirections.openChangePasswordFragment()

        open fun openChangeEmailFragment(): NavDirections = ContentNavigationGraphDirections.openChangeEmailFragment()

        open fun openSubscriptionsFragment(): NavDirections = ContentNavigationGraphDirections.openSubscriptionsFragment()

        open fun openForYouFragment(): NavDirections = ContentNavigationGraphDirections.openForYouFragment()

        /**
         * showToolbar defaults to true but sits between the required tags and title. Skipping it
         * therefore needs a named title argument, e.g. (..., tags = t, title = null) forwards
         * showToolbar as true.
         */
        open fun openPlaylistGroupDetailFragment(
            playlistGroupId: kotlin.Int,
            style: GroupStyle,
            tags: kotlin.String,
            showToolbar: kotlin.Boolean = true,
            title: kotlin.String?
        ): NavDirections =
                ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar, title)

        /**
         * With no argument, showToolbar is forwarded as true.
         */
        open fun openDownloadFragment(showToolbar: kotlin.Boolean = true): NavDirections =
                ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * This has the same ordering rule as openPlaylistFragment. Omitting toolbarVisible needs
         * playlistType to be named, and true is then forwarded.
         */
        open fun openMyAudiobooksFragment(toolbarVisible: kotlin.Boolean = true, playlistType: PlaylistType): NavDirections =
                ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible, playlistType)

        open fun openHeaderFragment(): NavDirections = ContentNavigationGraphDirections.openHeaderFragment()

        open fun openResumePlayBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

        open fun openPlaybackStatsDialog(): NavDirections = ContentNavigationGraphDirections.openPlaybackStatsDialog()

        open fun openPlaybackSpeedBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

        open fun openSleepTimerBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

        open fun openDownloadBottomSheetDialog(): NavDirections = ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

        /**
         * All three values are required and forwarded in order, so playlistId, isOwner and
         * isPrivate cannot be swapped by position without changing meaning.
         */
        open fun openPlaylistMenuBottomSheetDialog(
            playlistId: kotlin.Int,
            isOwner: kotlin.Boolean,
            isPrivate: kotlin.Boolean
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

        /**
         * magicToken is nullable but has no default, so callers must pass it explicitly, even when
         * it is null.
         */
        open fun openPromoFragment(magicToken: kotlin.String?): NavDirections = ContentNavigationGraphDirections.openPromoFragment(magicToken)

        open fun openSignUpNameFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpNameFragment()

        open fun openSignUpEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignUpEmailFragment()

        open fun openSignInEmailFragment(): NavDirections = ContentNavigationGraphDirections.openSignInEmailFragment()

        open fun openPasswordFragment(): NavDirections = ContentNavigationGraphDirections.openPasswordFragment()

        open fun replaceToHeaderFragment(): NavDirections = ContentNavigationGraphDirections.replaceToHeaderFragment()

        /**
         * This takes the same magicToken as openPromoFragment and forwards it unchanged to
         * replaceToPromoFragment.
         */
        open fun replaceToPromoFragment(magicToken: kotlin.String?): NavDirections =
                ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        open fun replaceToRetryFragment(): NavDirections = ContentNavigationGraphDirections.replaceToRetryFragment()

        open fun openDiscoverFragment(): NavDirections = ContentNavigationGraphDirections.openDiscoverFragment()

        /**
         * This is the last forwarded action. Like the other argument-free ones, its result depends
         * only on the graph-level function.
         */
        open fun openMagickLinkFragment(): NavDirections = ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

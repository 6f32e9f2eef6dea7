/*
 * Gives the resume-play bottom sheet a set of navigation actions, each of which builds a
 * NavDirections object by handing its arguments unchanged to the matching function on
 * ContentNavigationGraphDirections. No function here navigates by itself: a caller takes the
 * returned NavDirections and passes it to a NavController, so every destination and argument check
 * is decided by the graph-level directions. The class holds no state, and the functions can be
 * called in any order.
 */
package audio.anyplay.features.player

import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor leaves the class with no instances, so the companion object is the only
 * way to reach these functions.
 */
class ResumePlayBottomSheetDialogDirections private constructor() {
    /**
     * Calls read like static methods, as in
     * ResumePlayBottomSheetDialogDirections.openSettingsFragment(); the companion holds no fields.
     */
    companion object {
        @CheckResult
        public fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            @StringRes messageId: Int = 0,
            @StringRes titleId: Int = 0
        ): NavDirections = ContentNavigationGraphDirections.openAskForPremiumDialogFragment(
            hasPlaybackAudio,
            messageId,
            titleId
        )

        @CheckResult
        public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        @CheckResult
        public fun openRatingDialogFragment(): NavDirections =
                ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * messageId is required, while titleId defaults to 0 and is forwarded unchanged, as in
         * openAskForPremiumDialogFragment.
         */
        @CheckResult
        public fun openSimpleDialogFragment(
            @StringRes messageId: Int,
            @StringRes titleId: Int = 0
        ): NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        @CheckResult
        public fun openPlayerChaptersFragment(): NavDirections =
                ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * authorName defaults to null, so openSearchFragment() and openSearchFragment(null)
         * forward the same value.
         */
        @CheckResult
        public fun openSearchFragment(authorName: String? = null): NavDirections =
                ContentNavigationGraphDirections.openSearchFragment(authorName)

        @CheckResult
        public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
                ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * Only audiobookId is required, and audiobook defaults to null; when both are given they
         * are forwarded together, and nothing here compares the object's id with audiobookId.
         */
        @CheckResult
        public fun openTitleDetailsFragment(
            audiobookId: Int,
            audiobook: Audiobook? = null
        ): NavDirections = ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        @CheckResult
        public fun openConsumptionStatsFragment(): NavDirections =
                ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters, so a caller who wants
         * the default must pass the rest by name. For example, openPlaylistFragment(playlistId =
         * 7, title = null, type = null) forwards toolbarVisible = true. title and type are
         * nullable but have no default, so they must still be given, even as null.
         */
        @CheckResult
        public fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistFragment(
            toolbarVisible,
            playlistId,
            title,
            type
        )

        @CheckResult
        public fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
                ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)

        @CheckResult
        public fun openCommentsFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentsFragment(bookId)

        @CheckResult
        public fun openCommentFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openCommentFragment(bookId)

        @CheckResult
        public fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
                ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)

        /**
         * Unlike openAuthorDetailFragment and openCategoryDetailFragment, title here is a non-null
         * String, so a caller holding a nullable title has to resolve it before calling.
         */
        @CheckResult
        public fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
                ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        @CheckResult
        public fun openWebviewFragment(url: String): NavDirections =
                ContentNavigationGraphDirections.openWebviewFragment(url)

        @CheckResult
        public fun openSettingsFragment(): NavDirections =
                ContentNavigationGraphDirections.openSettingsFragment()

        @CheckResult
        public fun openEditProfileFragment(): NavDirections =
                ContentNavigationGraphDirections.openEditProfileFragment()

        @CheckResult
        public fun openLanguageFragment(): NavDirections =
                ContentNavigationGraphDirections.openLanguageFragment()

        @CheckResult
        public fun openAddLanguageFragment(): NavDirections =
                ContentNavigationGraphDirections.openAddLanguageFragment()

        @CheckResult
        public fun openProfileEditNameFragment(): NavDirections =
                ContentNavigationGraphDirections.openProfileEditNameFragment()

        @CheckResult
        public fun openChangePasswordFragment(): NavDirections =
                ContentNavigationGraphDirections.openChangePasswordFragment()

        @CheckResult
        public fun openChangeEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openChangeEmailFragment()

        @CheckResult
        public fun openSubscriptionsFragment(): NavDirections =
                ContentNavigationGraphDirections.openSubscriptionsFragment()

        @CheckResult
        public fun openForYouFragment(): NavDirections =
                ContentNavigationGraphDirections.openForYouFragment()

        /**
         * showToolbar defaults to true but sits between required parameters, so leaving it out
         * means naming title, as in openPlaylistGroupDetailFragment(3, style, tags, title = null).
         * The five values reach the graph-level function in their declared order.
         */
        @CheckResult
        public fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(
            playlistGroupId,
            style,
            tags,
            showToolbar,
            title
        )

        @CheckResult
        public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
                ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * The same ordering rule as openPlaylistFragment applies: to keep toolbarVisible = true,
         * pass playlistType by name.
         */
        @CheckResult
        public fun openMyAudiobooksFragment(
            toolbarVisible: Boolean = true,
            playlistType: PlaylistType
        ): NavDirections = ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
                playlistType)

        @CheckResult
        public fun openHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.openHeaderFragment()

        @CheckResult
        public fun openResumePlayBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()

        @CheckResult
        public fun openPlaybackStatsDialog(): NavDirections =
                ContentNavigationGraphDirections.openPlaybackStatsDialog()

        @CheckResult
        public fun openPlaybackSpeedBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()

        @CheckResult
        public fun openSleepTimerBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()

        @CheckResult
        public fun openDownloadBottomSheetDialog(): NavDirections =
                ContentNavigationGraphDirections.openDownloadBottomSheetDialog()

        /**
         * All three arguments are required and are forwarded in the order playlistId, isOwner,
         * isPrivate.
         */
        @CheckResult
        public fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections = ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
                isOwner, isPrivate)

        /**
         * magicToken may be null and is passed through unchanged. replaceToPromoFragment takes the
         * same argument but calls a different graph-level function, so choosing between the two
         * picks a different action in the graph.
         */
        @CheckResult
        public fun openPromoFragment(magicToken: String?): NavDirections =
                ContentNavigationGraphDirections.openPromoFragment(magicToken)

        @CheckResult
        public fun openSignUpNameFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpNameFragment()

        @CheckResult
        public fun openSignUpEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignUpEmailFragment()

        @CheckResult
        public fun openSignInEmailFragment(): NavDirections =
                ContentNavigationGraphDirections.openSignInEmailFragment()

        @CheckResult
        public fun openPasswordFragment(): NavDirections =
                ContentNavigationGraphDirections.openPasswordFragment()

        @CheckResult
        public fun replaceToHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToHeaderFragment()

        @CheckResult
        public fun replaceToPromoFragment(magicToken: String?): NavDirections =
                ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        @CheckResult
        public fun replaceToRetryFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToRetryFragment()

        @CheckResult
        public fun openDiscoverFragment(): NavDirections =
                ContentNavigationGraphDirections.openDiscoverFragment()

        /**
         * This is the last of the forwarding functions. A destination added to
         * ContentNavigationGraphDirections can only be reached through this class once a matching
         * function is added here as well.
         */
        @CheckResult
        public fun openMagickLinkFragment(): NavDirections =
                ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

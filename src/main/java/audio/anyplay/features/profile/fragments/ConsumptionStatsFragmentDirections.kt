/*
 * Supplies the NavDirections the consumption-stats screen uses to navigate. Each companion
 * function passes its arguments unchanged and in the same order to the same-named function of
 * ContentNavigationGraphDirections, and returns that result. The class holds no state and needs no
 * call order, so callers can use any function at any time and hand the result to a NavController.
 * Default values declared here are what the shared graph receives when an argument is omitted.
 */
package audio.anyplay.features.profile.fragments

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor means no instance can be created, so every entry point is reached
 * through the class name, as in ConsumptionStatsFragmentDirections.openSettingsFragment().
 */
class ConsumptionStatsFragmentDirections private constructor() {
    companion object {
        /**
         * When messageId and titleId are omitted, 0 is passed for both, so
         * openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        public fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean,
                messageId: Int = 0, titleId: Int = 0): NavDirections =
                ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio,
                messageId, titleId)

        public fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        public fun openRatingDialogFragment(): NavDirections =
                ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * Only titleId has a default, so openSimpleDialogFragment(id) forwards (id, 0).
         */
        public fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0):
                NavDirections = ContentNavigationGraphDirections.openSimpleDialogFragment(messageId,
                titleId)

        public fun openPlayerChaptersFragment(): NavDirections =
                ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * authorName is nullable and defaults to null, so openSearchFragment() forwards a null
         * name.
         */
        public fun openSearchFragment(authorName: String? = null): NavDirections =
                ContentNavigationGraphDirections.openSearchFragment(authorName)

        public fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
                ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobook is optional and is forwarded as null when omitted, but audiobookId must always
         * be given.
         */
        public fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null):
                NavDirections =
                ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        public fun openConsumptionStatsFragment(): NavDirections =
                ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * The defaulted toolbarVisible comes before required parameters, so keeping its default
         * needs named arguments. For example, openPlaylistFragment(playlistId = 5, title = null,
         * type = null) forwards (true, 5, null, null), while a positional call must pass all four
         * values.
         */
        public fun openPlaylistFragment(toolbarVisible: Boolean = true, playlistId: Int, title:
                String?, type: String?): NavDirections =
                ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible, playlistId,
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
         * showToolbar defaults to true but comes before the required title, so omitting it means
         * naming title. All five values are forwarded in declaration order.
         */
        public fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle,
                tags: String, showToolbar: Boolean = true, title: String?): NavDirections =
                ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
                style, tags, showToolbar, title)

        /**
         * openDownloadFragment() with no argument forwards showToolbar = true.
         */
        public fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
                ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * As with openPlaylistFragment, the leading default toolbarVisible = true can be kept only
         * by naming playlistType, as in openMyAudiobooksFragment(playlistType = t), which forwards
         * (true, t).
         */
        public fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType:
                PlaylistType): NavDirections =
                ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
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
         * All three values are required and none has a default.
         */
        public fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean,
                isPrivate: Boolean): NavDirections =
                ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
                isOwner, isPrivate)

        /**
         * magicToken is nullable but has no default, so callers must pass it explicitly, even when
         * it is null.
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
         * The replaceTo functions forward to separate replaceTo entries of the shared graph, not
         * to the open ones, so any difference in how they navigate is set there.
         */
        public fun replaceToHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToHeaderFragment()

        /**
         * Like openPromoFragment, this takes a nullable magicToken with no default and forwards it
         * as given.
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

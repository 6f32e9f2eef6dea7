/*
 * Exposes the navigation actions reachable from the playlist menu bottom sheet as factory
 * functions that return NavDirections. Every function delegates to the function of the same name
 * on ContentNavigationGraphDirections and passes its parameters through in the same order without
 * adding anything. The returned directions are therefore exactly the ones that object builds. The
 * class holds no state and needs no order of calls.
 */
package audio.anyplay.features.playlist

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor and the companion object mean the class is never instantiated. Each
 * function is called on the class name, e.g.
 * PlaylistMenuBottomSheetDialogDirections.openRatingDialogFragment().
 */
class PlaylistMenuBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * messageId and titleId default to 0 and are forwarded as given. hasPlaybackAudio has no
         * default, so openAskForPremiumDialogFragment(true) forwards (true, 0, 0).
         */
        fun openAskForPremiumDialogFragment(hasPlaybackAudio: Boolean, messageId: Int = 0,
                titleId: Int = 0): NavDirections =
                ContentNavigationGraphDirections.openAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

        /**
         * bookId is forwarded unchecked, so any Int reaches the target directions, including a
         * negative one.
         */
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
                ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)

        fun openRatingDialogFragment(): NavDirections =
                ContentNavigationGraphDirections.openRatingDialogFragment()

        /**
         * Unlike openAskForPremiumDialogFragment, only titleId has a default here, so messageId
         * must always be supplied. openSimpleDialogFragment(id) forwards (id, 0).
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
                ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)

        fun openPlayerChaptersFragment(): NavDirections =
                ContentNavigationGraphDirections.openPlayerChaptersFragment()

        /**
         * authorName defaults to null, so openSearchFragment() and openSearchFragment(null)
         * forward the same value.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections =
                ContentNavigationGraphDirections.openSearchFragment(authorName)

        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
                ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)

        /**
         * audiobookId is required and audiobook defaults to null, so the id is always passed, even
         * when an Audiobook object is also given.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? =
                null): NavDirections =
                ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId, audiobook)

        fun openConsumptionStatsFragment(): NavDirections =
                ContentNavigationGraphDirections.openConsumptionStatsFragment()

        /**
         * toolbarVisible has a default but comes before required parameters, so callers who omit
         * it must name the rest. For example, openPlaylistFragment(playlistId = 5, title = null,
         * type = null) forwards (true, 5, null, null).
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
         * title is a non-null String here, unlike the nullable titles of the author and category
         * functions, so the compiler rejects a null tag title.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
                ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)

        /**
         * The url string is forwarded as it is; nothing at this layer checks its format.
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
         * As with openPlaylistFragment, showToolbar defaults to true but is followed by the
         * required title, so skipping it needs named arguments. tags is a single String.
         */
        fun openPlaylistGroupDetailFragment(playlistGroupId: Int, style: GroupStyle, tags: String,
                showToolbar: Boolean = true, title: String?): NavDirections =
                ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
                style, tags, showToolbar, title)

        /**
         * openDownloadFragment() with no argument forwards showToolbar = true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
                ContentNavigationGraphDirections.openDownloadFragment(showToolbar)

        /**
         * playlistType has no default and follows toolbarVisible, so
         * openMyAudiobooksFragment(playlistType = t) forwards (true, t).
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true,
                playlistType: PlaylistType): NavDirections =
                ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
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
         * The parameters match the three properties of PlaylistMenuBottomSheetDialogArgs in name,
         * type and order. The values are forwarded unchanged.
         */
        fun openPlaylistMenuBottomSheetDialog(playlistId: Int, isOwner: Boolean,
                isPrivate: Boolean): NavDirections =
                ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
                isOwner, isPrivate)

        /**
         * magicToken is nullable but has no default, so callers must pass null explicitly when
         * they have no token.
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
         * The replaceTo functions call different ContentNavigationGraphDirections functions from
         * the open functions with the same target names. Like openHeaderFragment, this one takes
         * no arguments.
         */
        fun replaceToHeaderFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToHeaderFragment()

        /**
         * Takes the same nullable magicToken as openPromoFragment but forwards it to
         * replaceToPromoFragment instead of the open action.
         */
        fun replaceToPromoFragment(magicToken: String?): NavDirections =
                ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)

        fun replaceToRetryFragment(): NavDirections =
                ContentNavigationGraphDirections.replaceToRetryFragment()

        fun openDiscoverFragment(): NavDirections =
                ContentNavigationGraphDirections.openDiscoverFragment()

        /**
         * Takes no arguments, so nothing from this class is added to the returned directions.
         */
        fun openMagickLinkFragment(): NavDirections =
                ContentNavigationGraphDirections.openMagickLinkFragment()
    }
}

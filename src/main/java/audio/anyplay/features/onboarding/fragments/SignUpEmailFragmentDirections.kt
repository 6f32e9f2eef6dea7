/*
 * Collects factory functions that each build a navigation action for the shared content graph, so
 * code in the sign-up e-mail screen can request any graph-wide destination without referring to
 * ContentNavigationGraphDirections directly. Every function forwards its arguments unchanged to
 * the matching ContentNavigationGraphDirections function and returns the resulting NavDirections,
 * which a caller then hands to its navigation layer. No state is kept, and the calls can be made
 * in any order.
 */
package audio.anyplay.features.onboarding.fragments

import androidx.navigation.NavDirections

import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor means the class is never instantiated; its functions are reached only
 * through the companion, as SignUpEmailFragmentDirections.openX(...).
 */
class SignUpEmailFragmentDirections private constructor() {
    /**
     * Each factory here is a single expression with no branching, so its result depends only on
     * the arguments given.
     */
    companion object {
        
        /**
         * messageId and titleId both default to 0, so a call passing only hasPlaybackAudio
         * forwards 0 for each; hasPlaybackAudio has no default and must always be given.
         */
        fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            messageId: Int = 0,
            titleId: Int = 0
        ): NavDirections =
            ContentNavigationGraphDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio = hasPlaybackAudio,
                messageId =  messageId,
                titleId =  titleId
            )
        
        
        /**
         * bookId is forwarded as is; no range check happens here.
         */
        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId = bookId)
        
        
        fun openRatingDialogFragment(): NavDirections =
            ContentNavigationGraphDirections.openRatingDialogFragment()
        
        
        /**
         * Only titleId has a default (0); messageId is required, so openSimpleDialogFragment(id)
         * forwards id and 0.
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
            ContentNavigationGraphDirections.openSimpleDialogFragment(
                messageId = messageId,
                titleId =  titleId
            )
        
        
        fun openPlayerChaptersFragment(): NavDirections =
            ContentNavigationGraphDirections.openPlayerChaptersFragment()
        
        
        /**
         * authorName defaults to null, so openSearchFragment() forwards a null author while
         * openSearchFragment("name") forwards that string.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections =
            ContentNavigationGraphDirections.openSearchFragment(authorName = authorName)
        
        
        /**
         * searchType is passed positionally, so it must line up with the first parameter of the
         * delegated function.
         */
        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
            ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)
        
        
        /**
         * audiobook defaults to null, letting a caller pass only the id; when an Audiobook is
         * given it is forwarded along with audiobookId without any check that the two agree.
         */
        fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
            ContentNavigationGraphDirections.openTitleDetailsFragment(
                audiobookId =  audiobookId,
                audiobook = audiobook
            )
        
        
        fun openConsumptionStatsFragment(): NavDirections =
            ContentNavigationGraphDirections.openConsumptionStatsFragment()
        
        
        /**
         * toolbarVisible has a default but comes first, so callers that want the default must name
         * the later arguments, for example openPlaylistFragment(playlistId = 5, title = null, type
         * = null), which forwards toolbarVisible = true.
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections =
            ContentNavigationGraphDirections.openPlaylistFragment(
                toolbarVisible = toolbarVisible,
                playlistId = playlistId,
                title =  title,
                type = type
            )
        
        
        /**
         * title is nullable but has no default, so callers must pass it explicitly, even as null.
         */
        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openAuthorDetailFragment(authorId = authorId, title = title)
        
        
        fun openCommentsFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentsFragment(bookId = bookId)
        
        
        fun openCommentFragment(bookId: Int): NavDirections =
            ContentNavigationGraphDirections.openCommentFragment(bookId = bookId)
        
        
        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
            ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId = categoryId, title = title)
        
        
        /**
         * Unlike the author and category variants, title here is a non-null String.
         */
        fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
            ContentNavigationGraphDirections.openTagDetailFragment(tagId = tagId, title = title)
        
        
        /**
         * url is forwarded positionally and unchanged; whatever the caller supplies goes straight
         * into the action.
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
         * showToolbar defaults to true but sits before title, which has no default, so a call
         * omitting showToolbar must name title; tags is a single String, not a list.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections =
            ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(
                playlistGroupId =  playlistGroupId,
                style = style,
                tags =  tags,
                showToolbar =  showToolbar,
                title =  title
            )
        
        
        /**
         * With no argument the toolbar flag is forwarded as true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
            ContentNavigationGraphDirections.openDownloadFragment(showToolbar = showToolbar)
        
        
        /**
         * As in openPlaylistFragment, the leading default means a call such as
         * openMyAudiobooksFragment(playlistType = t) is needed to keep toolbarVisible = true.
         */
        fun openMyAudiobooksFragment(
            toolbarVisible: Boolean = true,
            playlistType: PlaylistType
        ): NavDirections =
            ContentNavigationGraphDirections.openMyAudiobooksFragment(
                toolbarVisible =  toolbarVisible,
                playlistType = playlistType
            )
        
        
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
         * All three values are required; the two flags are forwarded exactly as the caller reports
         * them.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections =
            ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(
                playlistId =  playlistId,
                isOwner =  isOwner,
                isPrivate =  isPrivate
            )
        
        
        /**
         * magicToken is nullable without a default, so callers must state null explicitly when
         * there is no token.
         */
        fun openPromoFragment(magicToken: String?): NavDirections =
            ContentNavigationGraphDirections.openPromoFragment(magicToken = magicToken)
        
        
        fun openSignUpNameFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignUpNameFragment()
        
        
        fun openSignUpEmailFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignUpEmailFragment()
        
        
        fun openSignInEmailFragment(): NavDirections =
            ContentNavigationGraphDirections.openSignInEmailFragment()
        
        
        fun openPasswordFragment(): NavDirections =
            ContentNavigationGraphDirections.openPasswordFragment()
        
        
        /**
         * The replaceTo functions map to different graph actions from the similarly named open
         * functions, so swapping one for the other changes which action is fired.
         */
        fun replaceToHeaderFragment(): NavDirections =
            ContentNavigationGraphDirections.replaceToHeaderFragment()
        
        
        /**
         * Same token handling as openPromoFragment, forwarded to the replace action instead.
         */
        fun replaceToPromoFragment(magicToken: String?): NavDirections =
            ContentNavigationGraphDirections.replaceToPromoFragment(magicToken = magicToken)
        
        
        fun replaceToRetryFragment(): NavDirections =
            ContentNavigationGraphDirections.replaceToRetryFragment()
        
        
        fun openDiscoverFragment(): NavDirections =
            ContentNavigationGraphDirections.openDiscoverFragment()
        
        
        fun openMagickLinkFragment(): NavDirections =
            ContentNavigationGraphDirections.openMagickLinkFragment()
        
    }
}

/*
 * Gives one screen a set of factory functions for navigation actions, each returning a
 * NavDirections for a NavController. Every function passes its parameters unchanged, in the same
 * order, to the function of the same name on ContentNavigationGraphDirections, so routes, argument
 * keys and checks live there and this class holds no state. Default values are repeated here and
 * applied at the call site of these functions, so a default changed in
 * ContentNavigationGraphDirections must also be changed here, or callers going through this class
 * keep the old value.
 */
package audio.anyplay.features.group

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor means the companion object is the only way to use this class, which has
 * no instance members.
 */
class PlaylistsGroupDetailFragmentDirections private constructor() {
    companion object {
        /**
         * messageId and titleId default to 0, so a caller may pass only hasPlaybackAudio, and both
         * zeros are forwarded as they are.
         */
        fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            messageId: Int = 0,
            titleId: Int = 0
        ): NavDirections {
            return (ContentNavigationGraphDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio,
                messageId,
                titleId
            ))
        }

        fun openStartPlaybackDialogFragment(bookId: Int): NavDirections {
            return (ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId))
        }

        fun openRatingDialogFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openRatingDialogFragment())
        }

        /**
         * Only titleId has a default, so messageId is required. openSimpleDialogFragment(m)
         * forwards m and 0.
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections {
            return (ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId))
        }

        fun openPlayerChaptersFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openPlayerChaptersFragment())
        }

        /**
         * authorName may be left out, in which case null is forwarded.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections {
            return (ContentNavigationGraphDirections.openSearchFragment(authorName))
        }

        fun openSearchV2ResultFragment(searchType: SearchType): NavDirections {
            return (ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType))
        }

        /**
         * audiobook is optional and nullable, so a caller with only the id can call
         * openTitleDetailsFragment(audiobookId), which forwards null for audiobook.
         */
        fun openTitleDetailsFragment(
            audiobookId: Int,
            audiobook: Audiobook? = null
        ): NavDirections {
            return (ContentNavigationGraphDirections.openTitleDetailsFragment(
                audiobookId,
                audiobook
            ))
        }

        fun openConsumptionStatsFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openConsumptionStatsFragment())
        }

        /**
         * toolbarVisible has a default but comes before required parameters, so a call that leaves
         * it out must use named arguments. For example, openPlaylistFragment(playlistId = 7, title
         * = null, type = null) forwards toolbarVisible as true.
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections {
            return (ContentNavigationGraphDirections.openPlaylistFragment(
                toolbarVisible,
                playlistId,
                title,
                type
            ))
        }

        fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections {
            return (ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title))
        }

        fun openCommentsFragment(bookId: Int): NavDirections {
            return (ContentNavigationGraphDirections.openCommentsFragment(bookId))
        }

        fun openCommentFragment(bookId: Int): NavDirections {
            return (ContentNavigationGraphDirections.openCommentFragment(bookId))
        }

        /**
         * title is nullable here, as in openAuthorDetailFragment, while openTagDetailFragment
         * below requires a non-null title.
         */
        fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections {
            return (ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title))
        }

        fun openTagDetailFragment(tagId: Int, title: String): NavDirections {
            return (ContentNavigationGraphDirections.openTagDetailFragment(tagId, title))
        }

        /**
         * The url string is forwarded without any checking or encoding in this class.
         */
        fun openWebviewFragment(url: String): NavDirections {
            return (ContentNavigationGraphDirections.openWebviewFragment(url))
        }

        fun openSettingsFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openSettingsFragment())
        }

        fun openEditProfileFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openEditProfileFragment())
        }

        fun openLanguageFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openLanguageFragment())
        }

        fun openAddLanguageFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openAddLanguageFragment())
        }

        fun openProfileEditNameFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openProfileEditNameFragment())
        }

        fun openChangePasswordFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openChangePasswordFragment())
        }

        fun openChangeEmailFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openChangeEmailFragment())
        }

        fun openSubscriptionsFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openSubscriptionsFragment())
        }

        fun openForYouFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openForYouFragment())
        }

        /**
         * The parameters have the same names, types and order, and the same showToolbar default,
         * as the properties of PlaylistsGroupDetailFragmentArgs.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections {
            return (ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(
                playlistGroupId,
                style,
                tags,
                showToolbar,
                title
            ))
        }

        /**
         * showToolbar defaults to true, so openDownloadFragment() forwards true.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections {
            return (ContentNavigationGraphDirections.openDownloadFragment(showToolbar))
        }

        /**
         * As in openPlaylistFragment, the leading default means a call that leaves it out is
         * written as openMyAudiobooksFragment(playlistType = t), which forwards toolbarVisible as
         * true.
         */
        fun openMyAudiobooksFragment(
            toolbarVisible: Boolean = true,
            playlistType: PlaylistType
        ): NavDirections {
            return (ContentNavigationGraphDirections.openMyAudiobooksFragment(
                toolbarVisible,
                playlistType
            ))
        }

        fun openHeaderFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openHeaderFragment())
        }

        fun openResumePlayBottomSheetDialog(): NavDirections {
            return (ContentNavigationGraphDirections.openResumePlayBottomSheetDialog())
        }

        fun openPlaybackStatsDialog(): NavDirections {
            return (ContentNavigationGraphDirections.openPlaybackStatsDialog())
        }

        fun openPlaybackSpeedBottomSheetDialog(): NavDirections {
            return (ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog())
        }

        fun openSleepTimerBottomSheetDialog(): NavDirections {
            return (ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog())
        }

        fun openDownloadBottomSheetDialog(): NavDirections {
            return (ContentNavigationGraphDirections.openDownloadBottomSheetDialog())
        }

        /**
         * All three values are required, since none of them has a default.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections {
            return (ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(
                playlistId,
                isOwner,
                isPrivate
            ))
        }

        /**
         * magicToken is nullable but has no default, so a caller without a token must pass null
         * explicitly.
         */
        fun openPromoFragment(magicToken: String?): NavDirections {
            return (ContentNavigationGraphDirections.openPromoFragment(magicToken))
        }

        fun openSignUpNameFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openSignUpNameFragment())
        }

        fun openSignUpEmailFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openSignUpEmailFragment())
        }

        fun openSignInEmailFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openSignInEmailFragment())
        }

        fun openPasswordFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openPasswordFragment())
        }

        fun replaceToHeaderFragment(): NavDirections {
            return (ContentNavigationGraphDirections.replaceToHeaderFragment())
        }

        /**
         * Takes the same nullable magicToken as openPromoFragment, but it forwards to a separate
         * action on ContentNavigationGraphDirections.
         */
        fun replaceToPromoFragment(magicToken: String?): NavDirections {
            return (ContentNavigationGraphDirections.replaceToPromoFragment(magicToken))
        }

        /**
         * Takes no arguments, like most functions here, so its result depends only on
         * ContentNavigationGraphDirections.
         */
        fun replaceToRetryFragment(): NavDirections {
            return (ContentNavigationGraphDirections.replaceToRetryFragment())
        }

        fun openDiscoverFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openDiscoverFragment())
        }

        fun openMagickLinkFragment(): NavDirections {
            return (ContentNavigationGraphDirections.openMagickLinkFragment())
        }
    }
}

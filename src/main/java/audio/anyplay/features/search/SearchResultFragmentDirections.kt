/*
 * Provides the navigation actions that can be started from the search result screen, each
 * returning the NavDirections built by the ContentNavigationGraphDirections function of the same
 * name. Every argument is passed on unchanged and in the same order, and no state is kept between
 * calls. Default values declared here are filled in before the call is forwarded, so an omitted
 * argument reaches the graph function as that explicit default. For example,
 * openDownloadFragment() forwards showToolbar = true.
 */
package audio.anyplay.features.search

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion functions.
 */
class SearchResultFragmentDirections private constructor() {


    companion object {
        /**
         * Only hasPlaybackAudio is required. openAskForPremiumDialogFragment(true) forwards (true,
         * 0, 0). messageId and titleId are both Int, so swapping them still compiles and silently
         * shows the wrong text.
         */
        fun openAskForPremiumDialogFragment(
            hasPlaybackAudio: Boolean,
            messageId: Int = 0,
            titleId: Int = 0
        ): NavDirections {
            return ContentNavigationGraphDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio,
                messageId,
                titleId
            )
        }

        fun openStartPlaybackDialogFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openStartPlaybackDialogFragment(
                bookId
            )
        }

        fun openRatingDialogFragment(): NavDirections {
            return ContentNavigationGraphDirections.openRatingDialogFragment()
        }

        /**
         * Unlike the premium dialog, messageId has no default here, and only titleId falls back to
         * 0.
         */
        fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections {
            return ContentNavigationGraphDirections.openSimpleDialogFragment(messageId, titleId)
        }

        fun openPlayerChaptersFragment(): NavDirections {
            return ContentNavigationGraphDirections.openPlayerChaptersFragment()
        }

        /**
         * When authorName is omitted, null is forwarded.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections {
            return ContentNavigationGraphDirections.openSearchFragment(authorName)
        }

        /**
         * Takes the same SearchType type that SearchResultFragmentArgs carries as its only field.
         */
        fun openSearchV2ResultFragment(
            searchType: SearchType
        ): NavDirections {
            return ContentNavigationGraphDirections.openSearchV2ResultFragment(
                searchType
            )
        }

        /**
         * audiobookId is always required. The Audiobook object is optional and is forwarded as
         * null when omitted.
         */
        fun openTitleDetailsFragment(
            audiobookId: Int,
            audiobook: Audiobook? = null
        ): NavDirections {
            return ContentNavigationGraphDirections.openTitleDetailsFragment(
                audiobookId,
                audiobook
            )
        }

        fun openConsumptionStatsFragment(): NavDirections {
            return ContentNavigationGraphDirections.openConsumptionStatsFragment()
        }

        /**
         * toolbarVisible has a default but comes before parameters without defaults. To skip it,
         * callers must name the rest. For example, openPlaylistFragment(playlistId = 5, title =
         * null, type = null) forwards (true, 5, null, null).
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistFragment(
                toolbarVisible,
                playlistId,
                title,
                type
            )
        }

        /**
         * title may be null here and is forwarded as is.
         */
        fun openAuthorDetailFragment(
            authorId: Int,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openAuthorDetailFragment(
                authorId,
                title
            )
        }

        fun openCommentsFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openCommentsFragment(
                bookId
            )
        }

        fun openCommentFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openCommentFragment(
                bookId
            )
        }

        fun openCategoryDetailFragment(
            categoryId: Int,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openCategoryDetailFragment(
                categoryId,
                title
            )
        }

        /**
         * title is non-null here, unlike the author and category actions, so callers must supply a
         * String.
         */
        fun openTagDetailFragment(
            tagId: Int,
            title: String
        ): NavDirections {
            return ContentNavigationGraphDirections.openTagDetailFragment(
                tagId,
                title
            )
        }

        /**
         * The url string is forwarded without any checks in this function.
         */
        fun openWebviewFragment(
            url: String
        ): NavDirections {
            return ContentNavigationGraphDirections.openWebviewFragment(
                url
            )
        }

        fun openSettingsFragment(): NavDirections {
            return ContentNavigationGraphDirections.openSettingsFragment()
        }

        fun openEditProfileFragment(): NavDirections {
            return ContentNavigationGraphDirections.openEditProfileFragment()
        }

        fun openLanguageFragment(): NavDirections {
            return ContentNavigationGraphDirections.openLanguageFragment()
        }

        fun openAddLanguageFragment(): NavDirections {
            return ContentNavigationGraphDirections.openAddLanguageFragment()
        }

        fun openProfileEditNameFragment(): NavDirections {
            return ContentNavigationGraphDirections.openProfileEditNameFragment()
        }

        fun openChangePasswordFragment(): NavDirections {
            return ContentNavigationGraphDirections.openChangePasswordFragment()
        }

        fun openChangeEmailFragment(): NavDirections {
            return ContentNavigationGraphDirections.openChangeEmailFragment()
        }

        fun openSubscriptionsFragment(): NavDirections {
            return ContentNavigationGraphDirections.openSubscriptionsFragment()
        }

        fun openForYouFragment(): NavDirections {
            return ContentNavigationGraphDirections.openForYouFragment()
        }

        /**
         * showToolbar defaults to true but sits before title, which has no default. Omitting
         * showToolbar therefore needs a named title. For example,
         * openPlaylistGroupDetailFragment(7, style, tags, title = null) forwards (7, style, tags,
         * true, null). tags is a non-null String, and an empty string is passed through unchanged.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(
                playlistGroupId,
                style,
                tags,
                showToolbar,
                title
            )
        }

        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections {
            return ContentNavigationGraphDirections.openDownloadFragment(showToolbar)
        }

        /**
         * Follows the same ordering as openPlaylistFragment: toolbarVisible defaults to true, so
         * playlistType must be named when toolbarVisible is left out.
         */
        fun openMyAudiobooksFragment(
            toolbarVisible: Boolean = true,
            playlistType: PlaylistType
        ): NavDirections {
            return ContentNavigationGraphDirections.openMyAudiobooksFragment(
                toolbarVisible,
                playlistType
            )
        }

        fun openHeaderFragment(): NavDirections {
            return ContentNavigationGraphDirections.openHeaderFragment()
        }

        fun openResumePlayBottomSheetDialog(): NavDirections {
            return ContentNavigationGraphDirections.openResumePlayBottomSheetDialog()
        }

        fun openPlaybackStatsDialog(): NavDirections {
            return ContentNavigationGraphDirections.openPlaybackStatsDialog()
        }

        fun openPlaybackSpeedBottomSheetDialog(): NavDirections {
            return ContentNavigationGraphDirections.openPlaybackSpeedBottomSheetDialog()
        }

        fun openSleepTimerBottomSheetDialog(): NavDirections {
            return ContentNavigationGraphDirections.openSleepTimerBottomSheetDialog()
        }

        fun openDownloadBottomSheetDialog(): NavDirections {
            return ContentNavigationGraphDirections.openDownloadBottomSheetDialog()
        }

        /**
         * All three values are required and forwarded in order. isOwner and isPrivate are both
         * Boolean, so swapping them compiles without error, which makes named arguments the safer
         * call form.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(
                playlistId,
                isOwner,
                isPrivate
            )
        }

        /**
         * magicToken is nullable and has no default here, so callers must pass a value or an
         * explicit null.
         */
        fun openPromoFragment(magicToken: String?): NavDirections {
            return ContentNavigationGraphDirections.openPromoFragment(magicToken)
        }

        fun openSignUpNameFragment(): NavDirections {
            return ContentNavigationGraphDirections.openSignUpNameFragment()
        }

        fun openSignUpEmailFragment(): NavDirections {
            return ContentNavigationGraphDirections.openSignUpEmailFragment()
        }

        fun openSignInEmailFragment(): NavDirections {
            return ContentNavigationGraphDirections.openSignInEmailFragment()
        }

        fun openPasswordFragment(): NavDirections {
            return ContentNavigationGraphDirections.openPasswordFragment()
        }

        fun replaceToHeaderFragment(): NavDirections {
            return ContentNavigationGraphDirections.replaceToHeaderFragment()
        }

        /**
         * Takes the same nullable magicToken as openPromoFragment and forwards it to the replaceTo
         * action of the graph.
         */
        fun replaceToPromoFragment(magicToken: String?): NavDirections {
            return ContentNavigationGraphDirections.replaceToPromoFragment(magicToken)
        }

        fun replaceToRetryFragment(): NavDirections {
            return ContentNavigationGraphDirections.replaceToRetryFragment()
        }

        fun openDiscoverFragment(): NavDirections {
            return ContentNavigationGraphDirections.openDiscoverFragment()
        }

        fun openMagickLinkFragment(): NavDirections {
            return ContentNavigationGraphDirections.openMagickLinkFragment()
        }

    }
}

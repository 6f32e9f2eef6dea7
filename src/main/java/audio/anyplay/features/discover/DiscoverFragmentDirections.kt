/*
 * Collects the navigation actions reachable from the discover screen as static factories. Each
 * factory passes its arguments unchanged and in the same order to the same-named factory on
 * ContentNavigationGraphDirections, then returns that NavDirections. The class holds no state and
 * its private constructor blocks instances, so callers use the companion methods directly and hand
 * the result to a NavController. Every call passes all arguments explicitly, so only the defaults
 * declared here take effect when callers omit a value.
 */
package audio.anyplay.features.discover

import androidx.navigation.NavDirections
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType

class DiscoverFragmentDirections private constructor() {
    companion object {
        /**
         * Both ids default to 0 when omitted; hasPlaybackAudio has no default and must always be
         * given.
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
        
        /**
         * The book id is forwarded as is, with no checking here.
         */
        fun openStartPlaybackDialogFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openStartPlaybackDialogFragment(bookId)
        }
        
        fun openRatingDialogFragment(): NavDirections {
            return ContentNavigationGraphDirections.openRatingDialogFragment()
        }
        
        /**
         * messageId is required, while titleId falls back to 0, the same default used by
         * openAskForPremiumDialogFragment.
         */
        fun openSimpleDialogFragment(
            messageId: Int,
            titleId: Int = 0
        ): NavDirections {
            return ContentNavigationGraphDirections.openSimpleDialogFragment(messageId,
                    titleId)
        }
        
        fun openPlayerChaptersFragment(): NavDirections {
            return ContentNavigationGraphDirections.openPlayerChaptersFragment()
        }
        
        /**
         * authorName is optional, so calling with no argument forwards null. DiscoverFragment
         * reaches search through SearchFragmentDirections instead of this method.
         */
        fun openSearchFragment(authorName: String? = null): NavDirections {
            return ContentNavigationGraphDirections.openSearchFragment(authorName)
        }
        
        /**
         * searchType is required and non-null, so a type must be chosen before navigating.
         */
        fun openSearchV2ResultFragment(
            searchType: SearchType
        ): NavDirections {
            return ContentNavigationGraphDirections.openSearchV2ResultFragment(searchType)
        }
        
        /**
         * audiobook defaults to null, so callers can navigate with only the id; when an Audiobook
         * is already loaded, it travels alongside the id.
         */
        fun openTitleDetailsFragment(
            audiobookId: Int,
            audiobook: Audiobook? = null
        ): NavDirections {
            return ContentNavigationGraphDirections.openTitleDetailsFragment(audiobookId,
                    audiobook)
        }
        
        fun openConsumptionStatsFragment(): NavDirections {
            return ContentNavigationGraphDirections.openConsumptionStatsFragment()
        }
        
        /**
         * toolbarVisible defaults to true but comes before the required playlistId. A caller
         * relying on that default must therefore name the later arguments, for example
         * openPlaylistFragment(playlistId = 5, title = null, type = null). title and type are
         * nullable but have no defaults, so they must always be passed.
         */
        fun openPlaylistFragment(
            toolbarVisible: Boolean = true,
            playlistId: Int,
            title: String?,
            type: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistFragment(toolbarVisible,
                    playlistId, title, type)
        }
        
        /**
         * title may be null; authorId is forwarded unchanged.
         */
        fun openAuthorDetailFragment(
            authorId: Int,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openAuthorDetailFragment(authorId, title)
        }
        
        /**
         * Takes only bookId, like openCommentFragment below; the two differ only in which delegate
         * they call, so keep them apart when editing.
         */
        fun openCommentsFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openCommentsFragment(bookId)
        }
        
        fun openCommentFragment(
            bookId: Int
        ): NavDirections {
            return ContentNavigationGraphDirections.openCommentFragment(bookId)
        }
        
        /**
         * title is nullable here, unlike openTagDetailFragment, which requires a non-null title.
         */
        fun openCategoryDetailFragment(
            categoryId: Int,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openCategoryDetailFragment(categoryId, title)
        }
        
        /**
         * title is non-null, so a caller holding a nullable title has to resolve it before
         * calling.
         */
        fun openTagDetailFragment(
            tagId: Int,
            title: String
        ): NavDirections {
            return ContentNavigationGraphDirections.openTagDetailFragment(tagId, title)
        }
        
        /**
         * The url is forwarded as given; nothing here parses or checks it.
         */
        fun openWebviewFragment(
            url: String
        ): NavDirections {
            return ContentNavigationGraphDirections.openWebviewFragment(url)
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
         * showToolbar defaults to true yet is followed by the required title, so omitting it means
         * passing title by name. tags is a non-null String, and the equivalent call in
         * DiscoverPlaylistGroupViewModel through SearchFragmentDirections passes an empty string
         * there.
         */
        fun openPlaylistGroupDetailFragment(
            playlistGroupId: Int,
            style: GroupStyle,
            tags: String,
            showToolbar: Boolean = true,
            title: String?
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistGroupDetailFragment(playlistGroupId,
                    style, tags, showToolbar, title)
        }
        
        /**
         * showToolbar is the only argument and defaults to true, so openDownloadFragment() shows
         * the toolbar.
         */
        fun openDownloadFragment(showToolbar: Boolean = true): NavDirections {
            return ContentNavigationGraphDirections.openDownloadFragment(showToolbar)
        }
        
        /**
         * As with openPlaylistFragment, the leading toolbarVisible default means playlistType must
         * be named when toolbarVisible is omitted.
         */
        fun openMyAudiobooksFragment(toolbarVisible: Boolean = true,
                playlistType: PlaylistType): NavDirections {
            return ContentNavigationGraphDirections.openMyAudiobooksFragment(toolbarVisible,
                    playlistType)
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
         * All three arguments are required. The two flags are forwarded in the order isOwner,
         * isPrivate, and swapping them at a call site still compiles, so named arguments help.
         */
        fun openPlaylistMenuBottomSheetDialog(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): NavDirections {
            return ContentNavigationGraphDirections.openPlaylistMenuBottomSheetDialog(playlistId,
                    isOwner, isPrivate)
        }
        
        /**
         * magicToken is nullable but has no default, so callers without a token must pass null
         * explicitly.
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
        
        /**
         * The replaceTo actions call their own delegate factories, separate from the matching open
         * ones, so changing openHeaderFragment or openPromoFragment does not affect them.
         */
        fun replaceToHeaderFragment(): NavDirections {
            return ContentNavigationGraphDirections.replaceToHeaderFragment()
        }
        
        /**
         * Same nullable, default-free magicToken contract as openPromoFragment.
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

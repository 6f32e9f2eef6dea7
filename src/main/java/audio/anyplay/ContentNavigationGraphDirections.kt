/*
 * Builds the navigation requests for the content graph's actions. Each companion function returns
 * a NavDirections that pairs one action id from R.id with a Bundle of that action's arguments.
 * Actions with no arguments use ActionOnlyNavDirections. Actions with arguments get a private data
 * class whose arguments getter writes each property into a new Bundle under a fixed string key.
 * Callers only see the NavDirections interface. Argument types that are not primitives or strings
 * are stored by checking at runtime whether their class is Parcelable or Serializable.
 */
package audio.anyplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.search.SearchType
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * way in. The nested classes are private as well, so callers can only hold the NavDirections they
 * return.
 */
class ContentNavigationGraphDirections private constructor() {
  /**
   * Being a data class, two requests built from the same three values are equal and have the same
   * hash code.
   */
  private data class OpenAskForPremiumDialogFragment(
    val hasPlaybackAudio: Boolean,
    val messageId: Int = 0,
    val titleId: Int = 0
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openAskForPremiumDialogFragment

    /**
     * The getter builds a new Bundle on every read, so editing a returned Bundle does not change
     * what the next read gives.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A destination finds each value only under this exact, case-sensitive key, so renaming a
        // key here changes what the receiving side gets.
        result.putBoolean("hasPlaybackAudio", this.hasPlaybackAudio)
        // When the caller leaves messageId or titleId out, 0 is written as it is; the key is
        // always present.
        result.putInt("messageId", this.messageId)
        result.putInt("titleId", this.titleId)
        return result
      }
  }

  /**
   * This carries the same single "bookId" key as OpenCommentsFragment and OpenCommentFragment.
   * Only actionId tells the three apart.
   */
  private data class OpenStartPlaybackDialogFragment(
    val bookId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openStartPlaybackDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
      }
  }

  private data class OpenSimpleDialogFragment(
    val messageId: Int,
    val titleId: Int = 0
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openSimpleDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        result.putInt("titleId", this.titleId)
        return result
      }
  }

  private data class OpenSearchFragment(
    val authorName: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null authorName is still put into the Bundle, so the key exists and maps to null
        // rather than being absent.
        result.putString("authorName", this.authorName)
        return result
      }
  }

  private data class OpenSearchV2ResultFragment(
    val searchType: SearchType
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openSearchV2ResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class SearchType, not on the object passed in. Parcelable
        // is tested first, so a type that is both goes through putParcelable. A Kotlin enum
        // extends java.lang.Enum, which is Serializable, so a non-Parcelable enum takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putSerializable("searchType", this.searchType as Serializable)
        } else {
          // This throws when arguments is read, not when the request is built.
          // openSearchV2ResultFragment therefore always returns normally, and any failure shows up
          // only at navigation time.
          throw UnsupportedOperationException(SearchType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class OpenTitleDetailsFragment(
    val audiobookId: Int,
    val audiobook: Audiobook? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openTitleDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("audiobookId", this.audiobookId)
        // audiobook may be null, so the casts are to nullable types. A null audiobook is stored as
        // a null value under "audiobook".
        if (Parcelable::class.java.isAssignableFrom(Audiobook::class.java)) {
          result.putParcelable("audiobook", this.audiobook as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Audiobook::class.java)) {
          result.putSerializable("audiobook", this.audiobook as Serializable?)
        }
        return result
      }
  }

  /**
   * toolbarVisible has a default but comes before required parameters. To omit it, callers must
   * name the rest: openPlaylistFragment(playlistId = 5, title = null, type = null) stores true, 5,
   * null, null.
   */
  private data class OpenPlaylistFragment(
    val toolbarVisible: Boolean = true,
    val playlistId: Int,
    val title: String?,
    val type: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openPlaylistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("toolbarVisible", this.toolbarVisible)
        result.putInt("playlistId", this.playlistId)
        // title and type are nullable and are always written, as null when absent.
        result.putString("title", this.title)
        result.putString("type", this.type)
        return result
      }
  }

  private data class OpenAuthorDetailFragment(
    val authorId: Int,
    val title: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openAuthorDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("authorId", this.authorId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class OpenCommentsFragment(
    val bookId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openCommentsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
      }
  }

  private data class OpenCommentFragment(
    val bookId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openCommentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
      }
  }

  private data class OpenCategoryDetailFragment(
    val categoryId: Int,
    val title: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openCategoryDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Unlike the author and category requests, title here is a non-null String, so the key always
   * holds a real string.
   */
  private data class OpenTagDetailFragment(
    val tagId: Int,
    val title: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openTagDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tagId", this.tagId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class OpenWebviewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * showToolbar has a default but sits before title, which has none. Leaving showToolbar out
   * therefore requires passing title by name.
   */
  private data class OpenPlaylistGroupDetailFragment(
    val playlistGroupId: Int,
    val style: GroupStyle,
    val tags: String,
    val showToolbar: Boolean = true,
    val title: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openPlaylistGroupDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistGroupId", this.playlistGroupId)
        // style uses the same Parcelable-then-Serializable test as searchType, and throws on read
        // if GroupStyle is neither.
        if (Parcelable::class.java.isAssignableFrom(GroupStyle::class.java)) {
          result.putParcelable("style", this.style as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupStyle::class.java)) {
          result.putSerializable("style", this.style as Serializable)
        } else {
          throw UnsupportedOperationException(GroupStyle::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // tags is passed through as one String; nothing here splits or checks it.
        result.putString("tags", this.tags)
        result.putBoolean("showToolbar", this.showToolbar)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * With no argument, this writes showToolbar = true.
   */
  private data class OpenDownloadFragment(
    val showToolbar: Boolean = true
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openDownloadFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showToolbar", this.showToolbar)
        return result
      }
  }

  /**
   * playlistType is required even though toolbarVisible, before it, has a default. A call such as
   * openMyAudiobooksFragment(playlistType = t) stores toolbarVisible true.
   */
  private data class OpenMyAudiobooksFragment(
    val toolbarVisible: Boolean = true,
    val playlistType: PlaylistType
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openMyAudiobooksFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("toolbarVisible", this.toolbarVisible)
        if (Parcelable::class.java.isAssignableFrom(PlaylistType::class.java)) {
          result.putParcelable("playlistType", this.playlistType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaylistType::class.java)) {
          result.putSerializable("playlistType", this.playlistType as Serializable)
        } else {
          throw UnsupportedOperationException(PlaylistType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three values are required and are written as they are.
   */
  private data class OpenPlaylistMenuBottomSheetDialog(
    val playlistId: Int,
    val isOwner: Boolean,
    val isPrivate: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openPlaylistMenuBottomSheetDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putBoolean("isOwner", this.isOwner)
        result.putBoolean("isPrivate", this.isPrivate)
        return result
      }
  }

  /**
   * This class and ReplaceToPromoFragment write the same nullable "magicToken" key. They differ
   * only in the action id they carry.
   */
  private data class OpenPromoFragment(
    val magicToken: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.openPromoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("magicToken", this.magicToken)
        return result
      }
  }

  private data class ReplaceToPromoFragment(
    val magicToken: String?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.replaceToPromoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("magicToken", this.magicToken)
        return result
      }
  }

  /**
   * Each function mirrors its class's constructor, including default values, and returns it typed
   * as NavDirections. Argument-free actions are wrapped in ActionOnlyNavDirections instead of
   * getting a class of their own.
   */
  companion object {
    /**
     * openAskForPremiumDialogFragment(true) yields hasPlaybackAudio true with messageId and
     * titleId both 0.
     */
    fun openAskForPremiumDialogFragment(
      hasPlaybackAudio: Boolean,
      messageId: Int = 0,
      titleId: Int = 0
    ): NavDirections = OpenAskForPremiumDialogFragment(hasPlaybackAudio, messageId, titleId)

    fun openStartPlaybackDialogFragment(bookId: Int): NavDirections =
      OpenStartPlaybackDialogFragment(bookId)

    /**
     * ActionOnlyNavDirections holds only the action id; its arguments are an empty Bundle.
     */
    fun openRatingDialogFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openRatingDialogFragment)

    fun openSimpleDialogFragment(messageId: Int, titleId: Int = 0): NavDirections =
      OpenSimpleDialogFragment(messageId, titleId)

    fun openPlayerChaptersFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openPlayerChaptersFragment)

    fun openSearchFragment(authorName: String? = null): NavDirections =
      OpenSearchFragment(authorName)

    fun openSearchV2ResultFragment(searchType: SearchType): NavDirections =
      OpenSearchV2ResultFragment(searchType)

    /**
     * audiobookId is always needed; the Audiobook object is optional and defaults to null.
     */
    fun openTitleDetailsFragment(audiobookId: Int, audiobook: Audiobook? = null): NavDirections =
      OpenTitleDetailsFragment(audiobookId, audiobook)

    fun openConsumptionStatsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openConsumptionStatsFragment)

    fun openPlaylistFragment(
      toolbarVisible: Boolean = true,
      playlistId: Int,
      title: String?,
      type: String?
    ): NavDirections = OpenPlaylistFragment(toolbarVisible, playlistId, title, type)

    fun openAuthorDetailFragment(authorId: Int, title: String?): NavDirections =
      OpenAuthorDetailFragment(authorId, title)

    fun openCommentsFragment(bookId: Int): NavDirections = OpenCommentsFragment(bookId)

    fun openCommentFragment(bookId: Int): NavDirections = OpenCommentFragment(bookId)

    fun openCategoryDetailFragment(categoryId: Int, title: String?): NavDirections =
      OpenCategoryDetailFragment(categoryId, title)

    fun openTagDetailFragment(tagId: Int, title: String): NavDirections =
      OpenTagDetailFragment(tagId, title)

    fun openWebviewFragment(url: String): NavDirections = OpenWebviewFragment(url)

    fun openSettingsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openSettingsFragment)

    fun openEditProfileFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openEditProfileFragment)

    fun openLanguageFragment(): NavDirections = ActionOnlyNavDirections(R.id.openLanguageFragment)

    fun openAddLanguageFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openAddLanguageFragment)

    fun openProfileEditNameFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openProfileEditNameFragment)

    fun openChangePasswordFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openChangePasswordFragment)

    fun openChangeEmailFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openChangeEmailFragment)

    fun openSubscriptionsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openSubscriptionsFragment)

    fun openForYouFragment(): NavDirections = ActionOnlyNavDirections(R.id.openForYouFragment)

    /**
     * The argument order matches OpenPlaylistGroupDetailFragment exactly, so a positional call
     * must supply showToolbar before title.
     */
    fun openPlaylistGroupDetailFragment(
      playlistGroupId: Int,
      style: GroupStyle,
      tags: String,
      showToolbar: Boolean = true,
      title: String?
    ): NavDirections = OpenPlaylistGroupDetailFragment(playlistGroupId, style, tags, showToolbar,
        title)

    fun openDownloadFragment(showToolbar: Boolean = true): NavDirections =
      OpenDownloadFragment(showToolbar)

    /**
     * The default comes before the required playlistType, the same as in OpenMyAudiobooksFragment,
     * so positional calls need both values.
     */
    fun openMyAudiobooksFragment(toolbarVisible: Boolean = true, playlistType: PlaylistType):
        NavDirections = OpenMyAudiobooksFragment(toolbarVisible, playlistType)

    fun openHeaderFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.openHeaderFragment)

    fun openResumePlayBottomSheetDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.openResumePlayBottomSheetDialog)

    fun openPlaybackStatsDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.openPlaybackStatsDialog)

    fun openPlaybackSpeedBottomSheetDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.openPlaybackSpeedBottomSheetDialog)

    fun openSleepTimerBottomSheetDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.openSleepTimerBottomSheetDialog)

    fun openDownloadBottomSheetDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.openDownloadBottomSheetDialog)

    fun openPlaylistMenuBottomSheetDialog(
      playlistId: Int,
      isOwner: Boolean,
      isPrivate: Boolean
    ): NavDirections = OpenPlaylistMenuBottomSheetDialog(playlistId, isOwner, isPrivate)

    /**
     * magicToken may be null and is passed through without checks.
     */
    fun openPromoFragment(magicToken: String?): NavDirections = OpenPromoFragment(magicToken)

    fun openSignUpNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.openSignUpNameFragment)

    fun openSignUpEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.openSignUpEmailFragment)

    fun openSignInEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.openSignInEmailFragment)

    fun openPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.openPasswordFragment)

    fun replaceToHeaderFragment(): NavDirections = ActionOnlyNavDirections(R.id.replaceToHeaderFragment)

    /**
     * This takes the same argument as openPromoFragment but uses the replaceToPromoFragment action
     * id.
     */
    fun replaceToPromoFragment(magicToken: String?): NavDirections = ReplaceToPromoFragment(magicToken)

    fun replaceToRetryFragment(): NavDirections = ActionOnlyNavDirections(R.id.replaceToRetryFragment)

    fun openDiscoverFragment(): NavDirections = ActionOnlyNavDirections(R.id.openDiscoverFragment)

    /**
     * Like the other argument-free functions, this returns a fresh ActionOnlyNavDirections on each
     * call.
     */
    fun openMagickLinkFragment(): NavDirections = ActionOnlyNavDirections(R.id.openMagickLinkFragment)
  }
}

/*
 * Room row for one user profile, keyed by id, with a cache time and device language beside the
 * constructor columns. It derives a full name and uses a remote config interval to decide whether
 * the premium banner is due.
 */
package audio.anyplay.domain.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.time.Duration
import java.time.Instant

/**
 * Data class containing profile info
 */
@Entity(tableName = "profiles")
data class AnyplayProfile(
  @PrimaryKey var id: Int,
  var firstName: String?,
  var lastName: String?,
  var phone: String?,
  var avatarImageURL: String?,
  var bio: String?,
  var territoryId: Int?,
  var territoryCode: String?,
  var provider: String?,
  var email: String?,
  var defaultUser: Boolean?,
  var displayName: String?,
  var followersCount: Long?,
  var sessionKey: String?,
  var findawayID: String?,
  var hadTrial: Boolean?,
  var followingCount: Long?,
  var savedTitleId: Int?,
  var lastBannerAccess: Instant?,
  var revenueCatId: String,
  var isAdmin: Boolean,
  var createdAt: Instant,
  var amountSpent: Int?,
  var renewals: Int?
) {

  /**
   * Set to the instant this object is constructed.
   */
  var cachedAt: Instant = Instant.now()

  /** The device language, set when the profile is stored. */
  var language: String? = null

  /**
   * Joins the two names with one space; a null part appears as the text null.
   */
  val fullName: String get() {
    return "$firstName $lastName"
  }

  fun shouldShowPremiumBanner(): Boolean {
    val lastBannerAccess = this.lastBannerAccess
    // With no recorded banner access, the banner is always due.
    if (lastBannerAccess == null) {
      return true
    }

    val now = Instant.now()
    val duration = Duration.between(lastBannerAccess, now)
    // Elapsed time is truncated to whole minutes and must strictly exceed the configured value:
    // with 60, 60m59s gives false and 61 minutes gives true.
    return duration.toMinutes() > Firebase.remoteConfig.getLong("paywall_show_frequency")
  }
}

/*
 * Models the JSON body of a sign-in reply for Gson and turns it into domain objects. Gson fills
 * SignInResponse, whose "user" key holds a ProfileResponse. That wraps LoginResponseData, whose
 * attributes carry the profile fields plus nested territory, subscription, saved-titles and
 * ISO-code wrappers. Callers then use toProfile to flatten those attributes into an AnyplayProfile
 * and toLanguages to map the ISO codes. Each nested wrapper follows a data/attributes shape, so
 * every level is reached through its data property.
 */
package audio.anyplay.network.auth

import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.network.languages.IsoCodeResponse
import audio.anyplay.network.languages.Languages
import audio.anyplay.network.my.saved.LoginSavedTitlesResponse
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.Instant

/**
 * The JSON key "user" is mapped to the property data, and new_user falls back to false when the
 * key is missing.
 */
data class SignInResponse(@SerializedName("new_user") var newUser: Boolean = false,
                          @SerializedName("user") var data: ProfileResponse) {
    /**
     * The id here is separate from attributes.id, and toProfile reads only the one inside
     * attributes.
     */
    data class ProfileResponse(var id: Int? = 0,
                               var data: LoginResponseData) {
        val email: String?
            get() = data.attributes.email

        /**
         * Reads every value from data.attributes and passes them to the AnyplayProfile
         * constructor, which takes its arguments by position.
         */
        fun toProfile(): AnyplayProfile {
            val id = data.attributes.id
            val firstName = data.attributes.firstName
            val lastName = data.attributes.lastName
            val phone = data.attributes.phone
            val avatarImageURL = data.attributes.avatarImageURL
            val bio = data.attributes.bio
            val provider = data.attributes.provider
            // Any missing level in the territory chain yields null rather than an exception.
            val territoryId = data.attributes.territory?.data?.id
            val territoryCode = data.attributes.territory?.data?.attributes?.code
            val email = data.attributes.email
            val defaultUser = data.attributes.defaultUser
            val displayName = data.attributes.displayName
            val followersCount = data.attributes.followersCount
            val sessionKey = data.attributes.sessionKey
            val findawayID = data.attributes.findawayID
            val hadTrial = data.attributes.hadTrial
            val followingCount = data.attributes.followingCount
            val savedTitlesId = data.attributes.savedTitles?.data?.id
            // Without rc_app_id, the numeric attributes id is used as text; for example, id 42
            // gives "42".
            val revenueCatAppID = data.attributes.revenueCatId ?: "${data.attributes.id}"
            val isAdmin = data.attributes.isAdmin ?: false
            // Instant.parse expects an ISO-8601 instant such as "2021-03-04T10:15:30Z" and throws
            // DateTimeParseException on any other form, which aborts the whole conversion.
            val userCreatedAt = Instant.parse(data.attributes.createdAt)
            val amountSpent = data.attributes.subscription?.data?.attributes?.spent
            // spent is multiplied by ten and BigDecimal.toInt drops the fraction; for example,
            // 4.99 becomes 49.9 and then 49. When there is no subscription, the result is null.
            val subscriptionSKU: Int? = amountSpent?.multiply(BigDecimal(10))?.toInt()
            val subscriptionRenewals: Int? = data.attributes.subscription?.data?.attributes?.renewals

            // These arguments are positional, so any reordering here or in the AnyplayProfile
            // constructor silently shifts values into the wrong fields.
            return AnyplayProfile(id,
                    firstName,
                    lastName,
                    phone,
                    avatarImageURL,
                    bio,
                    territoryId,
                    territoryCode,
                    provider,
                    email,
                    defaultUser,
                    displayName,
                    followersCount,
                    sessionKey,
                    findawayID,
                    hadTrial,
                    followingCount,
                    savedTitlesId,
                    null,
                    revenueCatAppID,
                    isAdmin,
                    userCreatedAt,
                    subscriptionSKU,
                    subscriptionRenewals)
        }

        /**
         * Returns null when the iso_codes key is absent.
         */
        fun toLanguages(): List<AnyplayProfileIsoCode>? =
                data.attributes.isoCodes?.toDomain()
    }

    data class LoginResponseData(val id: String,
                                 val type: String,
                                 val attributes: LoginResponseDataAttributes)

    data class LoginResponseDataAttributes(
            val id: Int,
            @SerializedName("first_name") val firstName: String? = null,
            @SerializedName("last_name") val lastName: String? = null,
            val phone: String? = null,
            @SerializedName("avatar_image_url") val avatarImageURL: String? = null,
            val provider: String? = null,
            val bio: String? = null,
            val territory: TerritoryResponse? = null,
            val email: String? = null,
            @SerializedName("default_user") val defaultUser: Boolean? = null,
            @SerializedName("display_name") val displayName: String? = null,
            @SerializedName("followers_count") val followersCount: Long? = null,
            @SerializedName("playlists_count") val playlistsCount: Long? = null,
            @SerializedName("session_key") val sessionKey: String,
            @SerializedName("findaway_id") val findawayID: String? = null,
            @SerializedName("rc_app_id") val revenueCatId: String? = null,
            @SerializedName("had_trial") val hadTrial: Boolean? = null,
            @SerializedName("following_count") val followingCount: Long? = null,
            val languages: Languages? = null,
            @SerializedName("iso_codes") val isoCodes: IsoCodeResponse? = null,
            @SerializedName("saved_titles") val savedTitles: LoginSavedTitlesResponse? = null,
            @SerializedName("free_playback") val freePlayback: Boolean? = null,
            @SerializedName("admin") val isAdmin: Boolean? = null,
            @SerializedName("created_at") val createdAt: String,
            @SerializedName("subscription_detail") val subscription: SubscriptionResponse? = null
    )

    data class SubscriptionResponse(
            val data: SubscriptionData
    )

    data class SubscriptionData(
            val attributes: SubscriptionAttributes
    )

    /**
     * spent is a BigDecimal, so the decimal amount is read without floating-point rounding before
     * toProfile scales it.
     */
    data class SubscriptionAttributes(
            val spent: BigDecimal?,
            val renewals: Int?
    )

    data class TerritoryResponse(
            val data: TerritoryData
    )

    data class TerritoryResponseList(
            val data: List<TerritoryData>
    )

    data class TerritoryData(
            val id: Int,
            val type: String,
            val attributes: TerritoryDataAttributes
    )

    data class TerritoryDataAttributes(
            val code: String
    )
}

/*
 * Maps a provider's license code string from the API to an enum constant tied to its Provider; any
 * code with no matching entry resolves to Unknown.
 */
package audio.anyplay.domain.licenses

import audio.anyplay.domain.audiobooks.Provider

/**
 * Provider's specific license type names we support and know about.
 */
enum class LicenseType(val provider: Provider, val code: String) {
    Unknown(Provider.Findaway, "unknown"),

    FindawayPool(
        Provider.Findaway, "pool_subscription"
    ),

    FindawayUnlimited(
        Provider.Findaway, "unlimited_subscription"
    ),

    FindawayChunk(
        Provider.Findaway, "chunk_subscription"
    );


    companion object {
        fun fromApiCode(apiCode: String): LicenseType {
            for (licenseType in values()) {
                if (licenseType.code == apiCode) {
                    return licenseType
                }
            }
            // Unrecognized codes such as "trial" land here instead of throwing, unlike valueOf;
            // the literal "unknown" matches Unknown earlier in the loop.
            return Unknown
        }
    }
}

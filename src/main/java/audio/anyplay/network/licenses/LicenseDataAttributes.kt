/*
 * License attributes; Gson maps the JSON keys book_id, license_id and business_model onto these
 * camelCase properties.
 */
package audio.anyplay.network.licenses

import com.google.gson.annotations.SerializedName

data class LicenseDataAttributes(
    val id: Int,
    @SerializedName("book_id")
    val bookId: String,
    @SerializedName("license_id")
    val licenseId: String?,
    val threshold: Long?,
    @SerializedName("business_model")
    val businessModel: String?,
)

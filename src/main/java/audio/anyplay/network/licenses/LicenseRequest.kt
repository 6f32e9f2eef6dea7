package audio.anyplay.network.licenses

import com.google.gson.annotations.SerializedName

/**
 * Only externalId (the book id) is required; userEmail and productId default to null.
 */
data class LicenseRequest(
    @SerializedName("book_id")
    var externalId: String,
    @SerializedName("user_email")
    var userEmail: String? = null,
    @SerializedName("product_id")
    var productId: String? = null,
)

/*
 * Wraps a single LicenseRequest under the JSON key licenses.
 */
package audio.anyplay.network.licenses

import com.google.gson.annotations.SerializedName

data class LicensesRequest(
    @SerializedName("licenses")
    var license: LicenseRequest,
)

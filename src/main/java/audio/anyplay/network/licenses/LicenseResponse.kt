/*
 * Top-level license reply; data, status and errors may each be null.
 */
package audio.anyplay.network.licenses

data class LicenseResponse(
    var data: LicensesResponseData?,
    var status: Int?,
    var errors: LicenseError?,
)

package audio.anyplay.network.licenses

/**
 * Wraps one LicenseRequest under the licenses key when serialised.
 */
data class LicensesRequest(
    var licenses: LicenseRequest,
)

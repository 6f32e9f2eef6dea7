package audio.anyplay.domain.profile

/**
 * Equality and hashing compare all eight fields, including the nullable flags.
 */
data class AnyplayProfileIsoCode(
  var id: Int,
  var code: String,
  var promoted: Boolean?,
  var languageName: String?,
  var localization: String?,
  var position: Int?,
  var isDefault: Boolean?,
  var enabled: Boolean?
)

/*
 * Room row in the iso_codes table describing one language option; id is stored as the languageId
 * column and enabled as isSelected.
 */
package audio.anyplay.domain.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "iso_codes")
data class AnyplayProfileIsoCode(
  @PrimaryKey @ColumnInfo(name = "languageId") var id: Int,
  var code: String,
  var promoted: Boolean?,
  var languageName: String?,
  var localization: String?,
  var position: Int?,
  var isDefault: Boolean?,
  @ColumnInfo(name = "isSelected") var enabled: Boolean?
)

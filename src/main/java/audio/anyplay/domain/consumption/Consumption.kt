/*
 * Room entity for one played minute of a license on a date, with its source, which Gson names
 * playback_source.
 */
package audio.anyplay.domain.consumption

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Consumption(
    val licenseId: Int,
    val minuteSinceStart: Int,
    val date: String,
    @SerializedName("playback_source") val provider: String
) {
    @PrimaryKey(autoGenerate = true) var id: Long = 0
}

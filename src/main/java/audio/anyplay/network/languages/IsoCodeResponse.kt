package audio.anyplay.network.languages

import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.network.shared.ToDomain
import com.google.gson.annotations.SerializedName

/**
 * Content languages (ISO 639-1 codes), in the order of their position. They map as not selected
 * (enabled false, which the unselected-codes queries match); the caller marks the profile's own.
 */
data class IsoCodeResponse(
    val data: List<IsoCodeData>?
) : ToDomain<List<AnyplayProfileIsoCode>> {
    data class IsoCodeData(
        val id: String,
        val type: String,
        val attributes: IsoCodeAttributes
    )

    data class IsoCodeAttributes(
        val id: Int,
        val code: String,
        val promoted: Boolean?,
        @SerializedName("language_name")
        val languageName: String?,
        val localization: String?,
        val position: Int?,
        @SerializedName("default")
        val isDefault: Boolean?
    )

    override fun toDomain(): List<AnyplayProfileIsoCode> = data.orEmpty().map {
        AnyplayProfileIsoCode(
            it.attributes.id,
            it.attributes.code,
            it.attributes.promoted,
            it.attributes.languageName,
            it.attributes.localization,
            it.attributes.position,
            it.attributes.isDefault,
            false
        )
    }
}

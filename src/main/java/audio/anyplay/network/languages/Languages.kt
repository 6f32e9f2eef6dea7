package audio.anyplay.network.languages

/**
 * The languages of a profile (the older form of its iso codes).
 */
data class Languages(
    val data: List<LanguageData>?
) {
    data class LanguageData(
        val id: String,
        val type: String,
        val attributes: LanguageAttributes
    )

    data class LanguageAttributes(
        val id: Long,
        val name: String?,
        val code: String?
    )
}

package audio.anyplay.network.my.saved

/**
 * Points at the profile's "saved titles" playlist; its id becomes savedTitleId.
 */
data class LoginSavedTitlesResponse(
    val data: SavedTitlesData?
) {
    data class SavedTitlesData(
        val id: Int,
        val type: String
    )
}

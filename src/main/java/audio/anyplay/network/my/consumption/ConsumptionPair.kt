package audio.anyplay.network.my.consumption

/**
 * A minute since the start of the book and its provider: 1 Findaway, 2 the CDN player.
 */
data class ConsumptionPair(
    val minute: Int,
    val provider: Int
)

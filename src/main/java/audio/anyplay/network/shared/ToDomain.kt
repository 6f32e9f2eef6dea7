/*
 * Lets a transfer object convert itself; UNKNOWN_ID is -1.
 */
package audio.anyplay.network.shared

interface ToDomain<DOMAIN> {
    fun toDomain(): DOMAIN

    companion object {
        const val UNKNOWN_ID = -1
    }
}

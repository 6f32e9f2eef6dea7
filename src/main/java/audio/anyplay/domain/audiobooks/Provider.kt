/*
 * Enumerates the two provider kinds as a closed set.
 */
package audio.anyplay.domain.audiobooks

enum class Provider {
    Findaway,
    Anyplay
}

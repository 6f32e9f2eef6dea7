/*
 * Converts a domain model into its transfer object.
 */
package audio.anyplay.network.shared

interface FromDomain<DOMAIN, DTO> {
    fun fromDomain(model: DOMAIN): DTO
}

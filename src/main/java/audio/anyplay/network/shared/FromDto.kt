/*
 * Converts a transfer object into its domain model.
 */
package audio.anyplay.network.shared

interface FromDto<DTO, DOMAIN> {
    fun fromDto(model: DTO): DOMAIN
}

/*
 * Wraps general search results; data is null when the reply carries none.
 */
package audio.anyplay.network.search

data class GeneralSearchResponse(val data: List<GeneralSearchResponseData>?)

/*
 * Request body for a search call, holding paging, query text and filters under Gson key names.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

class MeilliSearchQuery {
    @SerializedName("offset")
    var offset: Int  = 0

    @SerializedName("q")
    var q: String  = ""

    @SerializedName("limit")
    var limit: Int  = 20

    @SerializedName("attributesToHighlight")
    var attributesToHighlight: List<String> = listOf()

    /**
     * Serialized under the key filters, not facetFilters.
     */
    @SerializedName("filters")
    var facetFilters: String = ""

}

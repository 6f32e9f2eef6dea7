/*
 * Pairs the integer read from "searchjoy_id" with general search results that may be null.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

data class GeneralSearchConversionResponse(
    @SerializedName("searchjoy_id")
    val searchJoyId: Int,
    val results: GeneralSearchResponse?
)

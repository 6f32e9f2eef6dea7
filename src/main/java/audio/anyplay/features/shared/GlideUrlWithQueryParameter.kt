/*
 * A GlideUrl that requests the URL with one extra query parameter. Its cache key stays the plain
 * URL, so the cached image does not depend on that parameter. toString reports the full request
 * URL.
 */
package audio.anyplay.features.shared

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlWithQueryParameter(
    private val url: String,
    private val key: String,
    private val value: String
) : GlideUrl(buildUrl(url, key, value)) {
    init {
        buildUrl(url, key, value)
    }

    companion object {
        private fun buildUrl(baseUrl: String, key: String, value: String): String {
            val builder = StringBuilder(baseUrl)

            // The separator depends on existing parameters: "a.jpg" becomes "a.jpg?height=400",
            // and "a.jpg?x=1" becomes "a.jpg?x=1&height=400".
            if (builder.toString().contains("?")) {
                builder.append("&")
            } else {
                builder.append("?")
            }

            builder.append(key).append("=").append(value)
            return builder.toString()
        }
    }

    override fun getCacheKey(): String {
        return url
    }

    override fun toString(): String {
        // The parent's cache key is the full URL with the parameter, unlike the override above.
        return super.getCacheKey()
    }
}

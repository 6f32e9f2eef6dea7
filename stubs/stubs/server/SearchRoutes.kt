// Stand-in for the app's search service (stubs/stubs/server): the index search that SearchAPI calls
// under /search/, over the seed books, authors and public playlists: every query word must start
// a word of the entry; answers {hits, offset, limit, nbHits, ...} as the Meilli* DTOs read them.
package stubs.server

import com.google.gson.JsonObject

private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

private fun matches(query: List<String>, text: String): Boolean {
    val candidates = words(text)
    // Every query word must prefix some entry word, with no typos allowed; Meilisearch
    // prefix-matches only the last query word and tolerates typos.
    return query.all { q -> candidates.any { it.startsWith(q) } }
}

internal fun StubServer.search(index: String, query: JsonObject): J {
    val q = query.str("q").orEmpty()
    val terms = words(q)
    val offset = query.get("offset")?.asInt ?: 0
    val limit = query.get("limit")?.asInt ?: 20
    val territories = Regex("territories=(\\w+)").findAll(query.str("filters").orEmpty()).map { it.groupValues[1] }.toSet()
    val known = territories.isEmpty() || store.seed.territories.any { it.code in territories }
    // An empty query gives no hits here, unlike Meilisearch, whose placeholder search returns all
    // documents.
    val hits: List<J> = if (terms.isEmpty() || !known) emptyList() else when (index) {
        "audiobooks" -> store.books.values.map { b ->
            val authors = b.authors.mapNotNull { store.authors[it]?.title }.joinToString(", ")
            val narrators = b.narrators.mapNotNull { store.narrators[it]?.title }.joinToString(", ")
            obj(
                "id" to b.id, "title" to b.title, "book_id" to b.id, "authors_simple" to authors, "narrators" to narrators,
                "description" to b.description, "cover_url" to shapes.coverUrl(b.id), "rating" to b.rating,
            ) to "${b.title} $authors $narrators"
        }
        "authors" -> store.authors.values.map { a ->
            val rating = store.books.values.filter { a.id in it.authors }.map { it.rating }.average()
            obj("id" to a.id, "rating" to rating, "title" to a.title) to a.title
        }
        "playlists" -> store.playlists.values.filter { !it.isPrivate && !it.isDefault }.map { p ->
            obj("id" to p.id, "rating" to null, "title" to p.title, "cover_image_url" to p.books.firstOrNull()?.let { shapes.coverUrl(it) }) to p.title
        }
        else -> throw ApiError(404, "Not found", "Index $index not found")
    }.filter { matches(terms, it.second) }.map { it.first }
    return obj(
        "hits" to hits.drop(offset).take(limit), "offset" to offset, "limit" to limit, "nbHits" to hits.size,
        "exhaustiveNbHits" to true, "processingTimeMs" to 0, "query" to q,
    )
}

internal fun StubServer.searchRoutes() {
    route("POST", "/search/indexes/{index}/search", auth = false) { Reply(json = search(param("index"), body)) }
}

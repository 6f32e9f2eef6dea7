// Stand-in for the app's backend (stubs/stubs/server): the catalogue endpoints of AnyplayAPI, answered
// from the seed catalogue: audiobooks, related titles, authors, categories, tags, playlist groups,
// the feed, playback instructions and the CDN files their chapter URLs name.
package stubs.server

private fun notFound(what: String, id: Any) = ApiError(404, "Not found", "No $what with id $id")

internal fun Call.book(id: Int = id()) = store.books[id] ?: throw notFound("audiobook", id)

internal fun StubServer.catalogueRoutes() {
    route("GET", "/api/v3/audiobooks/{id}") { Reply(json = obj("data" to shapes.book(book(), user.id, full = true))) }

    route("GET", "/api/v1/audiobooks/{id}/related_titles") {
        val b = book()
        val related = store.books.values.filter { it.id != b.id }
            .map { it to (it.authors.intersect(b.authors).size * 2 + it.categories.intersect(b.categories).size + it.tags.intersect(b.tags).size) }
            .filter { it.second > 0 }.sortedByDescending { it.second }.map { shapes.book(it.first, user.id) }
        Reply(json = list(page(related, 10)))
    }

    route("GET", "/api/v2/authors/{id}") {
        val a = store.authors[id()] ?: throw notFound("author", id())
        val books = store.books.values.filter { a.id in it.authors }
        val attributes = obj(
            "id" to a.id, "title" to a.title, "avatar_image_url" to null, "audiobooks_count" to books.size,
            "audiobooks" to list(page(books).map { shapes.book(it, user.id) }),
        )
        Reply(json = obj("data" to entry(a.id, "audiobook_author", attributes)))
    }

    route("GET", "/api/v2/categories/{id}") {
        Reply(json = obj("data" to shapes.category(store.categories[id()] ?: throw notFound("category", id()))))
    }

    route("GET", "/api/v2/categories/{id}/audiobooks") {
        val c = store.categories[id()] ?: throw notFound("category", id())
        Reply(json = list(page(store.books.values.filter { c.id in it.categories }).map { shapes.book(it, user.id) }))
    }

    route("GET", "/api/v2/tags/{id}") { Reply(json = obj("data" to shapes.tag(store.tags[id()] ?: throw notFound("tag", id())))) }

    route("GET", "/api/v2/audiobooks/audiobooks_tagged") {
        val key = query("tagged_with").orEmpty()
        val tag = store.tags.values.firstOrNull { it.id.toString() == key || it.name == key } ?: throw notFound("tag", key)
        Reply(json = list(page(store.books.values.filter { tag.id in it.tags }).map { shapes.book(it, user.id) }))
    }

    route("GET", "/api/v2/playlist_groups") {
        val style = query("style")
        val groups = store.seed.groups.filter { style.isNullOrEmpty() || it.style == style }
        val data = page(groups).map { g ->
            obj("id" to g.id, "type" to "playlist_group", "attributes" to obj(
                "id" to g.id, "title" to g.title, "description" to null, "cover_image_url" to null,
                "style" to g.style, "hex_background" to g.hex,
            ))
        }
        Reply(json = list(data))
    }

    route("GET", "/api/v2/playlist_groups/groups_for_feed") {
        val g = store.seed.groups.firstOrNull { it.style == query("style") && it.tags == query("tags").orEmpty() }
            ?: throw ApiError(404, "Not found", "No playlist group for style ${query("style")} and tags ${query("tags")}")
        Reply(json = obj("data" to shapes.group(g, user.id, page(g.playlists.mapNotNull { store.playlists[it] }, 10))))
    }

    route("GET", "/api/v2/playlist_groups/{id}") {
        val g = store.groups[id()] ?: throw notFound("playlist group", id())
        Reply(json = obj("data" to shapes.group(g, user.id, page(g.playlists.mapNotNull { store.playlists[it] }, 10))))
    }

    route("GET", "/api/v3/feed") {
        val userId = user.id
        val rows = page(store.seed.feed).mapNotNull { row ->
            val post = when (row.type) {
                "Playlist" -> store.playlists[row.ref]?.let { shapes.playlist(it, userId, shapes.booksOf(it, userId)) }
                else -> store.groups[row.ref]?.let { g -> shapes.group(g, userId, g.playlists.mapNotNull { store.playlists[it] }) }
            } ?: return@mapNotNull null
            val title = (post["attributes"] as J)["title"]
            entry(row.id, "feed_entry", obj("id" to row.id, "type" to row.type, "title" to title, "tag" to null, "post" to obj("data" to post)))
        }
        Reply(json = list(rows))
    }

    route("POST", "/api/v3/audiobooks/{id}/playback") {
        val b = book()
        val chapters = b.chapters.mapIndexed { i, seconds ->
            entry(b.id * 100 + i + 1, "chapter", obj(
                "id" to b.id * 100 + i + 1, "part_number" to 1, "chapter_number" to i + 1, "duration" to seconds * 1000L,
                "play_source" to b.source, "fallback" to if (b.findaway) "anyplay" else null,
                "url_data" to obj("url" to shapes.chapterUrl(b.id, i + 1), "expires_in" to "3600"),
            ))
        }
        val attributes = obj("id" to b.id, "name" to b.title, "created_at" to iso(java.time.Instant.now()), "last_edition" to true, "chapters" to list(chapters))
        Reply(json = obj("data" to entry(b.id, "playback", attributes)))
    }
}

/** Files served as a CDN would: chapter and preview audio made here, and plain covers. */
internal fun StubServer.mediaRoutes() {
    route("GET", "/cdn/books/{id}/chapters/{file}", auth = false) {
        val b = book()
        val number = param("file").removeSuffix(".wav").toIntOrNull() ?: 0
        val seconds = b.chapters.getOrNull(number - 1) ?: throw notFound("chapter", number)
        // Unlike a CDN that serves stored recordings, this stub builds the audio on each request
        // with Media.tone from the chapter's length in seconds and its number.
        Reply(bytes = Media.tone(seconds, number), contentType = "audio/wav")
    }
    route("GET", "/cdn/books/{id}/preview.wav", auth = false) { Reply(bytes = Media.tone(30, 0), contentType = "audio/wav") }
    route("GET", "/covers/{file}", auth = false) {
        val id = param("file").removeSuffix(".png").toIntOrNull() ?: 0
        Reply(bytes = Media.cover(store.books[id]?.hex ?: "#777777"), contentType = "image/png")
    }
}

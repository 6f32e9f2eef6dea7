// Stand-in for the app's backend (stubs/stubs/server): the user's own data behind AnyplayAPI: playlists
// and saved titles, ongoing/finished books, comments, bookmarks, playback starts, deep links and
// licenses. Changes that other devices hear of go out on the cable (see Cable.kt).
package stubs.server

/** Virtual playlists: the popular release and the user's ongoing and finished books. */
private const val POPULAR_ID = 1
private const val ONGOING_ID = 2
private const val FINISHED_ID = 3

private fun Call.ownPlaylist(): Playlist {
    val p = store.visiblePlaylist(id("playlistId"), user.id) ?: throw ApiError(404, "Not found", "No playlist with id ${param("playlistId")}")
    if (p.ownerId != user.id) throw ApiError(403, "Forbidden", "This playlist belongs to another user")
    return p
}

private fun Call.viewPlaylist(): Playlist =
    store.visiblePlaylist(id(), user.id) ?: throw ApiError(404, "Not found", "No playlist with id ${param("id")}")

internal fun StubServer.libraryRoutes() {
    route("GET", "/api/v2/profiles/my_playlists") {
        val userId = user.id
        val mine = store.playlists.values.filter { it.ownerId == userId }.reversed()
        Reply(json = list(page(mine).map { shapes.playlist(it, userId, shapes.booksOf(it, userId)) }))
    }

    route("GET", "/api/v2/playlists/{id}") {
        val p = viewPlaylist()
        Reply(json = obj("data" to shapes.playlist(p, user.id, shapes.booksOf(p, user.id, page(p.books)))))
    }

    route("GET", "/api/v2/playlists/{id}/audiobooks") {
        val p = viewPlaylist()
        Reply(json = list(shapes.booksOf(p, user.id, page(p.books))))
    }

    route("POST", "/api/v2/playlists") {
        val title = section("playlists", "playlist").str("title")?.trim().orEmpty()
        if (title.isEmpty()) throw ApiError(400, "Bad request", "Title can't be blank")
        val p = Playlist(store.newId(), title, null, user.id, mutableListOf())
        store.playlists[p.id] = p
        Reply(201, obj("data" to shapes.playlist(p, user.id, emptyList())))
    }

    route("DELETE", "/api/v1/playlists/{playlistId}") {
        val p = ownPlaylist()
        if (p.isDefault) throw ApiError(400, "Bad request", "Saved titles can't be deleted")
        store.playlists.remove(p.id)
        Reply()
    }

    route("PATCH", "/api/v2/playlists/{playlistId}/make_private") {
        ownPlaylist().isPrivate = query("private").toBoolean()
        Reply()
    }

    route("POST", "/api/v2/playlists/{playlistId}/add_book") {
        val p = ownPlaylist()
        val bookId = body.get("audiobook_id")?.asInt ?: 0
        book(bookId)
        if (bookId !in p.books) p.books += bookId
        Reply()
    }

    route("DELETE", "/api/v2/playlists/{playlistId}/remove_books") {
        val ids = body.getAsJsonArray("audiobook_ids")?.map { it.asString.toInt() }.orEmpty()
        // The virtual ongoing and finished lists are the user's own: removing takes books off them.
        val books = when (id("playlistId")) {
            ONGOING_ID -> store.ongoing.getOrPut(user.id) { mutableListOf() }
            FINISHED_ID -> store.finished.getOrPut(user.id) { mutableListOf() }
            else -> ownPlaylist().books
        }
        if (ids.none { it in books }) throw ApiError(404, "Not found", "None of $ids is in the playlist")
        books.removeAll(ids)
        Reply()
    }

    route("GET", "/api/v2/playlists/releases") {
        if (query("release_type") != "popular") throw ApiError(404, "Not found", "No release ${query("release_type")}")
        val books = store.popularBooks()
        val p = Playlist(POPULAR_ID, "Popular titles", null, store.seed.curator.id, books.map { it.id }.toMutableList())
        Reply(json = obj("data" to shapes.playlist(p, user.id, shapes.booksOf(p, user.id, page(p.books)))))
    }

    route("GET", "/api/v2/profiles/users_books_playlist") {
        val u = user
        val finished = query("finished").toBoolean()
        val ids = (if (finished) store.finished[u.id] else store.ongoing[u.id]).orEmpty()
        val title = if (finished) "Finished" else "Ongoing"
        // Lists the service keeps for the user come with no author: they are not among the user's own playlists.
        val p = Playlist(if (finished) FINISHED_ID else ONGOING_ID, title, null, 0, ids.toMutableList())
        val books = page(ids).mapNotNull { store.books[it] }.map { shapes.myBook(it, u.id) }
        Reply(json = obj("data" to shapes.playlist(p, u.id, books)))
    }

    route("PATCH", "/api/v2/profiles/mark_book_finished") {
        val u = user
        val bookId = book(intQuery("audiobook_id", 0)).id
        val (to, from) = if (query("finished").toBoolean()) store.finished to store.ongoing else store.ongoing to store.finished
        from[u.id]?.remove(bookId)
        to.getOrPut(u.id) { mutableListOf() }.apply { remove(bookId); add(0, bookId) }
        Reply()
    }

    route("POST", "/api/v2/profiles/start_playback") {
        val u = user
        val bookId = book(body.get("audiobook_id")?.asInt ?: body.get("id")?.asInt ?: 0).id
        store.markStarted(u.id, bookId)
        cable.broadcast(u.id, Cable.USERS, obj("client" to session!!.client, "audiobook_id" to bookId))
        Reply()
    }

    route("GET", "/api/v3/profiles/last_played") {
        val last = store.ongoing[user.id]?.firstOrNull()?.let { store.books[it] }
        Reply(json = obj("data" to last?.let { shapes.book(it, user.id, full = true) }))
    }

    route("GET", "/api/v1/audiobooks/{id}/comments") {
        val bookId = book().id
        val comments = store.comments.filter { it.bookId == bookId }.sortedByDescending { it.createdAt }
        Reply(json = list(page(comments).map { shapes.comment(it) }))
    }

    route("GET", "/api/v1/audiobooks/{id}/comments/users_comment") {
        val bookId = book().id
        Reply(json = obj("data" to store.comments.firstOrNull { it.bookId == bookId && it.userId == user.id }?.let { shapes.comment(it) }))
    }

    route("POST", "/api/v1/audiobooks/{id}/comments") {
        val bookId = book().id
        val fields = section("comment", "comments")
        if (store.comments.any { it.bookId == bookId && it.userId == user.id }) throw ApiError(422, "Unprocessable entity", "You have already commented on this title")
        val rating = fields.get("rating")?.asDouble ?: 0.0
        if (rating !in 0.0..5.0) throw ApiError(422, "Unprocessable entity", "Rating must be between 0 and 5")
        val c = Comment(store.newId(), bookId, user.id, fields.str("title"), fields.str("body").orEmpty(), rating)
        store.comments += c
        Reply(201, obj("data" to shapes.comment(c)))
    }

    route("PATCH", "/api/v1/audiobooks/{id}/comments/{commentId}") {
        val c = store.comments.firstOrNull { it.id == id("commentId") && it.bookId == id() } ?: throw ApiError(404, "Not found", "No comment ${param("commentId")}")
        if (c.userId != user.id) throw ApiError(403, "Forbidden", "This comment belongs to another user")
        val fields = section("comment", "comments")
        fields.str("body")?.let { c.body = it }
        if (fields.has("title")) c.title = fields.str("title")
        fields.get("rating")?.asDouble?.let { c.rating = it }
        Reply(json = obj("data" to shapes.comment(c)))
    }

    route("GET", "/api/v3/profiles/audiobooks/{id}/bookmarks/last_bookmark") {
        Reply(json = shapes.bookmark(store.lastBookmark(user.id, book().id)))
    }

    route("POST", "/api/v3/profiles/audiobooks/{id}/bookmarks") {
        val bookId = book().id
        val fields = section("bookmarks", "bookmark")
        val offset = fields.get("offset")?.asLong ?: throw ApiError(400, "Bad request", "offset is missing")
        val b = Bookmark(
            store.newId(), user.id, bookId, offset, fields.get("part")?.asInt ?: 1, fields.get("chapter")?.asInt ?: 1,
            fields.str("device_info"), fields.str("client_id") ?: session!!.client,
        )
        store.bookmarks += b
        if (store.finished[user.id]?.contains(bookId) != true) store.markStarted(user.id, bookId)
        Reply(201, shapes.bookmark(b))
    }

    route("POST", "/api/v1/deeplinks") {
        val (kind, target) = query("audiobook_id")?.let { "audiobook" to book(it.toIntOrNull() ?: 0).title }
            ?: query("playlist_id")?.let { id -> "playlist" to (store.visiblePlaylist(id.toIntOrNull() ?: 0, user.id)?.title ?: throw ApiError(404, "Not found", "No playlist $id")) }
            ?: throw ApiError(400, "Bad request", "audiobook_id or playlist_id is needed")
        // Unlike a link service, this stub keeps each share code only in memory and points it at
        // its own /share page. That page shows nothing but the title.
        val code = Integer.toHexString(store.newId())
        store.deeplinks[code] = target
        val id = query("audiobook_id") ?: query("playlist_id")
        Reply(json = obj("url" to "$baseUrl/share/$code?$kind=$id"))
    }

    route("GET", "/share/{code}", auth = false) {
        val title = store.deeplinks[param("code")] ?: throw ApiError(404, "Not found", "No such link")
        Reply(bytes = "<html><body><h1>$title</h1></body></html>".toByteArray(), contentType = "text/html; charset=utf-8")
    }

    route("POST", "/api/v3/licenses") {
        val bookId = section("licenses", "license").str("book_id")
        val b = store.books.values.firstOrNull { shapes.findawayId(it.id) == bookId } ?: throw ApiError(404, "Not found", "No audiobook with book_id $bookId")
        if (!b.findaway) throw ApiError(422, "Unprocessable entity", "This title needs no license")
        val license = store.license(user.id, b.id) ?: License(store.newId(), user.id, b.id).also { store.licenses += it }
        cable.broadcast(user.id, Cable.LICENSES, obj("data" to server.json(shapes.license(license))))
        Reply(json = obj("data" to shapes.license(license), "status" to 200, "errors" to null))
    }

    route("PATCH", "/api/v2/licenses/{id}/update_license") {
        val license = store.license(user.id, id()) ?: throw ApiError(404, "Not found", "No license for audiobook ${param("id")}")
        license.threshold = System.currentTimeMillis() / 1000
        cable.broadcast(user.id, Cable.LICENSES, obj("data" to server.json(shapes.license(license))))
        Reply(json = obj("data" to shapes.license(license), "status" to 200, "errors" to null))
    }
}

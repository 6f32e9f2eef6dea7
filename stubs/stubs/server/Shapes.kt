// Stand-in for the app's backend (stubs/stubs/server): the JSON shapes of its answers, written from the
// app's DTOs (network/**): the same keys as their fields and @SerializedName, the same nesting.
// An audiobook or playlist is written once with the keys of every DTO that reads it.
package stubs.server

import java.time.Instant
import java.time.temporal.ChronoUnit

typealias J = Map<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

fun entry(id: Any, type: String, attributes: J) = obj("id" to id, "type" to type, "attributes" to attributes)

fun list(items: List<Any?>) = obj("data" to items)

fun iso(instant: Instant): String = instant.truncatedTo(ChronoUnit.MILLIS).toString()

class Shapes(private val server: StubServer) {
    private val store get() = server.store
    private val base get() = server.baseUrl

    fun coverUrl(id: Int) = "$base/covers/$id.png"
    fun chapterUrl(bookId: Int, number: Int) = "$base/cdn/books/$bookId/chapters/$number.wav"
    fun previewUrl(bookId: Int) = "$base/cdn/books/$bookId/preview.wav"

    private fun named(type: String, it: Seed.Named) = entry(it.id, type, obj("id" to it.id, "title" to it.title))

    fun tag(tag: Seed.Tag): J {
        val books = store.books.values.count { tag.id in it.tags }
        val playlists = store.playlists.values.count { tag.id in it.tags }
        return entry(tag.id, "tag", obj(
            "id" to tag.id, "name" to tag.name, "taggings_count" to books + playlists, "audiobooks_count" to books,
            "playlists_count" to playlists, "users_count" to 0, "curator_groups_count" to 0,
            "playlist_groups_count" to 0, "audiobook_authors_count" to 0,
        ))
    }

    fun category(c: Seed.Category) = entry(c.id, "category", obj(
        "id" to c.id, "title" to c.title, "slug" to c.slug, "flavour" to "default", "sub_title" to "",
    ))

    fun license(l: License) = entry(l.id, "license", obj(
        "id" to l.id, "book_id" to findawayId(l.bookId), "license_id" to l.licenseId, "threshold" to l.threshold,
        "business_model" to "subscription",
    ))

    fun findawayId(bookId: Int) = "FW$bookId"

    fun bookmark(b: Bookmark?) = obj("data" to b?.let {
        obj("attributes" to obj(
            "id" to it.id, "timestamp" to it.createdAt.epochSecond, "offset" to it.offset, "part" to it.part,
            "chapter" to it.chapter, "last_bookmark" to true, "created_at" to iso(it.createdAt),
            "updated_at" to iso(it.createdAt), "device_info" to it.deviceInfo, "client_id" to it.clientId,
        ))
    })

    /** One audiobook's attributes; [full] adds chapters, territories and the user's license. */
    fun bookAttributes(b: Seed.Book, userId: Int, full: Boolean = false): J {
        val saved = store.playlists[store.users[userId]?.savedTitlesId]?.books?.contains(b.id) == true
        val attrs = obj(
            "id" to b.id, "book_id" to findawayId(b.id), "title" to b.title, "description" to b.description,
            "cover_url" to coverUrl(b.id), "cover_image_url" to coverUrl(b.id), "sample_url" to previewUrl(b.id),
            "runtime" to b.runtime, "originals" to false, "chapterized" to true, "cache_status" to "cached",
            "rating" to b.rating, "street_date" to "${b.streetDate}T00:00:00.000Z", "language" to b.language,
            "hex_background" to b.hex, "max_licenses_reached" to false, "is_saved" to saved,
            "audiobook_authors" to list(b.authors.mapNotNull { store.authors[it] }.map { named("audiobook_author", it) }),
            "narrators" to list(b.narrators.mapNotNull { store.narrators[it] }.map { named("narrator", it) }),
            "publisher" to obj("data" to store.publishers[b.publisher]?.let { named("publisher", it) }),
            "categories" to list(b.categories.mapNotNull { store.categories[it] }.map { category(it) }),
            "tags" to list(b.tags.mapNotNull { store.tags[it] }.map { tag(it) }),
        )
        if (!full) return attrs
        val chapters = b.chapters.mapIndexed { i, seconds ->
            entry(b.id * 100 + i + 1, "chapter", obj(
                "id" to b.id * 100 + i + 1, "part_number" to 1, "chapter_number" to i + 1, "duration" to seconds * 1000L,
                "audiobook_path" to chapterUrl(b.id, i + 1),
            ))
        }
        val territories = store.seed.territories.map { entry(it.id, "territory", obj("id" to it.id, "code" to it.code)) }
        return attrs + obj(
            "audiobook_chapters" to list(chapters),
            "audiobook_subscriptions" to list(listOf(entry(b.id, "audiobook_subscription", obj("active" to true, "territories" to list(territories))))),
            "license" to obj("data" to store.license(userId, b.id)?.let { license(it) }),
        )
    }

    fun book(b: Seed.Book, userId: Int, full: Boolean = false) = entry(b.id, "audiobook", bookAttributes(b, userId, full))

    /** A book of the user's ongoing/finished list, with its last bookmark. */
    fun myBook(b: Seed.Book, userId: Int) =
        entry(b.id, "audiobook", bookAttributes(b, userId) + obj("last_bookmark" to bookmark(store.lastBookmark(userId, b.id))))

    fun author(u: User) = obj("data" to entry(u.id, "user", obj(
        "id" to u.id, "userName" to u.email.substringBefore('@'), "first_name" to u.firstName, "last_name" to u.lastName,
        "bio" to u.bio, "avatar_image_url" to null, "display_name" to u.displayName,
    )))

    /** A playlist with the keys of PlaylistResponse, MyPlaylistResponse and PlaylistLightEntity. */
    fun playlist(p: Playlist, userId: Int, books: List<J>, type: String = "playlist") = entry(p.id, type, obj(
        "id" to p.id, "title" to p.title, "default" to p.isDefault, "recommended" to (p.ownerId == store.seed.curator.id),
        "private" to p.isPrivate, "description" to p.description, "cover_image_url" to p.books.firstOrNull()?.let { coverUrl(it) },
        "audiobooks" to list(books), "author" to store.users[p.ownerId]?.let { author(it) }, "books_count" to p.books.size,
        "tags" to list(p.tags.mapNotNull { store.tags[it] }.map { tag(it) }), "hex_background" to p.hex,
    ))

    fun booksOf(p: Playlist, userId: Int, items: List<Int> = p.books) =
        items.mapNotNull { store.books[it] }.map { book(it, userId) }

    fun group(g: Seed.Group, userId: Int, playlists: List<Playlist>) = entry(g.id, "playlist_group", obj(
        "id" to g.id, "title" to g.title, "description" to null, "cover_image_url" to null, "defaultGroup" to null,
        "default_group" to null, "style" to g.style, "tags" to g.tags, "hex_background" to g.hex,
        "playlists" to list(playlists.map { playlist(it, userId, booksOf(it, userId)) }),
    ))

    fun profile(u: User): J {
        val territory = store.seed.territories.first()
        val attributes = obj(
            "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "phone" to null,
            "avatar_image_url" to null, "provider" to u.provider, "bio" to u.bio, "email" to u.email,
            "territory" to obj("data" to entry(territory.id, "territory", obj("code" to territory.code))),
            "default_user" to false, "display_name" to u.displayName, "followers_count" to 0, "following_count" to 0,
            "playlists_count" to store.playlists.values.count { it.ownerId == u.id && !it.isDefault },
            "session_key" to u.sessionKey, "findaway_id" to "anyplay-${u.id}", "rc_app_id" to null,
            "had_trial" to false, "free_playback" to false, "admin" to false, "created_at" to u.createdAt.toString(),
            "iso_codes" to isoCodes(u),
            "saved_titles" to obj("data" to entry(u.savedTitlesId, "playlist", obj("id" to u.savedTitlesId))),
        )
        return obj("id" to u.id, "data" to entry(u.id.toString(), "user", attributes))
    }

    fun isoCode(c: Seed.IsoCode, position: Int?) = entry(c.id, "iso_code", obj(
        "id" to c.id, "code" to c.code, "promoted" to c.promoted, "language_name" to c.name,
        "localization" to c.localization, "position" to position, "default" to (c.code == "en"),
    ))

    fun isoCodes(u: User) = list(u.isoCodes.mapIndexedNotNull { i, id -> store.isoCodes[id]?.let { isoCode(it, i + 1) } })

    fun comment(c: Comment): J {
        val u = store.users[c.userId]
        return entry(c.id, "comment", obj(
            "id" to c.id, "audiobook_id" to c.bookId, "title" to c.title, "body" to c.body, "rating" to c.rating,
            "created_at" to iso(c.createdAt), "user_id" to c.userId,
            "user_name" to (u?.displayName ?: u?.fullName), "avatar_image_url" to null,
        ))
    }
}

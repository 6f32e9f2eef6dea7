// Stand-in for the app's backend (stub server, stubs/stubs/server): the in-memory store behind its
// endpoints. The catalogue comes from stubs/stubs/server/seed.json; users, sessions and everything they
// create live here until the server stops.
package stubs.server

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.InputStreamReader
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

class Seed(
    val territories: List<Territory>,
    @SerializedName("iso_codes") val isoCodes: List<IsoCode>,
    val curator: Curator,
    val authors: List<Named>,
    val narrators: List<Named>,
    val publishers: List<Named>,
    val categories: List<Category>,
    val tags: List<Tag>,
    val books: List<Book>,
    val playlists: List<SeedPlaylist>,
    val groups: List<Group>,
    val feed: List<FeedRow>,
) {
    class Territory(val id: Int, val code: String)
    class IsoCode(val id: Int, val code: String, val name: String, val localization: String, val promoted: Boolean)
    class Curator(
        val id: Int, val email: String,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("display_name") val displayName: String,
    )
    class Named(val id: Int, val title: String)
    class Category(val id: Int, val title: String, val slug: String)
    class Tag(val id: Int, val name: String)
    class Book(
        val id: Int, val title: String, val authors: List<Int>, val narrators: List<Int>,
        val publisher: Int, val categories: List<Int>, val tags: List<Int>, val language: String,
        @SerializedName("street_date") val streetDate: String, val rating: Double, val hex: String,
        val source: String, val chapters: List<Int>, val description: String,
    ) {
        val seconds get() = chapters.sum()
        val runtime get() = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        val findaway get() = source == "findaway"
    }
    class SeedPlaylist(val id: Int, val title: String, val description: String, val books: List<Int>, val tags: List<Int>, val hex: String)
    class Group(val id: Int, val title: String, val style: String, val tags: String, val playlists: List<Int>, val hex: String)
    class FeedRow(val id: Int, val type: String, val ref: Int)

    companion object {
        fun load(): Seed {
            val stream = Seed::class.java.getResourceAsStream("/stubs/server/seed.json")
                ?: error("stubs/stubs/server/seed.json is not on the class path")
            return InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, Seed::class.java) }
        }
    }
}

class User(
    val id: Int,
    var email: String,
    var password: String?,
    var firstName: String?,
    var lastName: String?,
    val provider: String,
    val createdAt: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS),
) {
    var displayName: String? = null
    var bio: String? = null
    var pushTokens: List<String?> = emptyList()
    var savedTitlesId = 0
    val isoCodes = mutableListOf<Int>()
    val devices = mutableListOf<Pair<String, String>>()
    val sessionKey: String = UUID.randomUUID().toString()
    val fullName get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }
}

class Session(val accessToken: String, val client: String, var uid: String, val expiry: Long, val userId: Int)

class Playlist(
    val id: Int,
    var title: String,
    val description: String?,
    val ownerId: Int,
    val books: MutableList<Int>,
    val tags: List<Int> = emptyList(),
    val hex: String? = null,
    val isDefault: Boolean = false,
) {
    var isPrivate = false
}

class Comment(val id: Int, val bookId: Int, val userId: Int, var title: String?, var body: String, var rating: Double) {
    val createdAt: Instant = Instant.now()
}

class Bookmark(
    val id: Int, val userId: Int, val bookId: Int, val offset: Long, val part: Int, val chapter: Int,
    val deviceInfo: String?, val clientId: String?,
) {
    val createdAt: Instant = Instant.now()
}

class License(val id: Int, val userId: Int, val bookId: Int) {
    val licenseId = "LIC-$userId-$bookId"
    var threshold = 0L
}

/** Everything the server knows; callers hold its lock (the dispatcher synchronizes on it). */
class Store(val seed: Seed = Seed.load()) {
    val books = seed.books.associateBy { it.id }
    val authors = seed.authors.associateBy { it.id }
    val narrators = seed.narrators.associateBy { it.id }
    val publishers = seed.publishers.associateBy { it.id }
    val categories = seed.categories.associateBy { it.id }
    val tags = seed.tags.associateBy { it.id }
    val groups = seed.groups.associateBy { it.id }
    val isoCodes = seed.isoCodes.associateBy { it.id }

    private var nextId = 10_000
    fun newId() = ++nextId

    val users = linkedMapOf<Int, User>()
    val sessions = mutableMapOf<String, Session>()
    val playlists = linkedMapOf<Int, Playlist>()
    val comments = mutableListOf<Comment>()
    val bookmarks = mutableListOf<Bookmark>()
    val licenses = mutableListOf<License>()
    val magicTokens = mutableMapOf<String, Int>()
    val resetTokens = mutableMapOf<String, Int>()
    val deeplinks = mutableMapOf<String, String>()
    val portalSessions = mutableMapOf<String, Int>()
    /** user id -> book ids the user started, most recent first */
    val ongoing = mutableMapOf<Int, MutableList<Int>>()
    val finished = mutableMapOf<Int, MutableList<Int>>()
    /** user id -> date -> license id -> minutes listened (minute index since start) */
    val consumption = mutableMapOf<Int, MutableMap<String, MutableMap<Int, MutableSet<Int>>>>()
    val starts = mutableMapOf<Int, Int>()

    init {
        val c = seed.curator
        users[c.id] = User(c.id, c.email, null, c.firstName, c.lastName, "email").apply { displayName = c.displayName }
        seed.playlists.forEach {
            playlists[it.id] = Playlist(it.id, it.title, it.description, c.id, it.books.toMutableList(), it.tags, it.hex)
        }
    }

    fun userByEmail(email: String?) = users.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun createUser(email: String, password: String?, firstName: String?, lastName: String?, provider: String): User {
        val user = User(newId(), email.trim(), password, firstName, lastName, provider)
        users[user.id] = user
        val saved = Playlist(newId(), "Saved titles", null, user.id, mutableListOf(), isDefault = true)
        saved.isPrivate = true
        playlists[saved.id] = saved
        user.savedTitlesId = saved.id
        isoCodes.values.firstOrNull { it.code == "en" }?.let { user.isoCodes += it.id }
        return user
    }

    fun deleteUser(user: User) {
        users.remove(user.id)
        sessions.values.removeIf { it.userId == user.id }
        playlists.values.removeIf { it.ownerId == user.id }
        comments.removeIf { it.userId == user.id }
        bookmarks.removeIf { it.userId == user.id }
    }

    fun newSession(user: User): Session {
        val expiry = Instant.now().plus(14, ChronoUnit.DAYS).epochSecond
        val session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), user.email, expiry, user.id)
        sessions[session.client] = session
        return session
    }

    /** The session the five headers name, or null when any of them is missing, wrong or expired. */
    fun session(accessToken: String?, client: String?, uid: String?): Session? {
        val session = sessions[client ?: return null] ?: return null
        if (session.accessToken != accessToken || session.uid != uid) return null
        if (session.expiry < Instant.now().epochSecond) return null
        return session
    }

    fun visiblePlaylist(id: Int, userId: Int) =
        playlists[id]?.takeIf { !it.isPrivate || it.ownerId == userId }

    fun markStarted(userId: Int, bookId: Int) {
        val list = ongoing.getOrPut(userId) { mutableListOf() }
        list.remove(bookId)
        list.add(0, bookId)
        finished[userId]?.remove(bookId)
        starts[bookId] = (starts[bookId] ?: 0) + 1
    }

    fun lastBookmark(userId: Int, bookId: Int) = bookmarks.lastOrNull { it.userId == userId && it.bookId == bookId }

    fun license(userId: Int, bookId: Int) = licenses.firstOrNull { it.userId == userId && it.bookId == bookId }

    /** Books ordered by how often they were started, then by rating: the "popular" release. */
    fun popularBooks() = books.values.sortedWith(compareByDescending<Seed.Book> { starts[it.id] ?: 0 }.thenByDescending { it.rating })

    fun today(): String = LocalDate.now().toString()
}

// Stand-in for the app's backend (stubs/stubs/server): the signed-in user's profile endpoints of
// AnyplayAPI: profile, email and password, devices, content languages, consumption, Stripe portal.
package stubs.server

import java.time.LocalDate

private fun badRequest(detail: String) = ApiError(400, "Bad request", detail)

internal fun StubServer.profileRoutes() {
    route("GET", "/api/v1/profiles/me") { Reply(json = shapes.profile(user)) }

    route("PATCH", "/api/v1/profiles/me") {
        val fields = section("users", "user")
        val u = user
        if (fields.has("first_name")) u.firstName = fields.str("first_name")
        if (fields.has("last_name")) u.lastName = fields.str("last_name")
        if (fields.has("display_name")) u.displayName = fields.str("display_name")
        if (fields.has("bio")) u.bio = fields.str("bio")
        fields.getAsJsonArray("registration_ids")?.let { ids -> u.pushTokens = ids.map { if (it.isJsonNull) null else it.asString } }
        Reply(json = shapes.profile(u))
    }

    route("PATCH", "/api/v1/profiles/change_password") {
        val fields = section("user")
        val newPassword = fields.str("new_password") ?: fields.str("password") ?: ""
        val current = fields.str("old_password") ?: fields.str("current_password")
        val u = user
        if (u.password != null && current != u.password) throw badRequest("Current password is invalid")
        if (newPassword != fields.str("password_confirmation")) throw badRequest("Password confirmation doesn't match Password")
        if (newPassword.length < 6) throw badRequest("Password is too short (minimum is 6 characters)")
        u.password = newPassword
        Reply(json = shapes.profile(u))
    }

    route("PATCH", "/api/v1/profiles/change_email") {
        val fields = section("user")
        val email = fields.str("email")?.trim().orEmpty()
        val u = user
        if (u.password != null && (fields.str("password") ?: fields.str("current_password")) != u.password) throw badRequest("Current password is invalid")
        if (!email.contains('@')) throw badRequest("Email is not an email")
        if (store.userByEmail(email)?.let { it.id != u.id } == true) throw badRequest("Email has already been taken")
        u.email = email
        store.sessions.values.filter { it.userId == u.id }.forEach { it.uid = email }
        Reply(json = shapes.profile(u))
    }

    route("POST", "/api/v3/profiles/user_devices") {
        user.devices += (body.str("name") ?: body.str("device_name") ?: "") to (body.str("os") ?: body.str("platform") ?: "")
        Reply(201)
    }

    route("POST", "/api/v2/profiles/payments/create_portal_session") {
        val id = java.util.UUID.randomUUID().toString()
        store.portalSessions[id] = user.id
        Reply(json = obj("url" to "$baseUrl/billing/portal/$id"))
    }

    route("GET", "/billing/portal/{id}", auth = false) {
        val u = store.users[store.portalSessions[param("id")]] ?: throw ApiError(404, "Not found", "No such portal session")
        val page = "<html><body><h1>Billing</h1><p>${u.email}</p><p>No active subscription.</p></body></html>"
        Reply(bytes = page.toByteArray(), contentType = "text/html; charset=utf-8")
    }

    // The languages the reader can still add: the app stores this list as its unselected codes.
    route("GET", "/api/v2/iso_codes") {
        val u = user
        Reply(json = list(page(store.isoCodes.values.filter { it.id !in u.isoCodes }.map { shapes.isoCode(it, null) })))
    }

    route("GET", "/api/v2/profiles/language_codes") { Reply(json = shapes.isoCodes(user)) }

    route("POST", "/api/v2/profiles/add_language_codes") {
        val id = body.get("iso_code")?.asInt ?: body.get("iso_code_id")?.asInt ?: throw badRequest("iso_code is missing")
        if (id !in store.isoCodes) throw ApiError(404, "Not found", "No language code $id")
        if (id !in user.isoCodes) user.isoCodes += id
        Reply(json = shapes.isoCodes(user))
    }

    route("DELETE", "/api/v2/profiles/remove_language_code") {
        val id = intQuery("iso_code_id", 0)
        if (!user.isoCodes.remove(id)) throw ApiError(404, "Not found", "Language code $id is not in the profile")
        Reply(json = shapes.isoCodes(user))
    }

    route("PATCH", "/api/v2/profiles/change_language_priority") {
        val id = intQuery("iso_code_id", 0)
        val codes = user.isoCodes
        if (!codes.remove(id)) throw ApiError(404, "Not found", "Language code $id is not in the profile")
        codes.add((intQuery("position", 1) - 1).coerceIn(0, codes.size), id)
        Reply(json = shapes.isoCodes(user))
    }

    route("PATCH", "/api/v4/audiobooks/{id}/license_consumptions/current_consumption") {
        val date = body.str("date") ?: store.today()
        val pairs = section("license_consumptions").getAsJsonArray("consumption_pairs") ?: throw badRequest("consumptions are missing")
        val minutes = store.consumption.getOrPut(user.id) { mutableMapOf() }.getOrPut(date) { mutableMapOf() }.getOrPut(id()) { mutableSetOf() }
        pairs.forEach { minutes += it.asJsonObject.get("minute").asInt }
        Reply()
    }

    route("GET", "/api/v2/profiles/consumption") {
        val u = user
        val days = store.consumption[u.id].orEmpty()
        val month = LocalDate.now().toString().take(7)
        val total = days.values.sumOf { licenses -> licenses.values.sumOf { it.size } }
        val thisMonth = days.filterKeys { it.startsWith(month) }
        val stats = obj(
            "id" to u.id, "average_consumption" to if (days.isEmpty()) 0.0 else total.toDouble() / days.size,
            "minutes" to thisMonth.values.sumOf { licenses -> licenses.values.sumOf { it.size } },
            "month_licenses" to thisMonth.values.flatMap { it.keys }.toSet().size,
            "total_minutes" to total, "created_at" to u.createdAt.toString(),
        )
        Reply(json = obj("data" to entry(u.id, "consumption", stats)))
    }
}

// Stand-in for the app's backend accounts (stubs/stubs/server): the AnyplayAuthAPI endpoints: email
// sign-up, check email, sign-in by password, magic link, Google/Facebook tokens, password reset,
// profile and account deletion with the session headers. A sign-in answers with a new session in
// the access-token, token-type, client, expiry and uid headers.
package stubs.server

import java.util.UUID

private fun signInError(status: Int, code: String, detail: String) = ApiError(status, "Sign in failed", detail, code)

internal fun StubServer.signedIn(user: User, newUser: Boolean): Reply {
    val session = store.newSession(user)
    return Reply(if (newUser) 201 else 200, obj("new_user" to newUser, "user" to shapes.profile(user)), headers = sessionHeaders(session))
}

/** The account a sign-in stand-in's token names ("google-id-token:<email>", "facebook-access-token:<email>"). */
private fun tokenEmail(provider: String, token: String?): String {
    // This stub takes the token as plain text of the form "google-id-token:<email>" or
    // "facebook-access-token:<email>" and reads the email out of it. It does not check the token
    // with Google or Facebook, as a real sign-in does. So a token with the right prefix and an '@'
    // signs in as that address.
    val prefix = if (provider == "Google") "google-id-token:" else "facebook-access-token:"
    return token?.takeIf { it.startsWith(prefix) }?.removePrefix(prefix)?.takeIf { it.contains('@') }
        ?: throw signInError(401, "token.invalid", "The $provider token is not valid")
}

internal fun StubServer.authRoutes() {
    route("POST", "/api/v1/auth/email/sign_up", auth = false) {
        val fields = section("users", "user")
        val email = fields.str("email")?.trim().orEmpty()
        val password = fields.str("password").orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw signInError(422, "email.invalid", "Email is not an email")
        if (store.userByEmail(email) != null) throw signInError(422, "user.exists", "Email has already been taken")
        if (password.length < 6) throw signInError(422, "is not a valid password", "Password is too short (minimum is 6 characters)")
        val name = fields.str("name")?.trim()
        val user = store.createUser(email, password, name?.substringBefore(' '), name?.substringAfter(' ', "")?.ifEmpty { null }, "email")
        signedIn(user, true)
    }

    route("GET", "/api/v1/auth/check_email", auth = false) {
        Reply(json = obj("user_exists" to (store.userByEmail(query("email")) != null)))
    }

    route("POST", "/api/v1/auth/email", auth = false) {
        val auth = section("auth")
        val password = auth.str("password") ?: auth.str("new_password")
        if (password.isNullOrEmpty()) throw signInError(401, "password.blank", "Password can't be blank")
        val user = store.userByEmail(auth.str("email")) ?: throw signInError(401, "user.not_found", "No account for this email")
        if (user.password != password) throw signInError(401, "user.invalid_credentials", "Invalid login credentials. Please try again.")
        signedIn(user, false)
    }

    // Google and Facebook sign in at one path; the body's provider tells them apart.
    route("POST", "/api/v1/auth/sign_in", auth = false) {
        val auth = section("auth")
        val provider = listOf("Google", "Facebook").firstOrNull { it.equals(auth.str("provider"), ignoreCase = true) }
            ?: throw signInError(422, "provider.unknown", "Unknown provider ${auth.str("provider")}")
        val email = tokenEmail(provider, auth.str("token") ?: auth.str("jwt"))
        val existing = store.userByEmail(email)
        val user = existing ?: store.createUser(email, null, auth.str("first_name"), auth.str("last_name"), provider)
        signedIn(user, existing == null)
    }

    route("POST", "/api/v1/auth/magic_link", auth = false) {
        val email = section("auth", "user").str("email")
        val user = store.userByEmail(email) ?: throw ApiError(404, "Not found", "No account for $email")
        val token = UUID.randomUUID().toString()
        store.magicTokens[token] = user.id
        // No mail is sent in this stub: the sign-in token is only printed to standard output,
        // though the reply says a link was sent.
        println("[mail to $email] sign-in link token: $token")
        Reply(json = obj("success" to true, "message" to "A sign-in link was sent to $email"))
    }

    route("GET", "/api/v1/auth/magic_link/{token}", auth = false) {
        val user = store.magicTokens.remove(param("token"))?.let { store.users[it] }
            ?: throw signInError(401, "token.invalid", "This sign-in link is invalid or was already used")
        signedIn(user, false)
    }

    route("POST", "/api/v1/auth/password", auth = false) {
        val fields = section("user")
        val user = store.userByEmail(fields.str("email")) ?: throw ApiError(404, "Not found", "No account for ${fields.str("email")}")
        val token = UUID.randomUUID().toString()
        store.resetTokens[token] = user.id
        // No mail is sent in this stub: the reset token is only printed to standard output, though
        // the reply says instructions were sent.
        println("[mail to ${user.email}] password reset token: $token")
        val immediately = fields.str("api_reset") == "true"
        Reply(json = obj("success" to true, "message" to "Reset instructions were sent to ${user.email}", "reset_password_token" to if (immediately) token else ""))
    }

    route("DELETE", "/api/v1/auth") {
        store.deleteUser(user)
        Reply(json = obj("status" to "success"))
    }
}

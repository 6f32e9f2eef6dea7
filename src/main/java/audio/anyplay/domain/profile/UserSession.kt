/*
 * Holds the token, client, expiry and uid values of a user session.
 */
package audio.anyplay.domain.profile

data class UserSession(
    var accessToken: String,
    var tokenType: String,
    var client: String,
    var expiry: String,
    var uid: String
)

/*
 * Three authentication outcomes: not signed in, signed in, or failed.
 */
package audio.anyplay.domain.profile

enum class AuthState {
  NotAuthenticated,
  Authenticated,
  Error
}

/*
 * Declares an empty class with no members or constructor parameters.
 */
package audio.anyplay.domain.profile

class AnyplayProfileDao

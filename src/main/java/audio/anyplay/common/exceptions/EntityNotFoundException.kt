/*
 * Unchecked exception, carrying no message or cause, for an absent entity.
 */
package audio.anyplay.common.exceptions

class EntityNotFoundException : RuntimeException()

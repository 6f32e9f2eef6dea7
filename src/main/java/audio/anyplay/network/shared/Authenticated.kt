/*
 * Marker for functions, kept at runtime so it can be read through reflection.
 */
package audio.anyplay.network.shared

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated

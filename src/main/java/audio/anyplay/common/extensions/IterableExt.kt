/*
 * Adds up a Long selected from each element; empty input gives 0.
 */
package audio.anyplay.common.extensions

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Iterable<T>.sumBy(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

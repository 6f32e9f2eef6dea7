/*
 * Holds a response's audiobook entries, each mapped separately to domain objects.
 */
package audio.anyplay.network.my.audiobooks

data class MyAudioBooksResponse(
    val data: List<MyAudioBookResponseData>,
)

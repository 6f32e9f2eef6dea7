package audio.anyplay.network.audiobooks

/**
 * One audiobook with its details (chapters, license, categories, tags, subscriptions): the same
 * envelope as the last played audiobook.
 */
typealias AudioBookResponse = LastPlayedAudioBookResponse

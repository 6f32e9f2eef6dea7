/*
 * Marker annotation with no parameters and default retention.
 */
package audio.anyplay.player

annotation class ProviderName

package audio.anyplay.features.shared

/**
 * Declares no members, so it holds no state or behaviour of its own.
 */
object EpoxyDataBindingPatterns

package audio.anyplay.features.my

/**
 * 4 counts the curators tab at position 3; 3 leaves it out.
 */
private const val FOR_YOU_TABS_COUNT = 4
private const val FOR_YOU_TABS_WITHOUT_CURATORS_COUNT = 3

/*
 * Names the four browse header sections, in the order HeaderTabsAdapter shows them.
 */
package audio.anyplay.features.browse

enum class HeaderSection {
    AUDIOBOOKS, LEARN, KIDS, SLEEP
}

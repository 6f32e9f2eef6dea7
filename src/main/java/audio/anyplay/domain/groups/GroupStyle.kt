/*
 * Fixed set of group styles, each paired with a lowercase string code.
 */
package audio.anyplay.domain.groups

enum class GroupStyle(val code: String) {
    Default("default"),
    Fiction("fiction"),
    NonFiction("nonfiction"),
    Kids("kids"),
    Learning("learning"),
    Sleep("sleep")
}

/*
 * Defines the closed set of player actions, so a when over them can cover every case. Only
 * ShowMessage carries data, a string resource id.
 */
package audio.anyplay.features.player

sealed class PlayerActions {

    object PremiumAdvertFinished : PlayerActions()

    object PremiumPreviewFinished : PlayerActions()

    object RatingDialog : PlayerActions()

    object ExpandPlayer : PlayerActions()
    object CollapsePlayer : PlayerActions()

    class ShowMessage(val strResId: Int) : PlayerActions()

}

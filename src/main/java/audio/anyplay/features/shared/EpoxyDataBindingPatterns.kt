/*
 * Makes Epoxy generate data binding models for every layout whose name starts with "itm".
 */
package audio.anyplay.features.shared

import audio.anyplay.R
import com.airbnb.epoxy.EpoxyDataBindingPattern

@EpoxyDataBindingPattern(rClass = R::class, layoutPrefix = "itm")
object EpoxyDataBindingPatterns

/*
 * A base fragment for screens that need the injected SessionManager, with a shared builder for
 * container-transform transitions.
 */
package audio.anyplay.features.shared

import android.graphics.Color
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.domain.profile.SessionManager
import com.google.android.material.transition.MaterialContainerTransform
import org.koin.android.ext.android.inject

abstract class UserSessionFragment : BaseFragment() {

    val sessionManager: SessionManager by inject()

    /**
     * Returns a new 400 ms transform on each call, drawn in the view with id mainNavigation,
     * fading out the outgoing content over a transparent scrim.
     */
    protected fun buildContainerTransform(): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            drawingViewId = R.id.mainNavigation
            interpolator = FastOutSlowInInterpolator()
            fadeMode = MaterialContainerTransform.FADE_MODE_OUT
            scrimColor = Color.TRANSPARENT
            duration = 400L
        }
    }
}

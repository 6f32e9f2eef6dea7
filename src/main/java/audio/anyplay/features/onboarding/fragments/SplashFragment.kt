/*
 * A splash screen shows its layout, waits two seconds after resuming, and then picks the next
 * screen. If the fragment is still the current destination, a signed-out session replaces it with
 * the promo screen with no token. A signed-in session first waits for the profile request flow to
 * finish and then replaces it with the header screen.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import audio.anyplay.R
import audio.anyplay.domain.profile.SessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

class SplashFragment : Fragment() {

    /**
     * The lazy initializer defers findNavController until first use inside the resumed coroutine,
     * when the fragment is attached.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    private val sessionManager: SessionManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fg_onboarding_splash, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The block runs only while the lifecycle is at least RESUMED. If the fragment leaves that
        // state during the delay, the countdown is suspended.
        lifecycleScope.launchWhenResumed {
            activity ?: return@launchWhenResumed

            navController.run {
                delay(2000)

                // If something else changed the destination during the wait, the coroutine stops.
                // This keeps it from issuing splash-only actions from another screen, where
                // navigate would not find them.
                if (currentDestination?.id != R.id.splashFragment) {
                    return@launchWhenResumed
                }

                redirectTo()
            }
        }
    }

    private suspend fun redirectTo() {
        withContext(Dispatchers.Main) {
            val signedIn = sessionManager.isSignedIn()

            if (!signedIn) {
                navController.navigate(SplashFragmentDirections.replaceToPromoFragment(null))
            } else {
                // Collecting with an empty body waits until the flow completes. If it never
                // completes, no navigation happens, and an error it throws propagates out of
                // redirectTo.
                sessionManager.requestProfile().collect {}

                navController.navigate(SplashFragmentDirections.replaceToHeaderFragment())
            }
        }
    }
}

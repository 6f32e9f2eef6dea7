package audio.anyplay.core

import androidx.fragment.app.Fragment
import audio.anyplay.R

/**
 * The screen [activity]'s nav host shows, once it is a resumed [T]. Right after a navigation the
 * fragment before it is still the resumed one, so the type is waited for too.
 */
inline fun <reified T : Fragment> SignedInApp.screen(activity: MainActivity = this.activity): T {
    var shown: Fragment? = null
    waitFor {
        shown = activity.supportFragmentManager.findFragmentById(R.id.mainNavigation)?.childFragmentManager?.primaryNavigationFragment
        shown is T && shown!!.isResumed
    }
    return shown as T
}

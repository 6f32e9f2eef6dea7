/*
 * Keeps the last BottomNavigationView passed to setBottomNavigation. getBottomNavigation returns
 * null until the first call, and each later call replaces the stored view.
 */
package audio.anyplay.common.architecture

import com.google.android.material.bottomnavigation.BottomNavigationView

class NavControllerFragmentActionImpl : NavControllerFragmentAction {
    var bottomNavigationView: BottomNavigationView? = null

    override fun setBottomNavigation(bottomNavigationView: BottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView
    }

    override fun getBottomNavigation(): BottomNavigationView? = bottomNavigationView
}

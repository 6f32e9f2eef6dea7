package audio.anyplay.common.architecture

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Contract for storing and reading a shared BottomNavigationView reference; the getter may return
 * null.
 */
interface NavControllerFragmentAction {
    fun getBottomNavigation(): BottomNavigationView?

    fun setBottomNavigation(bottomNavigationView: BottomNavigationView)
}

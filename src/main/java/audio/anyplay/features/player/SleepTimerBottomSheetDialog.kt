/*
 * Shows a bottom-sheet menu of sleep-timer choices and turns the tapped row into a TimerSetting
 * sent to the activity-scoped PlayerViewModel. Whether a timer is already running is read once
 * from PlaybackService.sleepTimer when the view is built. That one value picks both the rows shown
 * and how a tapped row's position maps to a setting. Once the view exists, navigation commands
 * from the view model go to a NavigationDelegate.
 */
package audio.anyplay.features.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationDelegate
import audio.anyplay.player.PlaybackService

import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.kennyc.bottomsheet.menu.BottomSheetMenu

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SleepTimerBottomSheetDialog() : BottomSheetMenuDialogFragment() {
    private val navController: NavController by lazy { findNavController() }
    /**
     * sharedViewModel gives the PlayerViewModel scoped to the hosting activity, so other screens
     * using it see the timer change.
     */
    internal val playerViewModel: PlayerViewModel by sharedViewModel()
    /**
     * Built lazily because requireFragmentManager throws until the fragment is attached.
     */
    private val navDelegate by lazy {
        NavigationDelegate(navController, requireFragmentManager())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.Anyplay_BottomSheet_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(getString(R.string.player_sleep_timer_menu_title))

        // This value is captured once. The listener tests the same local, so the rows and the
        // index mapping stay in step even if the timer changes while the sheet is open.
        val sleepTimer = PlaybackService.sleepTimer
        // Only the labels use this number; the handlers send the fixed Set5Minutes and Add5Minutes
        // settings.
        val addMinute = 5
        val menu = if (sleepTimer == null) {
            BottomSheetMenu(requireContext()).apply {
                add(requireContext().getString(R.string.player_sleep_timer_title, addMinute))
                add(requireContext().getString(R.string.player_sleep_timer_title, 15))
                add(requireContext().getString(R.string.player_sleep_timer_title, 30))
                add(requireContext().getString(R.string.player_sleep_timer_title, 60))
                add(requireContext().getString(R.string.player_sleep_timer_to_end_of_chapter))
            }
        } else {
            BottomSheetMenu(requireContext()).apply {
                add(requireContext().getString(R.string.player_sleep_timer_add_minutes, addMinute))
                add(requireContext().getString(R.string.player_sleep_timer_to_end_of_chapter))
                add(requireContext().getString(R.string.player_sleep_timer_cancel))
            }
        }

        // The rows are copied into menuItems in order, so each row's index equals its position.
        menu.forEach { menuItem -> menuItems.add(menuItem) }

        setListener(object : BottomSheetListener {
            override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, `object`: Any?) {
                if (sleepTimer == null) {
                    // With no timer running, indexes 0 to 4 map to 5, 15, 30 and 60 minutes, then
                    // end of chapter. For example, tapping the "30" row gives index 2, which sends
                    // Set30Minutes. An index with no branch, such as -1, sends nothing.
                    when (menuItems.indexOf(item)) {
                        0 -> {
                            playerViewModel.setTimer(TimerSetting.Set5Minutes)
                        }
                        1 -> {
                            playerViewModel.setTimer(TimerSetting.Set15Minutes)
                        }
                        2 -> {
                            playerViewModel.setTimer(TimerSetting.Set30Minutes)
                        }
                        3 -> {
                            playerViewModel.setTimer(TimerSetting.Set60Minutes)
                        }
                        4 -> {
                            playerViewModel.setTimer(TimerSetting.SetEndOfChapter)
                        }
                    }
                } else {
                    when (menuItems.indexOf(item)) {
                        0 -> {
                            playerViewModel.setTimer(TimerSetting.Add5Minutes)
                        }
                        1 -> {
                            playerViewModel.setTimer(TimerSetting.SetEndOfChapter)
                        }
                        2 -> {
                            playerViewModel.setTimer(TimerSetting.Cancel)
                        }
                    }
                }

            }

            override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {
            }

            override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int) {
            }

        })


        // The base class builds the sheet only after the title, rows and listener above are set.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        playerViewModel.navigationCommands.observe(viewLifecycleOwner, {
            navDelegate.navigateHandler(it)
        })
    }
}

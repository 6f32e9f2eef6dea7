/*
 * Shows a bottom-sheet menu of playback speeds and checks the entry whose index is saved in shared
 * preferences. When an entry is picked, it applies the matching PlaybackService speed through the
 * shared PlayerViewModel and saves that index. Menu positions are used as indices into
 * PlaybackService.playbackSpeeds, so the menu resource and that list must be in the same order.
 */
package audio.anyplay.features.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationDelegate
import audio.anyplay.player.PlaybackService

import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlaybackSpeedBottomSheetDialog : BottomSheetMenuDialogFragment() {

    /**
     * Lazy, so findNavController runs on first use, once the fragment is attached, and not at
     * construction.
     */
    private val navController: NavController by lazy {
        findNavController()
    }
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the speed change reaches the
     * same view model the player screen uses.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()
    private val navDelegate by lazy {
        NavigationDelegate(navController, requireFragmentManager())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.Anyplay_BottomSheet_Dialog)
        // menuItems is read in onCreateView, so the sheet's menu is set here first.
        setSheet(R.menu.player_playback_speed)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(getString(R.string.player_playback_speed_menu_title))
        val sharedPreferences = context?.getSharedPreferences(
            getString(R.string.preferences),
            Context.MODE_PRIVATE
        )
        // Stored value is the index of the selected speed in PlaybackService.playbackSpeeds
        val prevSpeed = sharedPreferences?.getInt(getString(R.string.preferences_playback_speed), 1) ?: 1
        // With no saved value the default index 1 is used, so menuItems[1] is checked; an index
        // past the end of playbackSpeeds checks nothing.
        if (prevSpeed <= PlaybackService.playbackSpeeds.size - 1) {
            menuItems[prevSpeed].isChecked = true
        }

        setListener(object : BottomSheetListener {
            override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?) {}

            override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, `object`: Any?) {
                // The item's position in the menu doubles as the index into playbackSpeeds and as
                // the value saved to preferences.
                val index = menuItems.indexOf(item)
                if (index <= PlaybackService.playbackSpeeds.size - 1) {
                    playerViewModel.setPlaybackSpeed(PlaybackService.playbackSpeeds[index])
                    // commit() writes synchronously, so the new index is on disk before the sheet
                    // is dismissed.
                    context?.getSharedPreferences(
                        getString(R.string.preferences),
                        Context.MODE_PRIVATE
                    )?.edit()?.putInt(getString(R.string.preferences_playback_speed), index)?.commit()
                }
                // Runs for every selection, including one outside the speed list, so the sheet
                // always closes.
                dismiss()
            }

            override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, `object`: Any?, dismissEvent: Int) {}
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // navDelegate is only used while the view exists.
        playerViewModel.navigationCommands.observe(viewLifecycleOwner) {
            navDelegate.navigateHandler(it)
        }
    }
}

/*
 * Inflates the player screen's binding in a Robolectric activity and gives it the PlayerViewModel
 * from Koin, then checks that this one view model reaches both included players and that a button
 * on the full player sends its navigation command through it. The paused state is applied, the
 * main looper idled and pending bindings run, in that order, before any view text is read.
 */
package audio.anyplay

import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AppCompatActivity
import audio.anyplay.common.architecture.NavigationCommand
import audio.anyplay.common.extensions.toDurationLocalized
import audio.anyplay.databinding.FgPlayerBinding
import audio.anyplay.features.AppStart
import audio.anyplay.features.player.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hand-kept binding classes at work, as PlayerFragment uses them. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @After
    fun stop() = AppStart.stop()

    @Test
    fun playerBindingHandsItsViewModelToTheIncludedPlayersWhoseButtonsCallIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = activity.getViewModel<PlayerViewModel>()
        val binding = FgPlayerBinding.inflate(activity.layoutInflater, null, false)
        binding.playerVm = vm
        binding.lifecycleOwner = activity
        // Paused at 65_000 ms and speed 1; the current-time text must equal
        // 65_000L.toDurationLocalized(), so the check holds whatever format that extension gives.
        vm.updatePlaybackState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 65_000, 1f).build())
        // Idling runs the work the state update queued on the main looper, and
        // executePendingBindings then writes the new values into the views at once instead of on
        // the next frame.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertSame(vm, binding.miniPlayer.vm)
        assertEquals(65_000L.toDurationLocalized(), binding.fullPlayer.playerMediaCurrentTime.text.toString())

        val commands = mutableListOf<NavigationCommand>()
        // observeForever needs no lifecycle, so every command sent after this line is collected;
        // single() fails if the click sends none or more than one.
        vm.navigationCommands.observeForever { commands += it }
        binding.fullPlayer.playerSpeed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.openPlaybackSpeedBottomSheetDialog, (commands.single() as NavigationCommand.To).directions.actionId)
    }
}

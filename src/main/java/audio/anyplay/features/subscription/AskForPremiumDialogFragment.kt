/*
 * Shows a non-cancelable premium upsell dialog whose title and message come from navigation
 * arguments or fall back to default strings, with a button that opens the subscription screen.
 * When the arguments ask for audio and the view model's premium-shown flag is false, it sets the
 * flag, plays a bundled audio clip, and stops and releases the player in onStop. Dismissing the
 * dialog clears the flag again.
 */
package audio.anyplay.features.subscription

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseAppCompatDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.features.player.PlayerViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Random
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AskForPremiumDialogFragment : BaseAppCompatDialogFragment() {

    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()
    private val playerViewModel: PlayerViewModel by sharedViewModel()

    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }

    private val args by navArgs<AskForPremiumDialogFragmentArgs>()

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AnyplayTheme_DialogOverlay)

        // Ids of 0 or below mean no custom text was passed, and the args default to 0.
        if (args.titleId > 0) {
            builder.setTitle(args.titleId)
        } else {
            builder.setTitle(R.string.subscribe_go_premium)
        }

        if (args.messageId > 0) {
            builder.setMessage(args.messageId)
        } else {
            builder.setMessage(R.string.subscribe_go_premium_message)
        }

        // The free-days label is formatted with 7 as its argument.
        builder.setPositiveButton(getString(R.string.subscribe_days_free, 7)) { _, _ ->
            subscribeViewModel.openSubscribeScreen()
        }

        // The listener is empty because the button only needs to dismiss, which runs onDismiss
        // below.
        builder.setNegativeButton(R.string.subscribe_maybe_later) { _, _ -> }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps cannot dismiss the dialog, so only the two buttons close
        // it.
        setCancelable(false)

        // The premium-shown flag stops a second instance from starting audio until onDismiss
        // resets it.
        if (args.hasPlaybackAudio && !subscribeViewModel.isPremiumShown()) {
            subscribeViewModel.updatePremiumShown(true)
            mediaPlayer = playRandomPremiumAdvert()
            mediaPlayer?.start()
        }

        // An empty placeholder view is returned, and the visible content is the dialog built in
        // onCreateDialog.
        return View(context)
    }

    override fun onStop() {
        super.onStop()

        if (args.hasPlaybackAudio && mediaPlayer != null) {
            mediaPlayer?.apply {
                stop()
                release()
            }
            // Clearing the reference keeps a later onStop from calling stop or release on a
            // released player.
            mediaPlayer = null
        }

    }

    private fun playRandomPremiumAdvert(): MediaPlayer? {
        return try {
            // nextInt(ADVERT_MAX - ADVERT_MIN) is nextInt(1), which yields only 0, so number is 1
            // and the asset opened is 1_Anyplay_InAppAudio.mp3.
            val number = Random().nextInt(ADVERT_MAX - ADVERT_MIN) + ADVERT_MIN
            val afd = requireActivity().assets.openFd("${number}_Anyplay_InAppAudio.mp3")
            MediaPlayer().apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The asset descriptor can be closed as soon as setDataSource returns, before
                // prepare.
                afd.close()
                prepare()
                setVolume(1f, 1f)
            }
        } catch (e: IllegalStateException) {
            // On IllegalStateException the method returns null, and the safe calls on mediaPlayer
            // then do nothing.
            e.printStackTrace()
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        subscribeViewModel.updatePremiumShown(false)
    }

    companion object {
        private const val ADVERT_MIN = 1
        private const val ADVERT_MAX = 2
    }
}

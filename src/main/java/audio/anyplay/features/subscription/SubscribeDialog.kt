/*
 * Shows the subscription screen as a full-screen dialog that cannot be dismissed by the user, and
 * hosts SubscribeV4Fragment inside it. The view model is scoped to the host activity, so this
 * dialog and the activity's other screens share one instance. When the view is created, it records
 * the banner access on the session before attaching the child fragment.
 */
package audio.anyplay.features.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseAppCompatDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.profile.SessionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.LazyThreadSafetyMode

class SubscribeDialog : BaseAppCompatDialogFragment() {
    companion object {
        const val TAG = "SubscribeDialog"
    }

    /**
     * Both owner arguments are the activity, so the instance lives as long as the activity and not
     * as long as this dialog.
     */
    private val subscribeViewModel by sharedViewModel<SubscribeViewModel>(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })
    /**
     * Lazy, so the shared view model is only resolved when the base class first reads it, by which
     * time the activity is attached.
     */
    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }
    private val sessionManager: SessionManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AnyplayTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the full-screen size is applied here;
        // setCancelable(false) stops back presses and outside touches from closing it.
        dialog?.let {
            it.setCancelable(false)
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fg_subscribe_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionManager.updateLastBannerAccessProfile()
        val fragment = SubscribeV4Fragment()
        val child = childFragmentManager.beginTransaction()
        child.replace(R.id.container, fragment)
        // commitNow attaches the child synchronously, so SubscribeV4Fragment is in the container
        // before onViewCreated returns.
        child.commitNow()
    }

}

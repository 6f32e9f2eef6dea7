/*
 * Hosts a web page inside a fragment: onCreateView inflates the binding, and onViewCreated then
 * uses it to wire the toolbar to navigation and load the page. The page address comes from the
 * navigation argument url, and JavaScript is switched on before loading. The shared base class
 * receives the view model through baseViewModel.
 */
package audio.anyplay.features.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment() {

    private val webviewViewModel: WebviewViewModel by viewModel()
    /**
     * Resolves lazily to the same Koin-provided instance as webviewViewModel, so the base class
     * and this fragment share one object.
     */
    override val baseViewModel: BaseViewModel by lazy { webviewViewModel }

    private var binding: FgWebViewBinding? = null

    private val args by navArgs<WebViewFragmentArgs>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FgWebViewBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner

        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let {
            // The toolbar becomes the action bar only inside an AppCompatActivity; in any other
            // host this block is skipped, but the page still loads.
            if (it is AppCompatActivity) {
                it.setSupportActionBar(binding?.cmnToolbar)
                setHasOptionsMenu(true)
                binding?.cmnToolbar?.setupWithNavController(navController)
            }
        }

        binding?.webView?.let { webView ->
            with(webView) {
                settings.run {
                    javaScriptEnabled = true
                }
                // The url comes from the fragment's navigation arguments; it is read here, after
                // the view exists.
                loadUrl(args.url)
            }
        }
    }
}

/*
 * Shows a paged list of languages under a navigation-driven toolbar. The Koin view model is bound
 * into the inflated layout and also given to the base class as baseViewModel. Once the view
 * exists, the toolbar is set up and a paging adapter is fed from the view model's languagesPages
 * flow while the view lifecycle lasts.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileAddLanguagesBinding
import audio.anyplay.features.profile.LanguageViewModel
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLanguageFragment : UserSessionFragment() {

    private val languageViewModel by viewModel<LanguageViewModel>()
    /**
     * Lazy, so the base class gets the same instance that the layout and adapter use.
     */
    override val baseViewModel: BaseViewModel by lazy { languageViewModel }

    private var viewBinding: FgProfileAddLanguagesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FgProfileAddLanguagesBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle, not the fragment's, keeps layout observers
            // from outliving the view.
            lifecycleOwner = this@AddLanguageFragment.viewLifecycleOwner
            vm = languageViewModel
        }
        return viewBinding!!.root
    }

    private fun setToolbar() {
        val appCompatActivity = requireActivity()
        // Only AppCompatActivity has setSupportActionBar; in any other host the toolbar and
        // options menu are left untouched.
        if (appCompatActivity is AppCompatActivity){
            appCompatActivity.setSupportActionBar(viewBinding?.languageAddToolbar?.cmnToolbar)
            viewBinding?.languageAddToolbar?.cmnToolbar?.setupWithNavController(navController)
            setHasOptionsMenu(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        val languagesAdapter = AddLanguagePagingAdapter(languageViewModel, this.viewLifecycleOwner)
        viewBinding?.languages?.adapter = languagesAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when newer PagingData arrives.
            languageViewModel.languagesPages.collectLatest { pagingData ->
                languagesAdapter.submitData(pagingData)
            }
        }
    }

}

/*
 * Shows a book's comment screen. The book id from the navigation arguments is passed to a
 * Koin-built CommentViewModel, and the layout binding is bound to that view model. Whenever the
 * view model's screenState changes, the fragment shows exactly one of three areas: loading, error
 * or content. The binding is created in onCreateView, is used by the toolbar and observer setup in
 * onViewCreated, and is cleared once the view is destroyed.
 */
package audio.anyplay.features.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgCommentBinding
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommentFragment : UserSessionFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing when the view is gone.
     */
    private var viewBinding: FgCommentBinding? = null

    // Navigation arguments
    private val args: CommentFragmentArgs by navArgs()

    // Koin dependency injection for ViewModel, with parameter of bookId
    private val commentViewModel: CommentViewModel by viewModel { parametersOf(args.bookId) }
    /**
     * Lazily hands the base class the same CommentViewModel instance, so both share one state.
     */
    override val baseViewModel: BaseViewModel by lazy { commentViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FgCommentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = commentViewModel
        }
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView has stored the binding, otherwise the toolbar passed in
        // would be null.
        setToolbar()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    private fun parentCoordinatorLayout(): View? =
        requireActivity().findViewById(R.id.mainCoordinator)

    private fun setObservers() {
        lifecycleScope.launch {
            // observe returns at once, so the launched coroutine finishes immediately; the
            // observer lives until viewLifecycleOwner is destroyed instead.
            commentViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
                when (screenState) {
                    is CommentViewModel.ScreenState.Error -> {
                        // Each branch sets all three areas, so exactly one of them is visible for
                        // any state.
                        viewBinding?.dummyLoading?.visibility = View.GONE
                        viewBinding?.dummyError?.cmnErrorContainer?.visibility = View.VISIBLE
                        viewBinding?.commentContent?.visibility = View.GONE
                    }
                    is CommentViewModel.ScreenState.Loading -> {
                        viewBinding?.dummyLoading?.visibility = View.VISIBLE
                        viewBinding?.dummyError?.cmnErrorContainer?.visibility = View.GONE
                        viewBinding?.commentContent?.visibility = View.GONE
                    }

                    is CommentViewModel.ScreenState.Success -> {
                        viewBinding?.dummyLoading?.visibility = View.GONE
                        viewBinding?.dummyError?.cmnErrorContainer?.visibility = View.GONE
                        viewBinding?.commentContent?.visibility = View.VISIBLE
                        // Only Success carries data: its audio book and comment are pushed into
                        // the binding variables, which the layout renders.
                        viewBinding?.ab = screenState.audioBook
                        viewBinding?.comment = screenState.comment
                        viewBinding?.vm= commentViewModel
                    }
                }
            }
        }
    }

    private fun setToolbar() {
        (requireActivity() as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(viewBinding?.authorToolbar)
            setHasOptionsMenu(true)
            // Ties the toolbar's title and up button to the navigation graph's current
            // destination.
            viewBinding?.authorToolbar?.setupWithNavController(navController)
        }
    }

}

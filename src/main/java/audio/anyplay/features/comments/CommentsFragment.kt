/*
 * Shows a paged list of comments for one book. The view model is built from the navigation
 * argument bookId, and the layout binding receives both the view model and a paging adapter. A
 * coroutine tied to the view lifecycle passes each page snapshot from commentsPages to the
 * adapter. onCreateView must run before onViewCreated, because setToolbar and setObservers read
 * the binding.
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
import audio.anyplay.databinding.FgCommentsBinding
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CommentsFragment: UserSessionFragment() {

    private val args: CommentsFragmentArgs by navArgs()
    /**
     * The view model is created on first access and receives args.bookId as its construction
     * parameter.
     */
    private val commentsViewModel: CommentsViewModel by viewModel { parametersOf(args.bookId) }
    /**
     * The base fragment gets the same view-model instance through this delegate.
     */
    override val baseViewModel: BaseViewModel by lazy { commentsViewModel }

    /**
     * Nullable because the binding is only valid between onCreateView and onDestroyView.
     */
    private var viewBinding: FgCommentsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FgCommentsBinding.inflate(inflater, container, false)
        // Data binding observes the layout's LiveData with the view lifecycle, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = commentsViewModel
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    private fun parentCoordinatorLayout() = requireActivity().findViewById<View>(R.id.mainCoordinator)

    private fun setObservers() {

        // A new adapter is created for each view.
        val pagingAdapter = CommentsPagingAdapter(commentsViewModel, viewLifecycleOwner)
        viewBinding?.adapter = pagingAdapter

        // Activate data flows:
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData for an older snapshot when a newer one
            // arrives.
            commentsViewModel.commentsPages.collectLatest {
                pagingAdapter.submitData(it)
            }
        }
    }

    private fun setToolbar() {
        val activity = requireActivity()
        // If the host is not an AppCompatActivity, no toolbar is set up.
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(viewBinding?.authorToolbar)
            setHasOptionsMenu(true)

            viewBinding?.authorToolbar?.let {
                it.setupWithNavController(navController)
            }
        }
    }
}

/*
 * Shows a paged feed list with pull-to-refresh, backed by FeedViewModel. The binding is created in
 * onCreateView, wired up in onViewCreated and cleared in onDestroyView, so later access goes
 * through a nullable reference. Pages from the view model stream into FeedPagingAdapter, whose
 * refresh state drives the spinner, and a premium change redraws the rows.
 */
package audio.anyplay.features.browse.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgFeedV3Binding
import audio.anyplay.features.shared.UserSessionFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Display main feed.
 */
internal class FeedFragment : UserSessionFragment() {
	private var viewBinding: FgFeedV3Binding? = null
	private val feedViewModel: FeedViewModel by viewModel()

	/**
	 * The base class gets the same feed view model, resolved on first access.
	 */
	override val baseViewModel: BaseViewModel by lazy {
		feedViewModel
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FgFeedV3Binding.inflate(inflater, container, false).apply {
			lifecycleOwner = viewLifecycleOwner
			vm = feedViewModel
			viewBinding = this
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val vm = feedViewModel
		val lifecycleOwner = viewLifecycleOwner
		val adapter = FeedPagingAdapter(vm, lifecycleOwner)
		viewBinding?.feedList?.adapter = adapter

		viewBinding?.feedSwipeRefresh?.setOnRefreshListener {
			adapter.refresh()
		}
		// The spinner shows only while a refresh is loading; append and prepend loads leave it
		// hidden.
		adapter.addLoadStateListener { loadStates ->
			viewBinding?.feedSwipeRefresh?.isRefreshing = loadStates.refresh is LoadState.Loading
		}

		lifecycleOwner.lifecycleScope.launch {
			// When a new paging stream arrives, collectLatest cancels the submitData call still
			// running for the previous one.
			vm.feedPages.collectLatest { data ->
				adapter.submitData(viewLifecycleOwner.lifecycle, data)
			}
		}

		vm.hasPremium.observe(lifecycleOwner) {
			// Rebinds all rows, since any of them may render differently when premium status
			// changes.
			adapter.notifyDataSetChanged()
		}

	}

	override fun onStart() {
		super.onStart()
		// Each time the fragment starts, the list jumps back to the top.
		viewBinding?.feedList?.scrollToPosition(0)

	}

	override fun onDestroyView() {
		// Once this is null, the safe calls in the listeners above do nothing.
		viewBinding = null
		super.onDestroyView()
	}
}

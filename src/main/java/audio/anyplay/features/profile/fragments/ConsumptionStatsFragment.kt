/*
 * Shows the user's consumption figures. When the view is created, the fragment asks the
 * activity-shared ProfileManagementViewModel to fetch them and observes consumptionState to fill
 * two text fields. onCreateView inflates the binding and keeps it in viewBinding. onViewCreated
 * then makes the layout's toolbar the action bar, linked to navController, before the fetch
 * starts. Only Success states update the text; any other state leaves it unchanged.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgProfileConsumptionBinding
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConsumptionStatsFragment : UserSessionFragment() {
    /**
     * Activity-scoped, so fragments of the same activity share one instance.
     */
    private val profileManagementViewModel : ProfileManagementViewModel by sharedViewModel(owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        }
    )
    /**
     * Passes the same profile view model to UserSessionFragment as its base view model; lazy
     * defers the lookup until first access.
     */
    override val baseViewModel: BaseViewModel by lazy { profileManagementViewModel }

    /**
     * Null until onCreateView runs; later uses go through safe calls, so they do nothing while it
     * is null.
     */
    private var viewBinding: FgProfileConsumptionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FgProfileConsumptionBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = profileManagementViewModel
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity()) {
            // Toolbar setup happens only when the host is an AppCompatActivity; otherwise it is
            // skipped.
            if (this is AppCompatActivity) {
                setSupportActionBar(viewBinding?.dummyToolbar?.cmnToolbar)
                setHasOptionsMenu(true)
                viewBinding?.dummyToolbar?.cmnToolbar?.setupWithNavController(navController)
            }
        }

        // Fetching before observing is fine, because LiveData delivers its current value once the
        // observer becomes active.
        profileManagementViewModel.fetchConsumption()
        with(profileManagementViewModel.consumptionState) {
            // viewLifecycleOwner removes this observer when the view is destroyed, so it never
            // writes to a discarded binding.
            observe(viewLifecycleOwner) { state ->
                when(state) {
                    is ResourceState.Success -> {
                        // Null counts fall back to 0, and minutes are divided by 60 with
                        // whole-number division, so 135 minutes gives 2.
                        viewBinding?.consumptionTotalValue?.text = getString(R.string.profile_consumption_total, state.data.monthLicenses ?: 0, (state.data.totalMinutes ?: 0) / 60)
                        viewBinding?.consumptionMonthValue?.text = getString(R.string.profile_consumption_this_month, state.data.monthLicenses ?: 0, (state.data.minutes ?: 0) / 60)
                    }

                    else -> {}
                }
            }
        }

    }
}

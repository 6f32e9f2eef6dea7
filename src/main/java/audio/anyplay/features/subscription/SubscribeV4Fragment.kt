/*
 * Shows the subscription offer screen, backed by an activity-scoped SubscribeViewModel that it
 * also hands to the base session fragment as its baseViewModel. When the view is created, it asks
 * the view model for offerings, attaches the offerings list adapter, starts observing alerts and
 * state, and fades in the close control. Each successful state picks one product and rebuilds the
 * headline, the button label and the rules line. These depend on whether a trial is available, how
 * long it lasts and the product's formatted price.
 */
package audio.anyplay.features.subscription

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.FgSubscribeV4Binding
import audio.anyplay.domain.subscriptions.toPriceThen
import audio.anyplay.domain.subscriptions.toPriceV4
import audio.anyplay.features.shared.UserSessionFragment

import com.google.android.material.snackbar.Snackbar

import java.time.Period

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscribeV4Fragment : UserSessionFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same view model
     * instance and its state.
     */
    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel by lazy { subscribeViewModel }

    /**
     * Valid only between onCreateView and onDestroyView; cleared there so the fragment does not
     * hold the destroyed view tree.
     */
    private var binding: FgSubscribeV4Binding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FgSubscribeV4Binding.inflate(inflater, container, false)
        binding!!.vm = subscribeViewModel
        binding!!.activity = activity
        // Lets LiveData used in the layout's binding expressions update for as long as this view
        // exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state observer is attached a few lines later; LiveData still hands it the latest
        // value when observation starts.
        subscribeViewModel.getAvailableOfferings()

        binding?.offeringsList?.adapter = SubscribeV4Adapter(
            subscribeViewModel,
            viewLifecycleOwner
        )
        setObservables()

        binding?.closeOfferPremium?.apply {
            // The close button fades from invisible to 60% opacity over 1.4 s, beginning 2 s after
            // the view is created.
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.6f)
            animator.duration = 1400
            val animatorSet = AnimatorSet()
            animatorSet.play(animator)
            animatorSet.startDelay = 2000
            animatorSet.start()
        }

        view.hideSoftKeyboard()
    }

    private fun setObservables() {
        subscribeViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SubscribeViewModel.ScreenAction.ShowAlert -> {
                    // Shows the snackbar only while a view exists to anchor it.
                    view?.let {
                        Snackbar.make(it, action.message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
        subscribeViewModel.state.observe(viewLifecycleOwner) {
            if (it is ResourceState.Success) {
                // The success data pairs a position with the product list, and the product at that
                // position drives all the text below.
                val product = it.data.second[it.data.first]
                val anyplayPremiumText = if (product.trialAvailable) {
                    val trialLength = 7
                    HtmlCompat.fromHtml(
                        getString(
                            R.string.subscribe_start_you_trial,
                            trialLength
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else getString(R.string.subscribe_v3_subscribe_now)

                val continueSubscriptionText = if (product.trialAvailable) {
                    getString(
                        R.string.subscribe_v4_start_free_trial
                    )
                } else {
                    getString(
                        R.string.subscribe_v3_subscribe_now
                    )
                }
                binding?.anyplayPremiumTry?.text = anyplayPremiumText
                binding?.continueSubscription?.text = continueSubscriptionText

                val freeTrialRules: String = if (product.trialAvailable) {
                    // Falls back to 7 days when the trial period can't be parsed
                    val trialDays = try {
                        // Only the days field is read: P3D gives 3 and P1W gives 7, but P1M gives
                        // 0 because months are kept separate from days.
                        Period.parse(product.trialPeriod).days
                    } catch (ex: Exception) {
                        7
                    }
                    getString(R.string.subscribe_7_day_trial, trialDays)
                } else {
                    ""
                }

                val priceText = if (!product.trialAvailable) {
                    product.extra.packageType.toPriceV4(
                        requireContext(),
                        product.formattedPrice
                    )
                } else {
                    product.extra.packageType.toPriceThen(
                        requireContext(),
                        product.formattedPrice
                    )
                }
                val cancelAnytime = getString(R.string.subscribe_cancel_anytime)
                // With a trial the line reads rules, price, a newline and the cancel notice;
                // without one, the rules part and its comma are left out.
                binding?.anyplaySubscriptionRules?.text =
                    if (freeTrialRules.isNotBlank()) "$freeTrialRules, $priceText,\n$cancelAnytime"
                    else "$priceText,\n$cancelAnytime"
            }
        }
    }

}

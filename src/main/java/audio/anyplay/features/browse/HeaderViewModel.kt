/*
 * Handles the header's subscription request: it records a paywall analytics event, then asks the
 * base view model to show SubscribeDialog.
 */
package audio.anyplay.features.browse

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.features.subscription.SubscribeDialog

class HeaderViewModel(
        private val analyticsService: AnalyticsService
) : BaseViewModel() {

    fun openSubscriptions() {
        analyticsService.trackShowPaywall()
        showDialog(SubscribeDialog(), "SubscribeDialog")
    }
}

/*
 * Exposes premium and trial flags as LiveData and opens the subscription dialog. A coroutine
 * started at construction copies each SubscriptionsManager.isPremium value into hasPremium for as
 * long as viewModelScope is active.
 */
package audio.anyplay.features.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.subscription.SubscribeDialog
import kotlinx.coroutines.launch

class ForYouViewModel(
    private val subscriptionsManager: SubscriptionsManager,
    private val analyticsService: AnalyticsService
) : BaseViewModel() {

    /**
     * Starts as true, so observers see premium until the first collected value arrives.
     */
    private val _hasPremium = MutableLiveData(true)
    val hasPremium: LiveData<Boolean> = _hasPremium


    private val _hasTrial = MutableLiveData(true)
    val hasTrial: LiveData<Boolean> = _hasTrial


    init {
        viewModelScope.launch {
            // Uses postValue, so values reach observers on the main thread, and quick successive
            // values may be merged into the latest one.
            subscriptionsManager.isPremium.collect { hasPremium ->
                _hasPremium.postValue(hasPremium)
            }
        }
    }

    fun openSubscriptions() {
        analyticsService.trackShowPaywall()

        showDialog(SubscribeDialog(), "SubscribeDialog")
    }

}

/*
 * Stateless singleton collector that logs the outcome of marking an audiobook finished as
 * Crashlytics breadcrumbs.
 */
package audio.anyplay.features.player

import audio.anyplay.common.architecture.ResourceState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.FlowCollector

internal object MarkAudioBookAsFinishedCollector : FlowCollector<ResourceState<Unit>> {
    /**
     * Only Success and Error write a log line; other states pass silently, and nothing is shown to
     * the user.
     */
    override suspend fun emit(value: ResourceState<Unit>) {
        if (value is ResourceState.Success) {
            FirebaseCrashlytics.getInstance().log("playerMarkAsFinished")
        } else if (value is ResourceState.Error) {
            FirebaseCrashlytics.getInstance().log("playerMarkAsFinishedError")
        }
    }
}

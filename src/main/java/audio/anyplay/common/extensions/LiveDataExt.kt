/*
 * Builds a debounced copy of a LiveData, where each source change restarts a timer and only the
 * last change within the window is forwarded.
 */
package audio.anyplay.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> LiveData<T>.debounce(
    duration: Long = 1000L,
    coroutineScope: CoroutineScope
) = MediatorLiveData<T>().also { mld ->
    var job: Job? = null
    mld.addSource(this) {
        // Cancelling the pending job means a burst of changes, say three within 1000 ms, yields
        // one emission, duration after the last change.
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            withContext(Dispatchers.Main) {
                // Reads the source's value when the delay ends, not the value that started this
                // job. LiveData values must be set on the main thread.
                mld.value = value
            }
        }
    }
}

// Stand-in for the Findaway AudioEngine SDK's DownloadEngine (io.audioengine.mobile), the vendor's
// download service. It keeps which content is downloaded (and how far) in the app's preferences and
// emits, per content id, the events DownloadWorker and DownloadDeleteWorker handle: progress in
// steps of ten percent, completion, already downloaded, deletion done, and forbidden for a request
// without a licence. Events come from RxJava's io scheduler.
package io.audioengine.mobile

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject

class DownloadRequest(val contentId: String, val license: String, val action: Action) {
    /** A download; the flag the callers pass (false) asks for nothing the stand-in does. */
    constructor(contentId: String, license: String, flag: Boolean) : this(contentId, license, Action.DOWNLOAD)

    enum class Action { DOWNLOAD, DELETE }
}

class DownloadEngine internal constructor(context: Context) {

    private val downloads = context.getSharedPreferences("audioengine_downloads", Context.MODE_PRIVATE)
    private val subjects = ConcurrentHashMap<String, Subject<DownloadEvent, DownloadEvent>>()

    fun events(contentId: String): Observable<DownloadEvent> = subject(contentId)

    fun submit(request: DownloadRequest): Observable<DownloadEvent> {
        val id = request.contentId
        // Events start one step later, once the caller has subscribed to what this returns.
        when {
            request.license.isBlank() -> later { emit(DownloadEvent(DownloadEvent.FORBIDDEN, "FORBIDDEN", id, 0, true)) }
            downloads.getInt(id, 0) == 100 ->
                later { emit(DownloadEvent(DownloadEvent.ALREADY_DOWNLOADED, "ALREADY_DOWNLOADED", id, 100)) }
            else -> Observable.interval(STEP_MS, TimeUnit.MILLISECONDS, Schedulers.io()).take(10).subscribe { step ->
                val percent = (step.toInt() + 1) * 10
                downloads.edit().putInt(id, percent).apply()
                emit(DownloadEvent(DownloadEvent.PROGRESS, "PROGRESS", id, percent))
                if (percent == 100) emit(DownloadEvent(DownloadEvent.DOWNLOAD_COMPLETED, "DOWNLOAD_COMPLETED", id, 100))
            }
        }
        return subject(id)
    }

    fun delete(request: DownloadRequest) {
        downloads.edit().remove(request.contentId).apply()
        emit(DownloadEvent(DownloadEvent.DELETE_COMPLETED, "DELETE_COMPLETED", request.contentId, 0))
    }

    private fun subject(contentId: String) =
        subjects.getOrPut(contentId) { PublishSubject.create<DownloadEvent>().toSerialized() }

    private fun emit(event: DownloadEvent) = subject(event.contentId).onNext(event)

    private fun later(action: () -> Unit) {
        Observable.timer(STEP_MS, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe { action() }
    }

    companion object {
        private const val STEP_MS = 300L
    }
}

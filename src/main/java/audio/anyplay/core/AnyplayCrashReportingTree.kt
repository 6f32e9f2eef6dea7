package audio.anyplay.core

import timber.log.Timber

/** A tree that discards all log output. */
class AnyplayCrashReportingTree : Timber.Tree() {
    /**
     * Messages and throwables of every priority are ignored.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}

/*
 * Registers Koin singletons for WorkerManager and for WebSocketSyncManager, which gets the OkHttp
 * client qualified OK_HTTP_WS.
 */
package audio.anyplay.domain.background

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val backgroundModule = module {
    single { WorkerManager(androidContext(), get()) }
    single { WebSocketSyncManager(get(named("OK_HTTP_WS")),get(),get()) }
}

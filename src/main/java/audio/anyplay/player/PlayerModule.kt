/*
 * Koin module that wires the player's dependencies: the Findaway license manager and engine, the
 * multi-playback blocker, and an ExoPlayer download stack. The database provider, HTTP data source
 * factory and media cache are singletons shared by every DownloadManager, and a new
 * DownloadManager is built on each request.
 */
package audio.anyplay.player

import android.content.Context
import audio.anyplay.player.findaway.FindawayAudioEngine
import audio.anyplay.player.findaway.FindawayLicenseManager
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val playerModule = module {
    single { FindawayLicenseManager(get(), get(), get()) }
    single { FindawayAudioEngine(androidContext(), get()) }
    single { BlockMultiPlaybackDelegate(androidContext(), get(), get()) }

    single<DatabaseProvider> { ExoDatabaseProvider(androidContext()) }

    single<DataSource.Factory> { DefaultHttpDataSourceFactory("Anyplay") }

    // The cache is stored in the app-private anyplay_media directory and never evicts entries, and
    // it keeps its index in the shared DatabaseProvider.
    single<Cache> {
        SimpleCache(androidContext().getDir("anyplay_media", Context.MODE_PRIVATE), NoOpCacheEvictor(), get<DatabaseProvider>())
    }

    factory {
        DownloadManager(androidContext(), get(), get(), get())
    }
}

/*
 * Registers DownloadViewModel in Koin as a factory: each injection builds a new one, its six
 * arguments resolved by type.
 */
package audio.anyplay.features.download

import org.koin.core.module.Module
import org.koin.dsl.module

val downloadModule: Module = module {
  factory { DownloadViewModel(get(), get(), get(), get(), get(), get()) }
}

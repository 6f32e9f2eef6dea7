@file:JvmName("UserSessionDaoKt")

package audio.anyplay.domain.profile

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate keeps one DataStore per process for the session file.
 */
val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

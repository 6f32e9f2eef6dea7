/*
 * Keeps one user session as five string preferences in a DataStore file named "session" and
 * exposes it as a flow. save writes every field in one edit, delete wipes the file, and
 * findUserSession turns each stored snapshot back into a UserSession or null.
 */
package audio.anyplay.domain.profile

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate yields one DataStore for this name, so every UserSessionDao instance
 * reads and writes the same file.
 */
val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

class UserSessionDao(val context: Context) {

    suspend fun save(userSession: UserSession) {
        // One edit commits all five keys together, so collectors never see a half-written session.
        context.sessionDataStore.edit {
            it[SESSION_ACCESS_TOKEN] = userSession.accessToken
            it[SESSION_TOKEN_TYPE] = userSession.tokenType
            it[SESSION_CLIENT] = userSession.client
            it[SESSION_EXPIRY] = userSession.expiry
            it[SESSION_UID] = userSession.uid
        }
    }

    // clear removes every key in this store and returns the resulting empty snapshot.
    suspend fun delete(): Preferences =
        context.sessionDataStore.edit { it.clear() }

    // A session exists only when an access token has been stored
    fun findUserSession(): Flow<UserSession?> = context.sessionDataStore.data.map {
        if (it[SESSION_ACCESS_TOKEN] != null) {
            // Fields other than the token fall back to empty strings when absent.
            UserSession(
                it[SESSION_ACCESS_TOKEN] ?: "",
                it[SESSION_TOKEN_TYPE] ?: "",
                it[SESSION_CLIENT] ?: "",
                it[SESSION_EXPIRY] ?: "",
                it[SESSION_UID] ?: "")
        } else {
            null
        }
    }

    companion object {
        /**
         * These key names are what is stored on disk, so renaming one leaves earlier saved values
         * unread.
         */
        val SESSION_ACCESS_TOKEN = stringPreferencesKey("session_access_token")
        val SESSION_TOKEN_TYPE = stringPreferencesKey("session_token_type")
        val SESSION_CLIENT = stringPreferencesKey("session_client")
        val SESSION_EXPIRY = stringPreferencesKey("session_expiry")
        val SESSION_UID = stringPreferencesKey("session_uid")
    }
}

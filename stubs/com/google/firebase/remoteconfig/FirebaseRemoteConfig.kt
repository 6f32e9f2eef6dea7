// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served), a config
// server. Its values come from the settings file that ships with the app,
// src/main/res/xml/remote_config_defaults.xml (<defaultsMap><entry><key/><value/></entry>...), the
// way in-app defaults would: fetchAndActivate reads that file and makes its values the active ones.
// Before that, a key reads as 0 / false, as with no value at all.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor(private val context: Context) {

    @Volatile
    private var active: Map<String, String> = emptyMap()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var lastFetch = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult<Void?>(null)
    }

    /**
     * Completes with true when the file's values differ from the active ones and are now active;
     * within the minimum fetch interval of the last fetch it keeps the active values (false).
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val now = System.currentTimeMillis()
        if (lastFetch != 0L && now - lastFetch < settings.minimumFetchIntervalInSeconds * 1000) return Tasks.forResult(false)
        lastFetch = now
        val fetched = readSettingsFile()
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = active[key]?.trim()?.lowercase() in setOf("true", "1", "yes", "on")

    private fun readSettingsFile(): Map<String, String> {
        val id = context.resources.getIdentifier("remote_config_defaults", "xml", context.packageName)
        if (id == 0) return emptyMap()
        val values = mutableMapOf<String, String>()
        context.resources.getXml(id).use { parser ->
            var key: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> tag = null
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> key?.let { values[it] = parser.text }
                    }
                }
            }
        }
        return values
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

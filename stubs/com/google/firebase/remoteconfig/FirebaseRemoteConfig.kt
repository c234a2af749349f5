// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry). There is no config server: fetchAndActivate activates nothing, and every value comes
// from the defaults the app sets (an XML resource of <entry><key/><value/></entry>), else false.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context?) {
    private val defaults = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        context?.let { synchronized(defaults) { defaults.putAll(readDefaults(it, resourceId)) } }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so no new values are activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Only "true" in any case, or "1", counts as true here. The library also accepts t, yes, y and
     * on, ignoring case.
     */
    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return false
        return value.equals("true", ignoreCase = true) || value == "1"
    }

    private fun readDefaults(context: Context, resourceId: Int): Map<String, String> {
        val result = HashMap<String, String>()
        runCatching {
            val parser = context.resources.getXml(resourceId)
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { result[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        }
        return result
    }

    companion object {
        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /**
         * The library's getInstance throws when no default FirebaseApp is initialized. Here it
         * gives an instance with no context, so setDefaultsAsync adds nothing.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(
                runCatching { FirebaseApp.getInstance().applicationContext }.getOrNull()
            ).also { instance = it }
        }
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

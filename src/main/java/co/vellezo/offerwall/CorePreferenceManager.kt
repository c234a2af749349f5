/*
 * Stores a few SDK values in one private SharedPreferences file, keyed by each PreferenceKey's
 * string, behind a process-wide companion. init must run first: until it sets the shared
 * preferences field, reads return their defaults (an empty map, the given number or null) and
 * every put throws on the !! dereference. A map is kept as one JSON string per key, written by
 * putMap and parsed back by getMap. Every method except clear is synchronized on the companion,
 * and writes use apply, so they return before the disk write ends.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.SharedPreferences
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

internal class CorePreferenceManager {
    companion object {
        val preferenceName = "co.vellezo.cores"
        /**
         * Volatile so that clear, which takes no lock, still sees the value that init set on
         * another thread.
         */
        @Volatile private var preferences: SharedPreferences? = null

        enum class PreferenceKey(val value: String) {
            FIRST_LAUNCH_TIME("first_launch_time")
            , FIRST_INSTALL_TIME("first_install_time")
            , LAST_UPDATE_TIME("last_update_time")
            , POPUP_LAST_SHOW_AT("popup_last_show_at")
        }

        @JvmStatic
        @Synchronized
        fun init(context: Context?) {
            // Does not skip: preferences are always reassigned from the given context
            preferences?.let { return@let }
            // A null context sets the field back to null, dropping any earlier instance.
            preferences = context?.getSharedPreferences(
                preferenceName,
                Context.MODE_PRIVATE
            )
        }

        @Synchronized
        fun getMap(field: PreferenceKey): HashMap<String, Any> {
            val outputMap: HashMap<String, Any> = HashMap()

            // The local copy keeps the rest of the method on one non-null snapshot.
            val preferences = this.preferences ?: return outputMap
            // A malformed string, or a non-string value stored under this key, is caught here and
            // yields an empty map.
            try {
                val jsonString: String? = preferences.getString(field.value, null)
                jsonString?.let {
                    // Values come back as their JSON types: for example, {"a":1} gives the map the
                    // entry a -> Integer 1, and a JSON null gives JSONObject.NULL rather than a
                    // Kotlin null.
                    val jsonObject = JSONObject(jsonString)
                    val keysItor: Iterator<String> = jsonObject.keys()
                    while (keysItor.hasNext()) {
                        val key = keysItor.next()
                        val value = jsonObject[key]
                        outputMap[key] = value
                    }
                }
            } catch (e: JSONException) {
            } catch (e: ClassCastException) {
            }
            return outputMap
        }

        @Synchronized
        fun getInt(field: PreferenceKey, defaultValue: Int): Int {
            val preferences = this.preferences ?: return defaultValue
            // A key stored with a different type makes SharedPreferences throw ClassCastException,
            // which is not caught here.
            return preferences.getInt(field.value, defaultValue)
        }

        @Synchronized
        fun getLong(field: PreferenceKey, defaultValue: Long): Long {
            val preferences = this.preferences ?: return defaultValue
            return preferences.getLong(field.value, defaultValue)
        }

        @Synchronized
        fun getString(field: PreferenceKey): String? {
            val preferences = this.preferences ?: return null
            return preferences.getString(field.value, null)
        }

        /**
         * Takes no lock, and does nothing when init has not set preferences.
         */
        fun clear() {
            val clearEditor = preferences?.edit()?.clear()
            clearEditor?.apply()
        }

        @Synchronized
        @Throws(JSONException::class)
        fun putMap(field: PreferenceKey, hashMap: HashMap<String, Any>) {
            val editor = preferences!!.edit()
            val json = JSONObject()

            // A NaN or infinite number makes put throw JSONException, declared above, before
            // anything is written.
            hashMap.keys.forEach {
                json.put(it, hashMap[it])
            }

            // An empty map stores null, which SharedPreferences treats as removing the key, so
            // getMap then returns an empty map.
            if (hashMap.isNotEmpty()) {
                editor.putString(field.value, json.toString())
            } else {
                editor.putString(field.value, null)
            }
            editor.apply()
        }

        @Synchronized
        fun putInt(field: PreferenceKey, value: Int) {
            val editor = preferences!!.edit()
            editor.putInt(field.value, value)
            editor.apply()
        }

        @Synchronized
        fun putLong(field: PreferenceKey, value: Long) {
            val editor = preferences!!.edit()
            editor.putLong(field.value, value)
            editor.apply()
        }

        @Synchronized
        fun putString(field: PreferenceKey, value: String?) {
            val editor: SharedPreferences.Editor = preferences!!.edit()
            editor.putString(field.value, value)
            editor.apply()
        }
    }
}

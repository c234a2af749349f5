/*
 * Stores SDK settings in one private SharedPreferences file, with each value under a PrefKey
 * string or a raw string key. init must run before writes: the readers fall back to the default or
 * null when it has not, while putInt, putLong, putString and putJsonMap dereference the
 * preferences with !! and throw. Maps are kept as a single JSON string per key and rebuilt into a
 * HashMap on read. All writes use apply, so they reach disk asynchronously.
 */
package co.vellezo.offerwall

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class PreferenceManager private constructor() {
    companion object {
        private const val PREFS_NAME = "co.vellezo.prefs"

        val prefsName: String
            get() = PREFS_NAME


        /**
         * Volatile lets clear, which is not synchronized, still see the value set by init.
         */
        @Volatile
        private var preferences: SharedPreferences? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context?) {
            // A null context sets the preferences back to null, even after an earlier successful
            // init.
            preferences = context?.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }

        @Synchronized
        fun readJsonMap(field: PrefKey): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            try {
                if (preferences != null) {
                    val json = preferences?.getString(field.key, null)
                    if (json != null) {
                        try {
                            val jsonData = JSONObject(json)

                            for (key in jsonData.keys()) {
                                map[key] = jsonData.get(key)
                            }
                        } catch (_: JSONException) {
                        }
                    }
                }
            } catch (_: ClassCastException) {

            }
            return map
        }

        @Synchronized
        @Throws(JSONException::class)
        fun putJsonMap(field: PrefKey, hashMap: HashMap<String, Any?>) {
            val editor = preferences!!.edit()
            val jsonData = JSONObject()
            val keys = hashMap.keys
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                jsonData.put(key, hashMap[key])
            }
            if (!hashMap.isEmpty()) {
                editor.putString(field.key, jsonData.toString())
            } else {
                editor.putString(field.key, null)
            }
            editor.apply()
        }

        @Synchronized
        fun getInt(field: PrefKey, defaultValue: Int): Int {
            return preferences?.getInt(field.key, defaultValue) ?: defaultValue
        }

        @Synchronized
        fun putInt(field: PrefKey, value: Int) {
            val editor = preferences!!.edit()
            editor.putInt(field.key, value)
            editor.apply()
        }

        @Synchronized
        fun getLong(field: PrefKey, value: Long): Long {
            return preferences?.getLong(field.key, value) ?: value
        }

        @Synchronized
        fun putLong(field: PrefKey, value: Long) {
            val editor = preferences!!.edit()
            editor.putLong(field.key, value)
            editor.apply()
        }

        @Synchronized
        fun getString(field: PrefKey): String? {
            return preferences?.getString(field.key, null)
        }

        @Synchronized
        fun putString(field: PrefKey, value: String?) {
            val editor = preferences!!.edit()
            editor.putString(field.key, value)
            editor.apply()
        }

        @Synchronized
        fun getRawString(field: String): String? {
            return preferences?.getString(field, null)
        }

        @Synchronized
        fun putRawString(field: String, value: String?) {
            // Unlike putString, this does nothing when the file is not set up.
            preferences?.edit()?.putString(field, value)?.apply()
        }

        fun clear() {
            // Removes every key, including raw ones, and is not synchronized with the other
            // accessors.
            preferences?.edit()?.clear()?.apply()
        }

        fun resetTemporaryValues() {
            // Goes through putInt and putString, so it throws if init has not run.
            putInt(PrefKey.TOOL_TIP_EXPIRED_AT, 0)
            putString(PrefKey.TOTAL_VALID_REWARDS, null)
        }

        /**
         * SharedPreference keys
         */
        enum class PrefKey(val key: String) {
            /**
             * Only the string is persisted, so changing one loses the values already saved under
             * the old key, while renaming the constant does not.
             */
            SERVER_TIME_GAP("server_time_gap"),
            AD_LIST_EXPIRED_AT("ad_list_expired_at"),
            TOOL_TIP_EXPIRED_AT("tool_tip_expired_at"),
            CONFIG_LAST_UPDATED_AT("config_last_updated_at"),

            TAG_LAST_UPDATED_AT("tag_last_updated_at"),

            USER_ID("user_id"),
            GENDER("gender"),
            BIRTH_YEAR("birth_year"),
            TOTAL_VALID_REWARDS("total_valid_rewards"),
            AGREEED_UID("agreed_uid"),
            POPUP_TODAY_SHOW_AT("popup_today_show_at"),
        }
    }
}

/*
 * Extension helpers over one private SharedPreferences file. They store a pub app config list and
 * a tag list as Gson JSON strings under fixed keys, and they also read a flag, clear the file and
 * remove single keys. Get the preferences through getPrefs first. Every write uses commit, which
 * blocks until it is stored and returns whether it succeeded.
 */
package ralrotro

import android.content.Context
import android.content.SharedPreferences
import co.vellezo.offerwall.data.PubAppConfig
import co.vellezo.offerwall.data.Tag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun Context.getPrefs(): SharedPreferences =
    getSharedPreferences(prefsName, Context.MODE_PRIVATE)

internal fun SharedPreferences.clearAll(): Boolean {
    return edit().clear().commit()
}

/**
 * Reads false when the key has never been written.
 */
internal fun SharedPreferences.isPubAppConfigUpdateRequired() =
    getBoolean("pub_app_config_update_required", false)

/**
 * A missing key falls back to "[]", which parses to an empty list.
 */
internal fun SharedPreferences.getPubAppConfigs(): List<PubAppConfig> =
    Gson().fromJson(
        getString("pub_app_configs", "[]"),
        TypeToken.getParameterized(List::class.java, PubAppConfig::class.java).type
    )

internal fun SharedPreferences.savePubAppConfigs(configs: List<PubAppConfig>): Boolean =
    putValue("pub_app_configs", Gson().toJson(configs))

internal fun SharedPreferences.removeKey(key: String): Boolean {
    return edit().remove(key).commit()
}

/**
 * Same pattern as getPubAppConfigs; a missing "tag_list" gives an empty list.
 */
internal fun SharedPreferences.getTags(): List<Tag> =
    Gson().fromJson(
        getString("tag_list", "[]"), TypeToken.getParameterized(
            List::class.java,
            Tag::class.java
        ).type
    )

internal fun SharedPreferences.saveTags(tags: List<Tag>): Boolean =
    putValue("tag_list", Gson().toJson(tags))

// Values of unsupported types are not written; the commit still happens.
internal fun SharedPreferences.putValue(
    key: String,
    value: Any?
): Boolean {
    val editor = edit()
    // A null value matches no branch, so the key keeps whatever it held before.
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is String -> editor.putString(key, value)
    }
    return editor.commit()
}

/**
 * Used by getPrefs as the file name, so every helper here reads and writes the same file.
 */
internal val prefsName = "co.vellezo.offerwall.prefs"

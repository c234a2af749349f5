/*
 * Parses JSON text, or a JSONObject through its string form, into the reified type with Gson,
 * returning null on any exception. The TypeToken keeps generic arguments such as List<Item>.
 */
@file:JvmName("StringExtensionKt")

package cloud.ixmerio.sdk.extension

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

inline fun <reified T> String.fromJson(): T? {
    return try {
        val gson = GsonBuilder().serializeNulls().create()
        gson.fromJson(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

inline fun <reified T> JSONObject.fromJson(): T? {
    return try {
        val gson = GsonBuilder().serializeNulls().create()
        gson.fromJson(this.toString(), object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

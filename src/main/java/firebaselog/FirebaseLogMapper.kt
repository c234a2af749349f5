/*
 * Turns a string-keyed map into an Android Bundle for logging. Keys are cut to 40 characters, and
 * some values are cut to 100 characters. Every entry goes through putValue, which dispatches on
 * runtime type. Maps and lists go to their own helpers, which may call back into toBundle. When
 * nested is false, maps are stored as truncated JSON strings.
 */
package firebaselog

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import com.dordedor.zigzag.util.throwIfFailure
import com.google.gson.Gson
import java.io.Serializable
import kotlin.text.take

class FirebaseLogMapper {

    /**
     * Entries with null values are skipped. Keys are truncated only later, in putValue, so two
     * keys that share their first 40 characters write to the same slot, and the later one in
     * iteration order wins.
     */
    fun toBundle(map: Map<String, Any?>, nested: Boolean = false): Bundle {
        val bundle = Bundle()
        map.forEach { (key, value) ->
            value ?: return@forEach

            // Any exception from storing a value is captured and handed to throwIfFailure.
            runCatching {
                bundle.putValue(key, value, nested)
            }.throwIfFailure()
        }
        return bundle
    }

    @Suppress("UNCHECKED_CAST")
    private fun Bundle.putListValue(key: String, list: List<*>, nested: Boolean) {
        when {
            // Branch order matters. An empty list passes the first `all` check, so it is stored as
            // an empty Integer list. A mixed list such as [1, "a"] matches no branch and becomes
            // the JSON string [1,"a"].
            list.all { it is Int } -> putIntegerArrayList(key, ArrayList(list as List<Int>))
            list.all { it is CharSequence } -> putCharSequenceArrayList(key, ArrayList(list as List<CharSequence>))
            list.all { it is String } -> putStringArrayList(key, ArrayList(list as List<String>))
            // Maps inside a list are always turned into Bundles, whatever nested is. The flag is
            // only passed down to the maps inside them.
            list.all { it is Map<*, *> } -> putParcelableArrayList(key, ArrayList(list.map { toBundle(it as Map<String, Any?>, nested) }))
            list.all { it is Parcelable } -> putParcelableArrayList(key, ArrayList(list as List<Parcelable>))
            else -> putString(key, list.toJsonTruncated())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Bundle.putMapValue(key: String, map: Map<*, *>, nested: Boolean) {
        if (nested) {
            putBundle(key, toBundle(map as Map<String, Any?>, nested = true))
        } else {
            putString(key, map.toJsonTruncated())
        }
    }


    private fun Bundle.putValue(key: String, value: Any?, nested: Boolean) {
        val maxKey = key.take(MAX_KEY_LENGTH)
        // Bundle is checked before Parcelable, and Map/List before Serializable, so those values
        // reach their specific handling before the broader branches.
        when (value) {
            is IBinder -> putBinder(maxKey, value)
            is Bundle -> putBundle(maxKey, value)
            is Byte -> putByte(maxKey, value)
            is ByteArray -> putByteArray(maxKey, value)
            is Double -> putDouble(maxKey, value)
            is Float -> putFloat(maxKey, value)
            is Long -> putLong(maxKey, value)
            is Short -> putShort(maxKey, value)
            is Int -> putInt(maxKey, value)
            is Size -> putSize(maxKey, value)
            is Map<*, *> -> putMapValue(maxKey, value, nested)
            is List<*> -> putListValue(maxKey, value, nested)
            is Parcelable -> putParcelable(maxKey, value)
            is Serializable -> putSerializable(maxKey, value)
            is CharSequence -> putCharSequence(maxKey, value.take(MAX_VALUE_LENGTH))
            else -> putString(maxKey, value.toString().take(MAX_VALUE_LENGTH))
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun Any?.toJsonTruncated(): String = Gson().toJson(this).take(MAX_VALUE_LENGTH)

    companion object {
        const val MAX_KEY_LENGTH = 40
        const val MAX_VALUE_LENGTH = 100
    }

}

package cloud.ixmerio.sdk.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson factory that reads a JSON null string as "" and writes a null String as "".
 * Other types are left to Gson's own adapters.
 */
class StringNullToEmptyAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != String::class.java) return null
        return StringAdapter() as TypeAdapter<T>
    }

    private class StringAdapter : TypeAdapter<String>() {
        override fun read(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }

        override fun write(writer: JsonWriter, value: String?) {
            writer.value(value ?: "")
        }
    }
}

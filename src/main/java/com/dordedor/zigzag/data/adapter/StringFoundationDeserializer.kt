package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class StringFoundationDeserializer : JsonDeserializer<StringFoundation?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StringFoundation? {
        return if (json == null) {
            null
        } else if (context != null) {
            // A primitive gives its string value, so the JSON string "hello" becomes hello with
            // escapes decoded, and a number 12 becomes the text 12. Other elements give JSON
            // text with only one quote stripped at each end.
            runCatching {
                // Primitive string value, else raw JSON text with the surrounding quotes stripped
                StringFoundation(if (json.isJsonPrimitive) json.asString else json.toString().removePrefix("\"").removeSuffix("\""))
            }.getOrNull()
        } else null
    }
}

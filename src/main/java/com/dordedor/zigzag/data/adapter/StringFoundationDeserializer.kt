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
            // toString gives JSON text, so the JSON string "hello" becomes hello. Escapes stay
            // escaped, a number 12 becomes the text 12, and only one quote is stripped at each
            // end.
            runCatching {
                // Raw JSON text with the surrounding quotes stripped
                StringFoundation(json.toString().removePrefix("\"").removeSuffix("\""))
            }.getOrNull()
        } else null
    }
}

/*
 * Wraps Gson's context deserialize, taking the target class from a reified type argument.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal inline fun <reified T : Any> JsonDeserializationContext.deserializeOrNull(element: JsonElement?): T? {
    return deserialize(element, T::class.java)
}

internal inline fun <reified T : Any> JsonDeserializationContext.deserializeOrThrow(
    element: JsonElement?,
    errorMessage: String
): T {
    // Turns a null result, such as for a null element, into a JsonParseException carrying the
    // caller's message.
    return deserialize<T>(element, T::class.java)
        ?: throw JsonParseException(errorMessage)
}

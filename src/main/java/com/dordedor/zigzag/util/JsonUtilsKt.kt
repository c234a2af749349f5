/*
 * Converts between CrJson objects and their sources. Sources are URI query parameters and JSON
 * text read with a custom deserializer, and objects can be written back to JSON text.
 */
package com.dordedor.zigzag.util

import android.net.Uri
import com.dordedor.zigzag.data.adapter.CrJsonDeserializer
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun Uri.toCrJson(): CrJson {
    return CrJson().apply {
        // Copies parameters by name. A repeated key keeps only the first value that
        // getQueryParameter returns, and null values are skipped.
        for (key in queryParameterNames) {
            getQueryParameter(key)?.let {
                put(key, it)
            }
        }
    }
}

fun String.parseCrJson(): CrJson? {
    // Builds a new Gson with CrJsonDeserializer on every call, and any parse exception gives null
    // instead of being thrown.
    return try {
        GsonBuilder()
            .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
            .create()
            .fromJson(this, CrJson::class.java)
    } catch (e: Exception) {
        null
    }
}

fun CrJson.toJsonString(): String {
    // Registers no type adapter, unlike parseCrJson, so the output follows plain Gson handling of
    // CrJson.
    return Gson().toJson(this)
}

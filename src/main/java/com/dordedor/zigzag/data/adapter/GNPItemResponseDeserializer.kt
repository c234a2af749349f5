/*
 * Turns a JSON object into the GNPItemResponse subclass selected by its "type" string. It returns
 * null when the type is absent, is not a GNPComponentType name, or has no response class. Parsing
 * uses a private Gson with snake_case naming, the registered deserializers and a CrJson adapter.
 * Input that is not an object is rejected with a JsonParseException, after a non-fatal crash log
 * in production.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.model.GNPGridCategoryResponse
import com.dordedor.zigzag.data.model.GNPItemResponse
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GNPItemResponseDeserializer : JsonDeserializer<GNPItemResponse?> {
    companion object {
        private const val TYPE_KEY = "type"
    }

    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .let { builder -> builder.registerDeserializers() }
        .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GNPItemResponse? {
        if (json?.isJsonObject == true) {
            val type = json.asJsonObject[TYPE_KEY]
                ?.asString
                ?.let {
                    // valueOf throws IllegalArgumentException for an unknown name. Catching it
                    // makes the chain yield null, so the return below applies, just as it does
                    // when the key is missing.
                    try {
                        GNPComponentType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                ?: return null

            val jsonObject = json.asJsonObject

            val response = when (type) {
                // The TypeToken names GNPGridCategoryResponse, so Gson builds that subclass even
                // though the result is typed as the base GNPItemResponse.
                GNPComponentType.GRID_CATEGORY ->
                    gson.fromJson<GNPItemResponse>(
                        jsonObject,
                        object : TypeToken<GNPGridCategoryResponse>() {}.type
                    )
                // A type with no response class of its own (UNKNOWN) returns null, as an
                // unknown name does.
                else -> null
            }

            return response
        } else {
            // Only PRODUCTION sends the non-fatal report; every environment throws.
            if (AppConfig.AppEnvironment.current() == AppConfig.AppEnvironment.PRODUCTION) {
                CrashLogger.logNonFatalMessage("GNPComponentResponse required JsonObject")
            }
            throw JsonParseException("GNPComponentResponse required JsonObject")
        }
    }
}

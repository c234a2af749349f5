/*
 * Reads a DDP component JSON object by first parsing only its type field, then choosing what to
 * build. For CATALOG_STORE_COLLECTION_CAROUSEL the whole object becomes the carousel response.
 * Every other result, null included, gives a placeholder whose type is UNKNOWN. Parsing uses the
 * instance's own Gson rather than the caller's context.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.data.response.DDPCatalogStoreCollectionCarouselResponse
import com.dordedor.zigzag.data.response.DDPComponentResponse
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.paris.registerParisTypeAdapter
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DDPComponentResponseDeserializer : JsonDeserializer<DDPComponentResponse> {

    private class DDPComponentTypeToken : TypeToken<DDPComponentType>()
    private class CatalogStoreCollectionCarouselTypeToken : TypeToken<DDPCatalogStoreCollectionCarouselResponse>()

    /**
     * Built eagerly when the deserializer is constructed, with snake_case naming, the
     * registerParisTypeAdapter adapters and a CrJson deserializer.
     */
    private val gson: Gson = run {
        val builder = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

        builder.registerParisTypeAdapter()
            .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
            .create()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DDPComponentResponse {
        if (json == null || !json.isJsonObject) {
            throw JsonParseException("DDPComponent required JsonObject")
        }

        val jsonObject = json.asJsonObject
        // A missing type key gives a null element, which Gson turns into a null result and so into
        // the else branch.
        val type = gson.fromJson<DDPComponentType>(
            jsonObject.get("type"),
            DDPComponentTypeToken().type
        )

        return when (type) {
            // The full object, type key included, is handed to Gson rather than a nested payload.
            DDPComponentType.CATALOG_STORE_COLLECTION_CAROUSEL ->
                gson.fromJson(jsonObject, CatalogStoreCollectionCarouselTypeToken().type)
            else ->
                UnknownComponentResponse()
        }
    }

    /**
     * Lets unrecognised components be returned instead of failing the whole parse.
     */
    private class UnknownComponentResponse: DDPComponentResponse {
        override val type: DDPComponentType = DDPComponentType.UNKNOWN
    }
}

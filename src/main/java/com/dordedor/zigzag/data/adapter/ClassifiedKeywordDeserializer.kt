/*
 * Turns a JSON object into a ClassificationKeywordList, choosing how to read its item_list from
 * the string in its type field. Items and the icon image are read with this class's own lazily
 * built Gson, not the caller's context. Input that is null or not an object is rejected with a
 * JsonParseException.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.domain.model.ClassificationKeywordList
import com.dordedor.zigzag.domain.model.ClassifiedImageKeyword
import com.dordedor.zigzag.domain.model.ClassifiedTextKeyword
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.registerParisTypeAdapter
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.dordedor.zigzag.AppConfig.AppEnvironment as Phase
import java.lang.reflect.Type

class ClassifiedKeywordDeserializer : JsonDeserializer<ClassificationKeywordList> {

    /**
     * GsonProvider is itself a () -> Gson, so it acts as the lazy initializer. The Gson is built
     * on the first read of gson, once per deserializer instance.
     */
    private val gsonLazy = lazy(GsonProvider)
    private val gson by gsonLazy

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ClassificationKeywordList? {
        // Null, arrays, primitives and JsonNull all end here. The crash log runs only in
        // production, but the exception is thrown in every phase.
        if (json == null || json.isJsonObject.not()) {
            if (Phase.current() == Phase.PRODUCTION) {
                CrashLogger.logNonFatalMessage("ClassificationKeywordList required JsonObject")
            }
            throw JsonParseException("ClassificationKeywordList required JsonObject")
        }
        val jsonObject = json.asJsonObject
        // A missing type key stops parsing at once, since every branch needs this string.
        val classificationKeywordType = jsonObject.get("type")?.asString ?: throw JsonParseException("ClassificationKeywordList type is required")
        val classificationKeywordList = when {
            // The match is exact and case-sensitive. "IMAGE" and "TEXT" read item_list, while
            // "image" or "VIDEO" falls to the last branch with an empty list.
            classificationKeywordType == "IMAGE" -> {
                val itemListArray = jsonObject.get("item_list").asJsonArray
                // Elements go through the private Gson, so snake_case keys map to its field
                // naming. A fresh type token is made for each element.
                val imageKeywordItemList = itemListArray.map { gson.fromJson(it, ImageKeywordTypeToken().type) as ClassifiedImageKeyword }
                ClassificationKeywordList(
                    classificationKeywordType,
                    gson.fromJson(jsonObject.get("icon_image_url"), ImageFoundation::class.java),
                    jsonObject.get("title").asString,
                    imageKeywordItemList
                )
            }
            classificationKeywordType == "TEXT" -> {
                val itemListArray = jsonObject.get("item_list").asJsonArray
                val imageKeywordItemList = itemListArray.map { gson.fromJson(it, TextKeywordTypeToken().type) as ClassifiedTextKeyword }
                ClassificationKeywordList(
                    classificationKeywordType,
                    gson.fromJson(jsonObject.get("icon_image_url"), ImageFoundation::class.java),
                    jsonObject.get("title").asString,
                    imageKeywordItemList
                )
            }
            else -> {
                // Unrecognised types still read icon_image_url and title, so those keys are
                // expected for every type.
                ClassificationKeywordList(
                    classificationKeywordType,
                    gson.fromJson(jsonObject.get("icon_image_url"), ImageFoundation::class.java),
                    jsonObject.get("title").asString,
                    emptyList()
                )
            }
        }
        return classificationKeywordList
    }

    private class ImageKeywordTypeToken : TypeToken<ClassifiedImageKeyword>()
    private class TextKeywordTypeToken : TypeToken<ClassifiedTextKeyword>()

    /**
     * Under LOWER_CASE_WITH_UNDERSCORES, a field named iconImageUrl matches the key
     * icon_image_url.
     */
    private object GsonProvider : () -> Gson {
        override fun invoke(): Gson {
            return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerParisTypeAdapter()
                .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
                .create()
        }
    }

    companion object
}

/*
 * Gson deserializer that reads an object's "type" string and hands the same object to the context
 * as the matching ShareContent action subclass.
 */
package com.dordedor.zigzag.presentation.model.js

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class JSShareSocialContentDeserializer<T : ShareContent.ShareAction> : JsonDeserializer<T> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T? {
        return try {
            val jsonObject = json?.asJsonObject
            // A missing or non-primitive "type" field leaves typePrimitive null.
            val typePrimitive = jsonObject?.get(TYPE_NAME) as? JsonPrimitive
            // Matches on actionName, so a null or unrecognised type string leaves actionType null
            // and falls to the else branch.
            val actionType = ShareContent.ActionType.values().find {
                it.actionName == typePrimitive?.asString
            }
            context?.deserialize(
                jsonObject,
                when (actionType) {
                    // Both Instagram action types map to one class.
                    ShareContent.ActionType.INSTAGRAM_STORY, ShareContent.ActionType.INSTAGRAM -> ShareContent.InstagramAction::class.java
                    ShareContent.ActionType.LINK -> ShareContent.LinkAction::class.java
                    ShareContent.ActionType.KAKAO_FEED -> ShareContent.KakaoAction::class.java
                    else -> null
                }
            )
        } catch (th: Throwable) {
            // Any failure, such as non-object input making asJsonObject throw, yields null instead
            // of propagating.
            null
        }
    }

    companion object {
        private const val TYPE_NAME = "type"
    }
}

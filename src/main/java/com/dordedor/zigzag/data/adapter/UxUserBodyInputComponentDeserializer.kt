/*
 * Resolves a UxUserBodyInputComponent from JSON by its "type" field. "SELECTION" becomes a
 * selection input and "OPTION_LIST" becomes an option-list input, each parsed by Gson as that
 * concrete class.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.domain.model.UxUserBodyInputComponent
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UxUserBodyInputComponentDeserializer : JsonDeserializer<UxUserBodyInputComponent> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): UxUserBodyInputComponent? {
        // Null input, a non-object element or a missing context skips the lookup and falls through
        // to the final null.
        if (element != null && element.isJsonObject && context != null) {
            val typeString = element.asJsonObject.get(TYPE_KEY).asString
            return if (typeString == SELECTION_TYPE) {
                context.deserialize(element.asJsonObject, UxUserBodySelectionInputInfo::class.java)
            } else if (typeString == OPTION_LIST_TYPE) {
                context.deserialize(
                    element.asJsonObject,
                    UxUserBodyOptionListInputInfo::class.java
                )
            } else {
                // Type strings other than the two constants map to null instead of failing, so
                // callers must handle a null component.
                null
            }
        }

        return null
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val SELECTION_TYPE = "SELECTION"
        private const val OPTION_LIST_TYPE = "OPTION_LIST"
    }
}

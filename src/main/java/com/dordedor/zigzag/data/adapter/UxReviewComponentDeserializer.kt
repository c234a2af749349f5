/*
 * Picks the concrete UxReviewComponent subtype for a JSON object by reading its "type" string. It
 * then hands the whole object back to Gson to be parsed as that subtype.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.domain.model.UxReviewChipOptionList
import com.dordedor.zigzag.domain.model.UxReviewComponent
import com.dordedor.zigzag.domain.model.UxReviewOption
import com.dordedor.zigzag.domain.model.UxReviewRangeOption
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UxReviewComponentDeserializer : JsonDeserializer<UxReviewComponent> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): UxReviewComponent? {
        // A null element, an element that is not a JSON object, or a missing context skips the
        // lookup and ends in the final null rather than an exception.
        if (element != null && element.isJsonObject && context != null) {
            val typeString = element.asJsonObject.get(TYPE_KEY).asString
            // Each branch deserializes as the concrete class, not the declared interface type, so
            // Gson applies that class's own field mapping. Any type string other than the three
            // constants gives null, so callers must expect a null component.
            return when (typeString) {
                OPTION_TYPE -> context.deserialize(element.asJsonObject, UxReviewOption::class.java)
                RANGE_OPTION_TYPE -> context.deserialize(
                    element.asJsonObject,
                    UxReviewRangeOption::class.java
                )
                CHIP_OPTION_LIST_TYPE -> context.deserialize(
                    element.asJsonObject,
                    UxReviewChipOptionList::class.java
                )
                else -> null
            }
        }

        return null
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val OPTION_TYPE = "OPTION"
        private const val RANGE_OPTION_TYPE = "RANGE_OPTION"
        private const val CHIP_OPTION_LIST_TYPE = "CHIP_OPTION_LIST"
    }
}

/*
 * Wraps one string as a single-value foundation that also acts as a CharSequence, with length,
 * indexing and slicing all delegated to value. Only value is parcelled, and the Gson deserializer
 * turns any JSON element into an instance.
 */
package com.dordedor.zigzag.domain.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.Foundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringFoundation(
    override val value: String = "",
) : Foundation.SingleValue<String>, Parcelable, CharSequence {
    /**
     * Computed once from value in the constructor, so it is rebuilt on unparcelling and stays in
     * step because value cannot change.
     */
    @IgnoredOnParcel
    override val length: Int = value.length

    override fun get(index: Int): Char {
        return value.get(index)
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return value.subSequence(startIndex, endIndex)
    }

    /**
     * Returns the raw text, so string templates show the content rather than the data class form.
     */
    override fun toString(): String {
        return value
    }

    class Deserializer : JsonDeserializer<StringFoundation> {
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): StringFoundation? {
            // A null element or context yields null, not an empty foundation; an exception while
            // reading the element also yields null.
            return when {
                element == null -> return null
                context == null -> return null

                // A primitive gives its string value, escapes decoded.
                else -> runCatching {
                    // Numbers and booleans come through as their literal text; other elements give
                    // JSON text with one quote dropped at each end.
                    StringFoundation(if (element.isJsonPrimitive) element.asString else element.toString().removePrefix("\"").removeSuffix("\""))
                }.getOrNull()
            }
        }
    }

    companion object {
        fun empty(): StringFoundation {
            return StringFoundation("")
        }
    }
}

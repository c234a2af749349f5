/*
 * Holds a normal and a dark color string, which can be built from the common color models, written
 * to a parcel, or read from JSON. The Gson deserializer accepts only a JSON object. It tries a
 * plain normal/dark key reader first, then the two common models. writeToParcel and CREATOR must
 * keep the same field order.
 */
package com.dordedor.zigzag.domain.paris.foundation

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonTextColor
import com.dordedor.zigzag.domain.paris.Foundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * dark defaults to normal, so building with one argument gives the same value for both modes.
 */
data class ColorFoundation(override val normal: String, override val dark: String = normal) : Foundation.DarkAndNormal<String>, Parcelable {
    /**
     * dark falls back to normal, then to "". For example, normal "#fff" with dark null gives
     * "#fff" twice, and if both are null the result is "" twice.
     */
    constructor(uxCommonColor: UxCommonColor) : this(
            uxCommonColor.normal ?: "",
            uxCommonColor.dark ?: uxCommonColor.normal ?: ""
    )

    /**
     * Only normal is passed, so dark takes the same value through the primary constructor's
     * default.
     */
    constructor(uxCommonTextColor: UxCommonTextColor) : this(uxCommonTextColor.normal ?: "")

    override fun describeContents(): Int = 0
    /**
     * Writes normal and then dark; createFromParcel reads in that same order, so reordering only
     * one side would swap the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(normal).also { parcel.writeString(dark) }

    class Deserializer : JsonDeserializer<ColorFoundation> {
        companion object {
            private const val NORMAL_KEY_NAME = "normal"
            private const val DARK_KEY_NAME = "dark"
        }

        /**
         * A missing or JSON-null key counts as absent: normal becomes "" and dark copies normal.
         * asString throws on a non-primitive value, and deserialize catches that.
         */
        private fun deserializeColorFoundation(element: JsonObject): ColorFoundation {
            val normal = element.get(NORMAL_KEY_NAME)?.takeUnless { it is JsonNull }?.asString ?: ""
            val dark = element.get(DARK_KEY_NAME)?.takeUnless { it is JsonNull }?.asString ?: normal

            return ColorFoundation(
                    normal = normal,
                    dark = dark
            )
        }

        /**
         * Returns null for null or non-object input, or when context is null.
         */
        override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): ColorFoundation? {
            if (jsonElement?.isJsonObject != true) return null

            val jsonObject = jsonElement.asJsonObject
            // The sequence is lazy, so a later reader runs only after every earlier one threw or
            // returned null. runCatching drops readers that throw, and if none succeeds the result
            // is null.
            return context?.run {
                // Try the plain key format first, then the common color models; the first that parses wins
                return sequenceOf<() -> ColorFoundation?>(
                        { deserializeColorFoundation(jsonObject) },
                        { deserialize<UxCommonColor>(jsonObject, UxCommonColor::class.java).let { ColorFoundation(it) } },
                        { deserialize<UxCommonTextColor>(jsonObject, UxCommonTextColor::class.java).let { ColorFoundation(it) } }
                ).mapNotNull { runCatching(it).getOrNull() }.firstOrNull()
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorFoundation> {
            // Reads normal and then dark, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): ColorFoundation = ColorFoundation(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<ColorFoundation?> = arrayOfNulls(size)
        }
    }
}

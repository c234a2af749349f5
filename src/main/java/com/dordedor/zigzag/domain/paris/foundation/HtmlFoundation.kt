/*
 * Holds normal and dark HTML text strings, built from UxCommonHtmlText, written to a parcel in
 * normal-then-dark order, or read by a Gson deserializer that maps a JSON object through
 * UxCommonHtmlText.
 */
package com.dordedor.zigzag.domain.paris.foundation

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.UxCommonHtmlText
import com.dordedor.zigzag.domain.paris.Foundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class HtmlFoundation(
        override val normal: String = "",
        override val dark: String = "",
) : Foundation.DarkAndNormal<String>, Parcelable {
    /**
     * Only normal is copied. dark keeps its own default "" rather than copying normal, unlike
     * ColorFoundation's dark.
     */
    constructor(uxCommonHtmlText: UxCommonHtmlText) : this(
            uxCommonHtmlText.normal ?: ""
    )

    override fun describeContents(): Int = 0
    /**
     * This order must match createFromParcel, which reads normal and then dark.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(normal).also { parcel.writeString(dark) }

    class Deserializer : JsonDeserializer<HtmlFoundation> {
        /**
         * Returns null for null or non-object input, or a null context. Any exception while
         * deserializing the model is caught, and null is returned instead.
         */
        override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): HtmlFoundation? {
            if (jsonElement?.isJsonObject != true) return null

            return context?.run {
                runCatching { deserialize<UxCommonHtmlText>(jsonElement.asJsonObject, UxCommonHtmlText::class.java).let(::HtmlFoundation) }.getOrNull()
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HtmlFoundation> {
            // Reads in the order writeToParcel wrote: normal first, then dark.
            override fun createFromParcel(parcel: Parcel): HtmlFoundation = HtmlFoundation(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<HtmlFoundation?> = arrayOfNulls(size)
        }
    }
}

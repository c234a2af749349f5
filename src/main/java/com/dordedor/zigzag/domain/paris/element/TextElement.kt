/*
 * Holds a piece of display text with optional HTML, colour and font weight, builds itself from
 * several text models, and converts back to a DDPText. The presentType getter chooses how the text
 * is shown, and toDDPText follows that same choice. For Android, writeToParcel writes the fields
 * by hand and Creator reads them back in the same order. For Gson, Deserializer works out which of
 * three JSON shapes an object has by comparing its keys with snake_case names taken from class
 * fields, then builds the matching model.
 */
package com.dordedor.zigzag.domain.paris.element

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.data.response.UxTextResponse
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.paris.Element
import com.dordedor.zigzag.domain.paris.Foundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import util.camelToSnakeCase

import java.lang.reflect.Type
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.component.domain.model.UxText

data class TextElement(
    val text: StringFoundation,
    val html: HtmlFoundation? = null,
    val color: ColorFoundation? = null,
    val fontWeight: FontWeight? = null
) : Element, Parcelable {

    /**
     * HTML takes precedence over colour, so when both are set the colour is ignored here, and
     * plain text is the fallback.
     */
    val presentType: PresentType
        get() = when {
            html != null -> PresentType.Html(html)
            color != null -> PresentType.ColoredText(color)
            else -> PresentType.NormalText(text)
        }
    fun isEmpty(): Boolean {
        // A null html, or a null normal inside it, counts as empty, so an element with text "" and
        // no html is empty.
        return text.value.isEmpty() && html?.normal?.isEmpty() != false
    }

    constructor(text: String) : this(StringFoundation(text))

    /**
     * When isHtml is set, the same string fills both text and html, so text still holds the raw
     * markup.
     */
    constructor(ddpText: DDPComponent.DDPText) : this(
        text = StringFoundation(ddpText.text),
        html = if (ddpText.isHtml) HtmlFoundation(ddpText.text) else null,
        color = ddpText.color?.let { ColorFoundation(it) }
    )

    constructor(uxCommonText: UxCommonText) : this(
        text = StringFoundation(uxCommonText.text),
        html = uxCommonText.html?.let { HtmlFoundation(it) },
        color = uxCommonText.color?.normal?.let { ColorFoundation(it) }
    )

    /**
     * isHtmlText is nullable here, and null counts as false; colour is never carried over from
     * this model.
     */
    constructor(uxTextResponse: UxTextResponse) : this(
        text = StringFoundation(uxTextResponse.text),
        html = if (uxTextResponse.isHtmlText == true) HtmlFoundation(uxTextResponse.text) else null
    )

    constructor(uxTextResponse: UxText) : this(
        text = StringFoundation(uxTextResponse.text),
        html = if (uxTextResponse.isHtmlText) HtmlFoundation(uxTextResponse.text) else null
    )
    /**
     * For example, an element with html set and a colour gives a DDPText with the HTML string,
     * that colour and the HTML flag true, whereas a coloured element without html gives the plain
     * text and the colour.
     */
    fun toDDPText(): DDPComponent.DDPText {
        return when (val presentType = presentType) {
            is PresentType.Html -> {
                DDPComponent.DDPText(presentType.foundation.normal, color?.normal, true)
            }
            is PresentType.ColoredText -> {
                DDPComponent.DDPText(text.value, color?.normal)
            }
            else -> {
                DDPComponent.DDPText(text.value)
            }
        }
    }

    sealed class PresentType(open val foundation: Foundation) {
        data class Html(override val foundation: HtmlFoundation) : PresentType(foundation)
        data class ColoredText(override val foundation: ColorFoundation) : PresentType(foundation)
        data class NormalText(override val foundation: StringFoundation) : PresentType(foundation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is fixed: text, then a 0/1 presence flag for each optional field followed by its
     * value. Creator reads it back in exactly this order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        text.writeToParcel(parcel, flags)
        if (html == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            html.writeToParcel(parcel, flags)
        }
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        if (fontWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a FontWeight constant breaks reading older
            // parcels.
            parcel.writeString(fontWeight.name)
        }
    }

    class Deserializer : JsonDeserializer<TextElement?> {

        /**
         * Anything that is not a JSON object, or a null context, gives null rather than an
         * exception.
         */
        override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): TextElement? {
            if (element == null || !element.isJsonObject) {
                return null
            }

            val jsonObject = element.asJsonObject
            val jsonDeclaredKeys = jsonObject.keySet()

            return context?.let {
                when {
                    // The object counts as TextElement's own format only if "text" is itself an
                    // object and every key is one of TextElement's field names; one unknown key
                    // sends it to the later checks.
                    jsonObject.hasJsonObject(TEXT_KEY_NAME) && textElementDeclaredNames.containsAll(jsonDeclaredKeys) -> {
                        // TextElement's own format
                        TextElement(
                            text = jsonObject.getAsJsonObject(TEXT_KEY_NAME)?.let { textJsonObject ->
                                if (textJsonObject.hasString(VALUE_KEY_NAME)) {
                                    StringFoundation(textJsonObject.getAsJsonPrimitive(VALUE_KEY_NAME).asString)
                                } else {
                                    // A text object without a string "value" falls back to an
                                    // empty StringFoundation instead of failing.
                                    null
                                }
                            } ?: StringFoundation(""),
                            html = jsonObject.get(HTML_KEY_NAME)?.let { context.deserialize(it, HtmlFoundation::class.java) },
                            color = jsonObject.get(COLOR_KEY_NAME)?.let { context.deserialize(it, ColorFoundation::class.java) },
                            fontWeight = jsonObject.get(FONT_WEIGHT_KEY_NAME)?.let { context.deserialize(it, FontWeight::class.java) }
                        )
                    }
                    // A colour given as a plain string, or any key that DDPText declares and
                    // UxCommonText does not, marks the object as DDPText, even when it also has
                    // UxCommonText keys.
                    jsonObject.hasString(COLOR_KEY_NAME) || jsonDeclaredKeys.any { ddpTextOnlyNames.contains(it) } -> {
                        // 확실히 DDPText이면 무조건 DDPText로
                        TextElement(context.deserialize<DDPComponent.DDPText>(jsonObject, DDPComponent.DDPText::class.java))
                    }
                    // An empty object reaches this branch, because containsAll on an empty key set
                    // is true, so it is read as UxCommonText.
                    commonTextDeclaredNames.containsAll(jsonDeclaredKeys) -> {
                        // UxCommonText format
                        TextElement(context.deserialize<UxCommonText>(jsonObject, UxCommonText::class.java))
                    }
                    else -> {
                        null
                    }
                }
            }
        }

        /**
         * Field names are read once by reflection and converted to snake_case so they can be
         * compared with JSON keys such as "font_weight".
         */
        private val textElementDeclaredNames: List<String> by lazy {
            TextElement::class.java.declaredFields.map {
                it.name.camelToSnakeCase()
            }
        }

        private val commonTextDeclaredNames: List<String> by lazy {
            UxCommonText::class.java.declaredFields.map {
                it.name.camelToSnakeCase()
            }
        }

        private val ddpTextDeclaredNames: List<String> by lazy {
            DDPComponent.DDPText::class.java.declaredFields.map {
                it.name.camelToSnakeCase()
            }
        }

        /**
         * These are the keys that tell DDPText apart from UxCommonText; fields shared by both
         * models are left out.
         */
        private val ddpTextOnlyNames: List<String> by lazy {
            mutableListOf<String>().also { result ->
                ddpTextDeclaredNames.forEach {
                    if (!commonTextDeclaredNames.contains(it)) {
                        result.add(it)
                    }
                }
            }
        }

        private fun JsonObject.hasJsonObject(key: String): Boolean {
            return get(key)?.isJsonObject == true
        }

        /**
         * Only a JSON string counts; a number, boolean, null or object under the key gives false.
         */
        private fun JsonObject.hasString(key: String): Boolean {
            return get(key)?.let {
                if (it.isJsonPrimitive) {
                    val primitive = it.asJsonPrimitive
                    if (primitive.isString) {
                        return true
                    }
                }

                false
            } == true
        }

        companion object {
            private const val TEXT_KEY_NAME = "text"
            private const val VALUE_KEY_NAME = "value"
            private const val HTML_KEY_NAME = "html"
            private const val COLOR_KEY_NAME = "color"
            private const val FONT_WEIGHT_KEY_NAME = "font_weight"
        }


    }

    class Creator : Parcelable.Creator<TextElement> {

        /**
         * The values are read in the same order that writeToParcel wrote them, and each optional
         * field is read only when its flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): TextElement {
            return TextElement(
                parcelableCreator<StringFoundation>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HtmlFoundation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ColorFoundation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FontWeight.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TextElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name to rebuild TextElement instances from
         * a Parcel.
         */
        @JvmField val CREATOR = Creator()
    }
}

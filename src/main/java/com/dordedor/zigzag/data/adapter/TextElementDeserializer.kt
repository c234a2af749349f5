/*
 * Builds a TextElement from JSON text objects that come in three shapes, choosing the shape by
 * which keys are present. Keys are compared against the field names of TextElement, UxCommonText
 * and DDPText, read by reflection, passed through toSnakeCase and cached lazily. An object with a
 * nested text object and only TextElement keys is assembled field by field. Other objects go
 * through DDPText or UxCommonText and their conversion extensions, and anything else gives null.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPText
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.extension.toSnakeCase
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.FontWeight
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class TextElementDeserializer : JsonDeserializer<TextElement?> {

    companion object {
        private const val TEXT_KEY: String = "text"
        private const val COLOR_KEY: String = "color"
        private const val HTML_KEY: String = "html"
        private const val FONT_WEIGHT_KEY: String = "font_weight"
        private const val VALUE_KEY = "value"

        private fun collectTextElementFields(): List<String> {
            return TextElement::class.java.declaredFields.map { it.name.toSnakeCase() }
        }

        private fun collectUxCommonTextFields(): List<String> {
            return UxCommonText::class.java.declaredFields.map { it.name.toSnakeCase() }
        }

        private fun collectDdpTextFields(): List<String> {
            return DDPText::class.java.declaredFields.map { it.name.toSnakeCase() }
        }

        /**
         * Names only DDPText has; seeing any of them marks the JSON as DDPText rather than
         * UxCommonText.
         */
        private fun computeDdpOnlyFields(self: TextElementDeserializer): List<String> {
            // DDPText field names minus UxCommonText field names
            return self.ddpTextFieldNames.filterNot { self.uxCommonTextFieldNames.contains(it) }
        }
    }

    /**
     * Reflection runs once per instance, on the first deserialize call that needs the list.
     */
    private val textElementFieldNames: List<String> by lazy { collectTextElementFields() }
    private val uxCommonTextFieldNames: List<String> by lazy { collectUxCommonTextFields() }
    private val ddpTextFieldNames: List<String> by lazy { collectDdpTextFields() }
    private val ddpOnlyFieldNames: List<String> by lazy { computeDdpOnlyFields(this) }

    /**
     * A JSON null member is present but not an object, so it counts as absent here.
     */
    private fun JsonObject.hasObjectMember(memberName: String): Boolean {
        return when (val member = this.get(memberName)) {
            null -> false
            else -> member.isJsonObject
        }
    }

    /**
     * Only a JSON string passes; a number or boolean under the key returns false.
     */
    private fun JsonObject.hasStringMember(memberName: String): Boolean {
        return when (val member = this.get(memberName)) {
            null -> false
            else -> member.isJsonPrimitive && member.asJsonPrimitive.isString
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TextElement? {
        if (json == null || !json.isJsonObject) return null
        val jsonObject = json.asJsonObject
        val jsonKeys = jsonObject.keySet()
        // Checked before any branch, since every branch delegates to context.
        if (context == null) return null
        val textElements = textElementFieldNames
        // Both conditions are needed: {"text":{"value":"Hi"},"font_weight":...} takes this path
        // only if every key matches a TextElement field name, and one extra key sends it to the
        // checks below.
        if (jsonObject.hasObjectMember(TEXT_KEY) && textElements.containsAll(jsonKeys)) {
            val textObject = jsonObject.getAsJsonObject(TEXT_KEY)
            // A missing or non-string value gives empty text rather than null.
            val text: StringFoundation = if (textObject.hasStringMember(VALUE_KEY)) {
                StringFoundation(
                    value = textObject.getAsJsonPrimitive(
                        VALUE_KEY
                    ).asString
                )
            } else StringFoundation("")
            val html: HtmlFoundation? = jsonObject[HTML_KEY]?.let {
                context.deserialize<HtmlFoundation>(
                    it, HtmlFoundation::class.java
                )
            }
            // Color arrives as a ColorFoundation and is converted to ColorSourceFoundation for
            // TextElement.
            val colorSource: ColorSourceFoundation? =
                jsonObject[COLOR_KEY]?.let {
                    context.deserialize<ColorFoundation?>(it, ColorFoundation::class.java)
                }?.let {
                    it.toColorSourceFoundation()
                }
            val fontWeight = jsonObject[FONT_WEIGHT_KEY]?.let {
                context.deserialize<FontWeight>(
                    it, FontWeight::class.java
                )
            }
            return TextElement(
                text = text,
                html = html,
                color = colorSource,
                fontWeight = fontWeight
            )
        } else if (!jsonObject.hasStringMember(COLOR_KEY)) {
            // Reached when color is absent or not a string; any DDPText-only key picks DDPText
            // even if other keys are unknown.
            if (jsonKeys.any { it in ddpOnlyFieldNames }) {
                return context.deserialize<DDPText>(jsonObject, DDPText::class.java).ddpTextToTextElement()
            } else if (uxCommonTextFieldNames.containsAll(jsonKeys)) {
                // Only when every key belongs to UxCommonText; a mix with an unknown key falls
                // through to null.
                return context.deserialize<UxCommonText>(jsonObject, UxCommonText::class.java)
                    .uxCommonTextToTextElement()
            }
        } else if (jsonObject.hasStringMember(COLOR_KEY)) {
            // A string color always selects DDPText, whatever other keys are present.
            return context.deserialize<DDPText>(jsonObject, DDPText::class.java).ddpTextToTextElement()
        }
        // For example, an object with a non-string color, no DDPText-only key and some key
        // UxCommonText lacks.
        return null
    }
}

/*
 * Card styles that Gson reads from the same-named JSON strings, plus two ways to look up a style
 * from text.
 */
package com.dordedor.zigzag.component.domain.model

import com.google.gson.annotations.SerializedName

enum class CardItemStyle {
    @SerializedName("Contents")
    Contents,
    
    @SerializedName("Normal")
    Normal;

    companion object {
        fun of(value: String?): CardItemStyle? = values().find { it.name == value }
        
        /**
         * Null or unmatched text, such as "contents", gives Normal, because the match is exact and
         * case-sensitive; of gives null instead.
         */
        fun safeValueOf(value: String?): CardItemStyle = value?.let { qualifier ->
            values().find { it.name == qualifier }
        } ?: Normal
    }
}

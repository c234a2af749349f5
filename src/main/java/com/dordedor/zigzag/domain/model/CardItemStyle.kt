/*
 * Defines product card styles, looked up by exact, case-sensitive constant name.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * 상품 카드의 스타일을 나타내는 값
 */
enum class CardItemStyle {
    @SerializedName("Contents")
    Contents,

    @SerializedName("Normal")
    Normal;

    companion object {
        fun of(value: String?): CardItemStyle? = values().firstOrNull { it.name == value }

        /**
         * Unknown or null values fall back to Normal, not null.
         */
        fun safeValueOf(value: String?): CardItemStyle = values().firstOrNull { it.name == value } ?: Normal
    }
}

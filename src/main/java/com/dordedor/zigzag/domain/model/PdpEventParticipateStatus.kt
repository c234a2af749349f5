/*
 * Outcome of taking part in a product-page event. Serialized names equal the constant names, so
 * Gson and the lookups below accept the same strings.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

enum class PdpEventParticipateStatus {
    @SerializedName("PARTICIPATE")
    PARTICIPATE,

    @SerializedName("ALREADY_PARTICIPATE")
    ALREADY_PARTICIPATE,

    @SerializedName("NOT_VERIFIED_NUMBER")
    NOT_VERIFIED_NUMBER;

    companion object {
        fun of(name: String?) = values().find { it.name == name }

        /**
         * Null or unknown names map to NOT_VERIFIED_NUMBER, where of returns null.
         */
        fun safeValueOf(name: String?) = values().find { it.name == name } ?: NOT_VERIFIED_NUMBER
    }
}

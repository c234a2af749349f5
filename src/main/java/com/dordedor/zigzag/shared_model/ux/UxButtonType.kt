/*
 * Lists the button style variants; Gson maps each one to a string equal to its constant name, and
 * the companion turns a raw string into a variant, either with a default or without one.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UxButtonType: Parcelable {
    @SerializedName("PRIMARY")
    PRIMARY,
    @SerializedName("SECONDARY")
    SECONDARY,
    @SerializedName("TERTIARY")
    TERTIARY,
    @SerializedName("SECONDARY_GRAY")
    SECONDARY_GRAY,
    @SerializedName("TERTIARY_GRAY")
    TERTIARY_GRAY,
    @SerializedName("DISABLED")
    DISABLED,
    ;

    companion object {
        // Falls back to PRIMARY when no entry matches the given name.
        fun safeValueOf(value: String?): UxButtonType {
            return entries.find { it.name == value } ?: PRIMARY
        }

        /**
         * Matching is exact and case-sensitive, so of("primary") and of(null) both return null,
         * while safeValueOf would return PRIMARY for the same input.
         */
        fun of(value: String?): UxButtonType? {
            return entries.find { it.name == value }
        }
    }
}

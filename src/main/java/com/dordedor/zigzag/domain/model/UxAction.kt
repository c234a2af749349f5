package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UxAction : Parcelable {
    /**
     * valueOf matches names exactly, so renaming an entry changes accepted strings.
     */
    CART,
    LIKE;

    companion object {
        // Returns null instead of throwing when no entry has the given name
        fun valueOf(value: String): UxAction? = entries.firstOrNull { it.name == value }
    }
}

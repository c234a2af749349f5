package com.dordedor.zigzag.domain.model

/**
 * Shop parcels store these constants by name, so renaming one breaks reading.
 */
enum class ShopState {
    NORMAL, RENEWAL, DORMANCY, DELETION_REQUEST, STOPPED, BAD_WORKING, NOT_DEFINED;

    companion object {
        /** The raw state is the constant's position; an unknown value is NOT_DEFINED. */
        @JvmStatic
        fun fromInt(value: Int): ShopState = entries.getOrNull(value) ?: NOT_DEFINED
    }
}

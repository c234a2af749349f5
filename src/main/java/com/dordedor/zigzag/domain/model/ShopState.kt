package com.dordedor.zigzag.domain.model

/**
 * Shop parcels store these constants by name, so renaming one breaks reading.
 */
enum class ShopState {
    NORMAL, RENEWAL, DORMANCY, DELETION_REQUEST, STOPPED, BAD_WORKING, NOT_DEFINED
}

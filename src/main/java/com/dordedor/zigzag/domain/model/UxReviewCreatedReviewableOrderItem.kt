/*
 * Pairs an order item number with its product info and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewCreatedReviewableOrderItem(
    val orderItemNumber: String,
    val productInfo: UxReviewableProductInfo,
    val ubl: UxUbl?,
)

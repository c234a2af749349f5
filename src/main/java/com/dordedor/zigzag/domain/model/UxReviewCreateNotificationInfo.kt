/*
 * Pairs a product id with the notification meant for that product.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewCreateNotificationInfo(
    val productId: String,
    val notification: UxReviewCreateNotification,
)

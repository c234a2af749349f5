/*
 * Pairs a catalog product id with its review-creation notification.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewCreateNotificationInfo(val catalogProductId: String, val notification: ProductReviewCreateNotification)

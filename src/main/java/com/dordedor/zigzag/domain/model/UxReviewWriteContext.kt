/*
 * Bundles the shop, product, order item numbers, reward, experience-group flag and deadline that
 * one review write refers to.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteContext(
    val shopId: String,
    val productId: String,
    val orderItemNumberList: List<String>,
    val reward: UxReviewWriteReward,
    val isExperienceGroup: Boolean,
    val dateDeadline: Long
)

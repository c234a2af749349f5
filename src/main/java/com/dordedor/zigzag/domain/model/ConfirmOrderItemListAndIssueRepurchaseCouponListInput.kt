/*
 * Carries order item numbers and shop IDs, each as a string list.
 */
package com.dordedor.zigzag.domain.model

data class ConfirmOrderItemListAndIssueRepurchaseCouponListInput(
    val orderItemNumberList: List<String>,
    val shopIdList: List<String>
)

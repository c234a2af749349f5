/*
 * Reports only whether the confirm-and-issue request succeeded, as one flag.
 */
package com.dordedor.zigzag.domain.model

data class ConfirmOrderItemListAndIssueRepurchaseCouponListResult(
    val succeed: Boolean
)

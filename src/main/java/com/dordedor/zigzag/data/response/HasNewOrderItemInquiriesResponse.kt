/*
 * Holds one flag telling whether new order item inquiries exist.
 */
package com.dordedor.zigzag.data.response

data class HasNewOrderItemInquiriesResponse(
    val hasNewOrderItemInquiries: Boolean
)

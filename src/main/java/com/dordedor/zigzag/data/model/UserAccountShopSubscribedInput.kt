/*
 * Wraps a single shop id in a data class with value equality.
 */
package com.dordedor.zigzag.data.model

data class UserAccountShopSubscribedInput(
    val shopId: String
)

/*
 * Shipping fee kinds, with no serialized names set on either constant.
 */
package com.dordedor.zigzag.domain.model

enum class ShippingFeeType {
    FREE_SHIPPING,
    SHOP_POLICY,
}

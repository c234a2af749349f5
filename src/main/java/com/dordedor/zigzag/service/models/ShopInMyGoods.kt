/*
 * Mutable shop domain and count, with order defaulting to Double.MAX_VALUE.
 */
package com.dordedor.zigzag.service.models

data class ShopInMyGoods(var shopMainDomain: String? = null,
                         var count: Int = 0,
                         var order: Double = Double.MAX_VALUE)

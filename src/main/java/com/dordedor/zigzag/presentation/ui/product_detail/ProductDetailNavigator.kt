package com.dordedor.zigzag.presentation.ui.product_detail

/**
 * Opening a product detail takes the same four values as GoodsBrowserParameter.
 */
typealias ProductDetailNavigator = GoodsBrowserParameter

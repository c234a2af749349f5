/*
 * Exposes a card layout's thumbnail and metadata views, optional price and badge stubs, and
 * per-theme listener setup.
 */
package com.pelribex.design.z_components.product.base

import android.view.ViewStub

interface ProductCardLayout {

    val thumbnail: ZProductCardThumbnail

    val metadata: ZProductCardMetadata

    val priceStub: ViewStub?

    val badgeStub: ViewStub?

    fun setListener(theme: ProductBase.ProductTheme)
}


/*
 * Inflates a product card layout into the given parent and serves its metadata and thumbnail views
 * through the ProductCardLayout contract, reading each one from the binding on every access.
 */
package app.ui.productcard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub

import com.pelribex.design.z_components.product.base.ZProductCardMetadata
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail
import com.pelribex.design.z_components.product.base.ProductCardLayout
import com.pelribex.design.z_components.product.base.ProductBase

import app.binding.ProductCardBinding

class ProductCardHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : ProductCardLayout {
    private var binding = ProductCardBinding.inflate(layoutInflater, parent)

    override val metadata: ZProductCardMetadata
        get() = binding.metadata
    override val thumbnail: ZProductCardThumbnail
        get() = binding.thumbnail
    /**
     * This card has no price or badge stubs, so both return null.
     */
    override val priceStub: ViewStub?
        get() = null
    override val badgeStub: ViewStub?
        get() = null

    /**
     * It only forwards the theme to the metadata view.
     */
    override fun setListener(theme: ProductBase.ProductTheme) {
        binding.metadata.setTheme(theme)
    }
}

/*
 * Holds one goods card in the image banner list. It gives impression tracking the card's product
 * image view and passes every decorator call to a private SimpleZProductCardDecoratable.
 */
package com.dordedor.zigzag.presentation.ui.image_banner

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.ViewUxItemVerticalGoodsCardBinding
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.ui.component.ProductTrackingViewHolder
import com.pelribex.design.z_components.product.base.ProductBase
import decorator.productcard.DecorationHandler
import decorator.productcard.Decorator
import decorator.productcard.SimpleZProductCardDecoratable

class ImageBannerViewHolder constructor(
    binding: ViewDataBinding
) : ProductTrackingViewHolder<GoodsCardUiModel>(binding), DecorationHandler {
    private val decorators = SimpleZProductCardDecoratable()
    /**
     * Returns null when the binding is not a ViewUxItemVerticalGoodsCardBinding, so no view is
     * tracked for other layouts.
     */
    override fun trackingView(): View? =
        (binding as? ViewUxItemVerticalGoodsCardBinding)?.productCard?.getProductImageView()


    override fun addDecorator(decorator: Decorator<*>) {
        decorators.addDecorator(decorator)
    }

    override fun removeDecorator(decorator: Decorator<*>) {
        decorators.removeDecorator(decorator)
    }

    override fun addTarget(target: ProductBase) {
        decorators.addTarget(target)
    }
}

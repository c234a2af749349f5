/*
 * Adapts a ProductCardModule onto a VerticalProductCardView for the cnv renderer. A view is
 * created once and then bound and unbound as modules pass through it. Binding routes every card
 * event back to the bound module and then shows the module's item; unbinding clears the view so it
 * can be reused.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.product_card

import android.content.Context
import android.view.View
import com.dordedor.zigzag.component.presentation.view.vertical_product_card.VerticalProductCardItem
import com.dordedor.zigzag.component.presentation.view.vertical_product_card.VerticalProductCardView
import app.cnv.renderer.TypedCnvModuleRenderer

class CnvVerticalProductCardBinder :
    TypedCnvModuleRenderer<VerticalProductCardView, ProductCardModule>() {

    override fun createView(context: Context): VerticalProductCardView {
        return VerticalProductCardView(context)
    }

    /**
     * The product image view is handed back as the resolved view rather than the card's root view.
     */
    override fun resolveView(view: VerticalProductCardView): View {
        return view.productImageView
    }

    override fun onBind(view: VerticalProductCardView, viewModel: ProductCardModule) {
        // A new listener is installed on every bind, so events always reach the module bound most
        // recently, not one bound earlier to this reused view. The view and item arguments are
        // ignored; the module handles each event with its own state.
        view.clickListener = object : VerticalProductCardView.ClickListener {
            override fun onProductClick(view: View, item: VerticalProductCardItem) {
                viewModel.onProductClick()
            }

            override fun onLikeClick(view: View, item: VerticalProductCardItem) {
                viewModel.onLikeClick()
            }

            // Whatever the module returns is passed straight back as this callback's Boolean
            // result.
            override fun onLongClick(view: View, item: VerticalProductCardItem): Boolean {
                return viewModel.onLongClick()
            }

            override fun onImpression(view: View, item: VerticalProductCardItem) {
                viewModel.onImpression()
            }

            override fun onExposureEnd(view: View, item: VerticalProductCardItem) {
                viewModel.onExposureEnd()
            }
        }
        view.setItem(viewModel.item)
    }

    /**
     * Clearing here stops a recycled view from showing the previous product before its next bind.
     */
    override fun onUnbound(view: VerticalProductCardView) {
        view.clear()
    }
}

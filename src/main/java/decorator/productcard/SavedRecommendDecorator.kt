/*
 * Shows or hides the saved-recommendation view in a product card's bottom slot, following the
 * bound model's hasRecommendation flag. The view is only looked up by type and never created here.
 * If the card has no SavedRecommendView in that slot, both branches do nothing.
 */
package decorator.productcard

import android.view.View
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.saved.SavedRecommendView
import com.dordedor.zigzag.util.GridSpanUtils
import com.pelribex.design.z_components.product.base.ProductBase

class SavedRecommendDecorator : Decorator<SavedProductUiModel.ProductUiModel> {

    private var model: SavedProductUiModel.ProductUiModel? = null

    companion object {
        private val position = ProductBase.ViewType.BOTTOM

        fun getPosition() = position
    }

    override fun decorate(target: ProductBase) {
        // Nothing is touched while no model is bound
        model?.let {
            if (it.hasRecommendation) {
                showSavedView(target)
            } else {
                hideSavedView(target)
            }
        }
    }

    override fun setModel(model: SavedProductUiModel.ProductUiModel?) {
        this.model = model
    }

    /**
     * Clears the product id along with hiding the view, so a recycled card keeps no id from the
     * previous product.
     */
    fun hideSavedView(target: ProductBase): Unit? {
        return (target.findViewByType(getPosition()) as? SavedRecommendView)?.run {
            visibility = View.GONE
            setProductId(null)
        }
    }

    fun showSavedView(target: ProductBase): Unit? {
        (target.findViewByType(getPosition()) as? SavedRecommendView)?.apply {
            visibility = View.VISIBLE
            setProductId(model?.savedProduct?.product?.catalogProductId)
            // A spacing of exactly 2.0f picks MEDIUM and any other value picks SMALL; with no
            // model, the grid's default spacing is compared instead.
            setViewType(if ((model?.getSpacingDp() ?: GridSpanUtils.defaultSpacingDp()) == 2.0f) {
                SavedRecommendView.ViewType.MEDIUM
            } else {
                SavedRecommendView.ViewType.SMALL
            })
            // Enabled state changes only when hasRecommend is present; a null leaves the view's
            // previous state.
            model?.savedProduct?.hasRecommend?.let {
                isEnabled = it
            }
        }
        return Unit
    }
}

/*
 * Binds a SavedProductUiModel to a data-binding row, and one holder class serves product cards,
 * sticky headers and warning banners by casting the binding to whichever generated type applies.
 * bindItem stores the current item, which id() and the banner check read later. It also sets the
 * binding variables. For card layouts it points the recommendation decorator at the card's model
 * and then hands the card view to the decorator collection. The decorator is registered once in
 * init, so it is already in the collection before the first bind.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.SavedProductCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductStickyHeaderItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.pelribex.design.z_components.product.base.ProductBase
import decorator.productcard.DecorationHandler
import decorator.productcard.Decorator
import decorator.productcard.SavedRecommendDecorator
import decorator.productcard.SimpleZProductCardDecoratable
import tracking2.ViewTrackable

class SavedProductCardViewHolder(
    binding: ViewDataBinding,
    tracker: ResultCallback? = null,
) : DataBindingViewHolder<SavedProductUiModel>(binding), ViewTrackable, SavedProductClickListener, DecorationHandler {

    /**
     * Uses the ViewTrackable implementation explicitly for the impression threshold.
     */
    override fun impressionRatio(): Float = super<ViewTrackable>.impressionRatio()

    private val tracker = tracker

    private val decorators = SimpleZProductCardDecoratable()
    /**
     * Null until the first bindItem, so id() returns null and isCategoryLimitRow is false before
     * then.
     */
    private var currentItem: SavedProductUiModel? = null
    private val productDecorator = SavedRecommendDecorator()

    init {
        // Added once per holder, so each rebind only swaps the decorator's model and never adds
        // the decorator again.
        addDecorator(productDecorator)
    }

    override fun id(): Any? {
        // Product rows are identified by catalog product id, price-drop notification rows by the
        // model object itself, and every other row type gets null.
        return when (val item = currentItem) {
            is SavedProductUiModel.ProductUiModel -> item.savedProduct.product.catalogProductId
            is SavedProductUiModel.DroppedPriceNotificationUiModel -> item
            else -> null
        }
    }

    override fun bindItem(item: SavedProductUiModel) {
        currentItem = item

        // data binding variable ids
        binding.setVariable(49, item)
        // The tracker is bound only for product rows; other row types, or a null tracker, leave
        // that variable unset.
        if (tracker != null && item is SavedProductUiModel.ProductUiModel) {
            binding.setVariable(67, tracker)
        }

        // The cast gives null for header and banner layouts, so decoration runs only for card
        // layouts.
        val savedBinder = binding as? SavedProductCardItemBinding
        savedBinder?.let {
            // Runs before addTarget, so the decorator already holds this row's card model when the
            // card is decorated.
            productDecorator.setModel(it.productCardItem)
            addTarget(it.productCard)
        }
    }

    val view: View
        get() = itemView

    override fun addTarget(target: ProductBase) {
        decorators.decorate(target)
    }

    /**
     * Registers no listener: onClick is called at once with the header's second button, and only
     * for sticky-header bindings.
     */
    override fun setOnItemClick(onClick: (View) -> Unit) {
        val stickBinder = binding as? SavedProductStickyHeaderItemBinding
        stickBinder?.let {
            onClick(it.secondButton)
        }
    }

    /**
     * Whether this row is the category-limit warning banner, the list's category row that the
     * category-exceeded tooltip points at.
     */
    val isCategoryLimitRow: Boolean
        get() = currentItem is SavedProductUiModel.WarningBannerUiModel

    /**
     * Hands [onAnchor] the row's view when this row is the category-limit banner; other rows have
     * no tooltip anchor, and [onAnchor] is not called.
     */
    fun withTooltipAnchor(onAnchor: (View) -> Unit) {
        if (isCategoryLimitRow) {
            onAnchor(itemView)
        }
    }

    override fun removeDecorator(decorator: Decorator<*>) {
        decorators.removeDecorator(decorator)
    }

    override fun addDecorator(decorator: Decorator<*>) {
        decorators.addDecorator(decorator)
    }
}

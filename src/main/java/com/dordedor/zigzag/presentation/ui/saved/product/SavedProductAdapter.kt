package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.SavedProductCardItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.binding.StickyHeaderDataBindingAdapter
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.saved.SavedRecommendView
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedRecommendListener
import decorator.productcard.SavedRecommendDecorator

/**
 * The saved-products list: header, banners and product cards. The sticky header goes into the
 * container [containerProvider] gives, each card's similar-products button reports its
 * impression to [recommendListener], and rendered cards are reported to [renderTracker].
 */
class SavedProductAdapter(
    private val recommendListener: SavedRecommendListener,
    listener: ActionMediator? = null,
    containerProvider: (() -> ViewGroup)? = null,
    private val renderTracker: ResultCallback? = null,
) : StickyHeaderDataBindingAdapter<SavedProductUiModel>(
    listener,
    ItemDiffCallback<SavedProductUiModel>(),
    containerProvider,
) {

    /**
     * The view type is the item's layout resource id.
     */
    override fun getItemViewType(position: Int): Int = itemAt(position).layoutRes

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SavedProductUiModel> {
        return SavedProductCardViewHolder(binding, renderTracker)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SavedProductUiModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = (holder.binding as? SavedProductCardItemBinding)?.productCard ?: return
        (card.findViewByType(SavedRecommendDecorator.getPosition()) as? SavedRecommendView)
            ?.setSavedProductSimilarButtonImpressionLogger(recommendListener)
    }

    override fun bindHeader(binding: ViewDataBinding, model: SavedProductUiModel) {
        // raw id is the generated data binding variable id of the item
        binding.setVariable(49, model)
    }

    /**
     * Index among the product cards of the row at adapter [position], the ITEM_IDX of its logs.
     */
    fun toDataPosition(position: Int): Int {
        return currentList.take(position).count { it is SavedProductUiModel.ProductUiModel }
    }

    /**
     * Index among the product cards of [item], or null when it is not in the list.
     */
    fun getItemPosition(item: SavedProductUiModel.ProductUiModel): Int? {
        return currentList.indexOf(item).takeIf { it >= 0 }?.let(::toDataPosition)
    }
}

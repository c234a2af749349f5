/*
 * Shows goods cards in a RecyclerView that uses a data-binding adapter. setupRecyclerView must run
 * before setItemList, because setItemList only submits when the adapter is a GoodsAdapter and
 * otherwise does nothing. Each card's layoutId is its view type, so cards with different layouts
 * can be mixed in one list. Each holder binds its card into the inflated binding.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.decoration.GridEdgeItemDecoration
import app.ui.decoration.MeasuredMinHeightDecoration

@StabilityInferred(parameters = 0)
class SearchFormGoodsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val goodsRecyclerView: RecyclerView by lazy { findViewById(R.id.rvGoods) }
    /**
     * This field is kept only here; the adapter gets the mediator through its constructor.
     */
    private var actionMediator: ActionMediator? = null

    fun setItemList(itemList: List<GoodsGridItem>) {
        (goodsRecyclerView.adapter as? GoodsAdapter)?.submitList(itemList)
    }

    fun setupRecyclerView(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
        // Removing the item animator stops change animations from playing when a new list is
        // submitted.
        goodsRecyclerView.itemAnimator = null
        // Every call installs a fresh, empty adapter, so any earlier list has to be submitted
        // again.
        goodsRecyclerView.adapter = GoodsAdapter(actionMediator)

        // The count check keeps repeated setup calls from stacking the min-height and edge
        // decorations.
        if (goodsRecyclerView.itemDecorationCount < 1) {
            goodsRecyclerView.addItemDecoration(MeasuredMinHeightDecoration())

            // edge item decoration
            with(goodsRecyclerView) {
                context.resolveDimensionPixelSize(R.dimen.spacing_2).let { innerSpacing ->
                    val edgeItemDecoration = GridEdgeItemDecoration(context, innerSpacing = innerSpacing)
                    goodsRecyclerView.addItemDecoration(edgeItemDecoration)
                }
            }
        }
    }

    private class GoodsAdapter(
        actionMediator: ActionMediator?,
    ) : DataBindingAdapter<GoodsGridItem>(actionMediator, ItemDiffCallback()) {
        /**
         * Using the card's layoutId as the view type lets the base adapter inflate a matching
         * layout for each type.
         */
        override fun getItemViewType(position: Int) = itemAt(position).layoutId
        override fun createViewHolder(binding: ViewDataBinding) = GoodsViewHolder(binding)
    }

    private class GoodsViewHolder(
        binding: ViewDataBinding,
    ) : DataBindingViewHolder<GoodsGridItem>(binding) {
        override fun bindItem(item: GoodsGridItem) {
            binding.setVariable(49, item)
        }
    }
}

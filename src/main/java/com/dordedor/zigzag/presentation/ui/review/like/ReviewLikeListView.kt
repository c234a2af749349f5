/*
 * Shows ReviewLikeItem cards in a horizontal RecyclerView and forwards each card click to a
 * presenter set from outside. The adapter's item binding reads the presenter field only when a
 * click happens, so setDataBindingPresenter may be called before or after the list is set.
 * setLikeItemList replaces the whole list and then scrolls back to the first card.
 */
package com.dordedor.zigzag.presentation.ui.review.like

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import actions.ActionMediator as ItemClickListener
import app.ui.decoration.HorizontalSpacingItemDecoration
import wb.BaseListAdapter
import wb.CardViewHolder

class ReviewLikeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val likeListAdapter: BaseListAdapter<ReviewLikeItem, CardViewHolder<ReviewLikeItem>> by lazy {
        BaseListAdapter<ReviewLikeItem, CardViewHolder<ReviewLikeItem>>(object :
            DefaultItemBinding() {
            override fun onClick(view: View, item: Any) {
                // Clicks are dropped while no presenter is set, because the call goes through a
                // null-safe access.
                presenter?.onClick(view, item)
            }
        })
    }

    private var presenter: ItemClickListener? = null

    init {
        itemAnimator = null
        adapter = likeListAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(HorizontalSpacingItemDecoration(edgeSpacing = 0, itemSpacing = context.getDimen(R.dimen.spacing_8)))
    }

    /**
     * Passing null detaches the presenter, so later clicks do nothing.
     */
    fun setDataBindingPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setLikeItemList(itemList: List<ReviewLikeItem>?) {
        likeListAdapter.submitList(itemList) { scrollToPosition(0) }
    }
}

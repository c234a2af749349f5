/*
 * Shows ReviewLikeResultUIModel items in a horizontal RecyclerView backed by a lazily created
 * BindingListAdapter, with a fixed gap between items; callers push a whole list through
 * setLikeItemList and the view returns to the start.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewLikeResultUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter
import com.pelribex.design.extensions.getDimenPixelSize as getDimen

class ReviewLikeResultListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val likeListAdapter: BindingListAdapter<ReviewLikeResultUIModel, DataBindingViewHolder<ReviewLikeResultUIModel>> by lazy { BindingListAdapter(null) }

    init {
        // With no item animator, list updates appear at once instead of animating item changes.
        itemAnimator = null
        adapter = likeListAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(HorizontalSpacingItemDecoration(edgeSpacing = 0, itemSpacing = context.getDimen(R.dimen.spacing_4)))
    }

    fun setLikeItemList(itemList: List<ReviewLikeResultUIModel>?) {
        // A null list is passed straight to the adapter; scrolling back to position 0 is handed to
        // submitList as its callback rather than run right away.
        likeListAdapter.submitList(itemList) { scrollToPosition(0) }
    }
}

/*
 * Shows review topics as a horizontal strip, forwards item clicks to an outside ActionMediator,
 * and scrolls to the selected topic after each new list is submitted. Adapter, layout manager and
 * item spacing are attached in onFinishInflate, so that setup runs only when the view is inflated
 * from a layout. The last scrolled-to index is kept between submissions, so the first scroll jumps
 * and later changes animate.
 */
package com.dordedor.zigzag.presentation.ui.review.similar_review_list

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.util.scrollToPosition
import androidx.recyclerview.widget.LinearLayoutManager

class SimilarReviewTopicListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so setItem and setupRecyclerView both get the same adapter instance, whichever runs
     * first.
     */
    private val listAdapterLazy = lazy { createListAdapter() }
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private var actionListener: ActionMediator? = null
    /**
     * Stays null until the first list is applied; updateSelectedIndex uses null to choose an
     * instant scroll over a smooth one.
     */
    private var selectedIndex: Int? = null

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionListener = actionMediator
    }

    fun setItem(list: List<ReviewTopicListItemUIModel>?) {
        if (list != null) {
            // A null list is ignored and leaves the current items in place. The selection scroll
            // is passed to submitList as its callback rather than run here.
            getListAdapter().submitList(list) {
                updateSelectedIndex(list)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Without an item animator, item changes are not animated.
        itemAnimator = null
        layoutManager = linearLayoutManager
        adapter = getListAdapter()
        addItemDecoration(
            RightSpacingExceptLastItemDecoration(
                resolveDimensionPixelSize(context, R.dimen.spacing_8)
            )
        )
    }

    private fun createListAdapter() = ComponentAdapter<ReviewTopicListItemUIModel, BindingItemViewHolder<ReviewTopicListItemUIModel>>(
        ActionForwarder()
    )

    private fun getListAdapter() = listAdapterLazy.value

    // Scrolls to the selected topic (or the first one); animates only once an index was already known.
    private fun updateSelectedIndex(list: List<ReviewTopicListItemUIModel>) {
        // indexOfFirst gives -1 when no item is selected, which is raised to 0, so an unselected
        // list scrolls to the first item.
        val index = list.indexOfFirst {
            it.isSelected
        }.coerceAtLeast(0)

        // The scroll is skipped when the selection is unchanged. For example, if the last index
        // was 2, a list that again selects 2 does not scroll, but one that selects 4 scrolls
        // smoothly.
        if (selectedIndex == null || selectedIndex != index) {
            scrollToPosition(index, smooth = selectedIndex != null)
        }

        selectedIndex = index
    }

    /**
     * actionListener is read at click time, so a mediator set after setup still gets clicks, and
     * with no mediator clicks are dropped.
     */
    private inner class ActionForwarder : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            actionListener?.onItemClicked(view, item)
        }
    }
}

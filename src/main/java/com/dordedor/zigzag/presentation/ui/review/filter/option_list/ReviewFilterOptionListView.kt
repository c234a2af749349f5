/*
 * Shows a review filter section's options as wrapping rows of items inside a RecyclerView. Clicks
 * from any item go through one shared item binding to whichever ActionMediator was last set, and
 * setItem replaces the whole list with the model's option items. The adapter and RecyclerView are
 * created lazily, and setupRecyclerView is called from onFinishInflate, when the child rvItemList
 * can be looked up.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.option_list

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class ReviewFilterOptionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time, so setting it after the adapter exists still routes clicks, and while it
     * is null clicks are dropped.
     */
    private var actionMediator: ActionMediator? = null

    private val listAdapter by lazy {
        ComponentAdapter<ReviewFilterOptionListItem, BindingItemViewHolder<ReviewFilterOptionListItem>>(object :
            DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                actionMediator?.onItemClicked(view, item)
            }
        })
    }
    private val rvItemList by lazy { findViewById<RecyclerView>(R.id.rvItemList) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rvItemList.apply {
            // With no item animator, submitted list changes show without animation.
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(context).also { flexboxLayoutManager ->
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
            }
            adapter = listAdapter
        }
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: ReviewFilterListUIModel.ReviewFilterOptionListUIModel?) {
        // A null model clears the list by submitting an empty one.
        listAdapter.submitList(item?.optionItemList ?: listOf())
    }
}

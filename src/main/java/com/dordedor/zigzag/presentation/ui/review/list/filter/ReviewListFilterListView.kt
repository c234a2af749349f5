/*
 * Shows a horizontal bar of filter rows inside a ConstraintLayout, with a RecyclerView driven by a
 * horizontal LinearLayoutManager and a ComponentAdapter. setItem pushes a ReviewFilterUIModel into
 * the binding and the adapter. A row click goes to the ActionMediator, then smooth-scrolls the
 * list back to position 0. getSaveState and restoreState carry the layout manager's scroll state.
 * setActionMediator must be called before clicks reach any handler.
 */
package com.dordedor.zigzag.presentation.ui.review.list.filter

import actions.ActionMediator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewListFilterBarBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class ReviewListFilterListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Null until setActionMediator is called; clicks before then only scroll.
     */
    private var actionMediator: ActionMediator? = null
    private val binding: ReviewListFilterBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_review_list_filter_bar,
        this,
        true
    )

    /**
     * Created once and reused: each click resets targetPosition before the scroller is started
     * again.
     */
    private val listSmoothScroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(context) {

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_END
            }

            /**
             * Milliseconds per pixel is 60 / densityDpi; at 480 dpi that is 0.125 ms, so an 800 px
             * scroll takes about 100 ms.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return itemHeight / displayMetrics.densityDpi
            }
        }
    }
    private val listAdapter by lazy {
        ComponentAdapter<FilterListItem, BindingItemViewHolder<FilterListItem>>(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    actionMediator?.onItemClicked(view, item)

                    // Scroll back to the first filter after a selection
                    listSmoothScroller.targetPosition = 0
                    // Runs on every filter click, so each selection ends with the list scrolled
                    // back to position 0.
                    layoutManager.startSmoothScroll(listSmoothScroller)
                }
            }
        )
    }
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    companion object {
        private const val itemHeight = 60f
    }

    /**
     * Must stay below the layoutManager declaration, because setupRecyclerView reads that field
     * and it is only set once its initializer has run.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.default_horizontal_padding)
        setPadding(
            horizontalPadding,
            paddingTop,
            horizontalPadding,
            paddingBottom
        )
        // Lets rows draw into the horizontal padding while scrolling, instead of being cut off at
        // the padded edge.
        clipToPadding = false

        with(binding.recyclerFilters) {
            // With no animator, each resubmitted list swaps its rows without change animations.
            itemAnimator = null
            layoutManager = this@ReviewListFilterListView.layoutManager
            adapter = listAdapter

            // Puts spacing_8 to the right of each row except the last, so the final row sits
            // against the end padding.
            addItemDecoration(
                RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_8))
            )
        }
    }

    /**
     * A null state does nothing and returns null. The restore is posted so it runs after the work
     * already queued on the main thread.
     */
    fun restoreState(parcelable: Parcelable?) = parcelable?.run {
        post {
            layoutManager.onRestoreInstanceState(this)
        }
    }

    fun getSaveState(): Parcelable? = layoutManager.onSaveInstanceState()

    /**
     * The same mediator receives row clicks through the adapter and the bound layout's own events
     * through handler.
     */
    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator
        binding.handler = mediator
    }

    /**
     * The count label is shown only when some filters are selected and a custom filter exists. For
     * example, 3 selected with no custom filter, or 0 selected with one, both leave it GONE.
     */
    fun setItem(item: ReviewListItem.ReviewFilterUIModel) {
        binding.run {
            filterModel = item
            listAdapter.submitList(item.filterItemList)
            textTitle.run {
                text = item.totalSelectedCount.toString()
                visibility = if (item.totalSelectedCount > 0 && item.isCustomFilterExists) VISIBLE else GONE
            }
        }
    }
}

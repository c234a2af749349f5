/*
 * Shows categories in a grid whose column count is fixed when the view is built, from the screen
 * width. While collapsed, at most three rows are shown and the last cell becomes a More item.
 * Expanding animates the view to the height of all rows and resubmits the full list. Category
 * clicks go to whatever presenter is set at the time of the click.
 */
package com.dordedor.zigzag.presentation.ui.items.category

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.animation.CategoryItemAnimator
import com.dordedor.zigzag.common.item.CategoryListItem
import com.dordedor.zigzag.common.listener.GoodsClickListener
import com.dordedor.zigzag.common.listener.RankingClickListener
import com.dordedor.zigzag.domain.model.Category
import kotlin.math.ceil

/** 목표 높이에 도달하면 높이를 WRAP_CONTENT 로 되돌린다 */
private fun ItemsCategoryRecyclerView.applyAnimatedHeight(targetHeight: Int, animator: ValueAnimator) {
    // The cast holds because animateHeight builds the animator with ValueAnimator.ofInt.
    val animatedHeight = animator.animatedValue as Int
    // On the last frame the height goes back to WRAP_CONTENT, so later list changes resize the
    // view normally.
    layoutParams.height = if (animatedHeight == targetHeight) {
        ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
        animatedHeight
    }
    requestLayout()
}

class ItemsCategoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val columnCount: Int
    private var presenter: RankingClickListener? = null
    private val categoryAdapter: ItemsCategoryAdapter
    private var expanded = false
    private var items: List<CategoryListItem> = emptyList()

    init {
        val resources = resources
        val itemWidth = resources.displayMetrics.widthPixels
        val itemMinWidth = resources.getDimensionPixelSize(R.dimen.items_category_item_min_width)
        val itemHorizontalPadding = resources.getDimensionPixelSize(R.dimen.items_category_item_horizontal_padding)
        // Integer division rounds down: a width of 1080, padding of 16 and a minimum width of 200
        // give (1080-32)/200 = 5 columns.
        columnCount = (itemWidth - 2 * itemHorizontalPadding) / itemMinWidth
        layoutManager = GridLayoutManager(getContext(), columnCount)
        itemAnimator = CategoryItemAnimator()
        // The presenter is looked up on each click, so one set later through setPresenter is used.
        // While it is null, clicks are ignored.
        categoryAdapter = ItemsCategoryAdapter(object : GoodsClickListener {
            override fun onClick(view: View, item: Any) {
                presenter?.onClick(view, item)
            }
        })
        setAdapter(categoryAdapter)
    }

    private fun animateHeight() {
        val itemHeight = resources.getDimensionPixelSize(R.dimen.items_category_item_height)
        // With 11 items and 5 columns, ceil(2.2) = 3 rows, so the height is the padding plus three
        // item heights.
        val nextHeight = paddingTop + paddingBottom + itemHeight * ceil(items.size.toDouble() / columnCount).toInt()
        // The animation starts from the height the view currently has on screen.
        val animator = ValueAnimator.ofInt(height, nextHeight)
        animator.duration = 200L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { applyAnimatedHeight(nextHeight, it) }
        animator.start()
    }

    private fun expand() {
        if (expanded) return
        // A height of 0 means the view has not been laid out yet, so the animation is skipped and
        // the resubmitted list sets the size.
        if (height > 0) {
            animateHeight()
        }
        expanded = true
        // The stored full list is resubmitted; with expanded now true it is no longer cut short.
        setItems(items)
    }

    private fun setItems(items: List<CategoryListItem>) {
        // The full list is kept, so that expanding later can show every item.
        this.items = items
        var currentItems = items
        // 접힌 상태에서는 3줄까지만 보여주고 마지막 칸에 더보기 항목을 둔다
        if (!expanded && items.size > 3 * columnCount) {
            // With 5 columns and 20 items, the first 14 items plus More fill exactly 15 cells. A
            // list of exactly 15 items is shown whole.
            currentItems = items.subList(0, 3 * columnCount - 1) + CategoryListItem.More()
        }
        categoryAdapter.submitList(currentItems)
    }

    fun setCategoryList(items: List<Category>?) {
        val categories = ArrayList<CategoryListItem>()
        // A null list is treated as empty.
        categories.addAll((items ?: emptyList()).map { e -> CategoryListItem.Category(e) })
        setItems(categories)
    }

    fun setIsExpanded(expanded: Boolean) {
        if (this.expanded == expanded) return
        // Only a change to true does anything; no branch collapses the grid again.
        if (expanded) expand()
    }

    fun setPresenter(presenter: RankingClickListener?) {
        this.presenter = presenter
    }
}

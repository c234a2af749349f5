/*
 * Hosts a RecyclerView of filter items inside a ConstraintLayout. After inflation the list gets
 * its adapter, spacing decoration and touch listener. setItems hides the list when there are no
 * items, submits them, and scrolls to the selected item once the diff has been applied. During a
 * drag the touch listener asks the parent not to take the gesture.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingWithDefaultsItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import kotlin.math.max

class DDPProductCardGroupFilterAndSortingChildView : ConstraintLayout {
    /**
     * Assigned in onFinishInflate, so calling setItems or setupRecyclerView before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var rvFilter: RecyclerView
    private val filterAdapter: FilterItemAdapter by lazy { createFilterAdapter() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private fun createFilterAdapter() = FilterItemAdapter()

    /**
     * indexOfFirst returns -1 when no item is selected, and max turns that into 0. With the
     * selection at index 3 it scrolls to 3; with no selection, or null items, it scrolls to 0.
     */
    private fun scrollToSelected(items: List<DDPProductCardGroupFilterItemUIModel>?, it: DDPProductCardGroupFilterAndSortingChildView) {
        val position = items?.indexOfFirst { item -> item.isSelected() } ?: 0
        it.rvFilter.scrollToPosition(max(position, 0))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        rvFilter = findViewById(R.id.rvFilter)
        setupRecyclerView()
    }

    fun setItems(items: List<DDPProductCardGroupFilterItemUIModel>?) = with(rvFilter) {
        // Null and empty lists both hide the list with GONE.
        visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The scroll runs in the commit callback, after the new list is in place. Scrolling
        // earlier would target positions in the old list.
        filterAdapter.submitList(items) { scrollToSelected(items, this@DDPProductCardGroupFilterAndSortingChildView) }
    }

    fun setupRecyclerView() = with(rvFilter) {
        adapter = filterAdapter
        // With no item animator, changes in the selection redraw at once without change
        // animations.
        itemAnimator = null
        val edgeSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_16)
        val innerSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_10)
        addItemDecoration(EdgeSpacingWithDefaultsItemDecoration(context, edgeSpacing, innerSpacing))
        addOnItemTouchListener(TouchListener())
    }

    /**
     * On ACTION_MOVE the listener stops the immediate parent from intercepting, so a drag stays
     * with this list. It returns false, so the RecyclerView still handles every event itself.
     */
    private class TouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    }
}

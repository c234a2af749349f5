/*
 * Custom layout that shows a row of filter chips, or a caption when there are no chips.
 * onFinishInflate looks up rvFilter and wires up the adapter, the spacing and the touch handling,
 * so bindFilters may only be called after inflation. Each bindFilters call toggles visibility and
 * submits the list to ChipItem. Once the list is applied, it scrolls to the first selected chip.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingWithDefaultsItemDecoration
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import kotlin.math.max

class DDPBookmarkProductCardGroupFilterAndSortingChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in onFinishInflate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvFilter: RecyclerView

    /**
     * The lookup result is nullable, so layouts without tvCaption skip the caption.
     */
    private val tvCaption: TextView? by lazy { findViewById(R.id.tvCaption) }

    private val filterAdapter by lazy { ChipItem() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvFilter = findViewById(R.id.rvFilter)
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        rvFilter.adapter = filterAdapter
        // Clearing the item animator stops list updates, such as selection changes, from being
        // animated.
        rvFilter.itemAnimator = null

        val context = rvFilter.context
        val horizontalOffset = context.resolveDimensionPixelSize(R.dimen.spacing_16)
        val itemSpacing = context.resolveDimensionPixelSize(R.dimen.spacing_10)
        rvFilter.addItemDecoration(
            EdgeSpacingWithDefaultsItemDecoration(
                context,
                horizontalOffset,
                itemSpacing
            )
        )

        rvFilter.addOnItemTouchListener(TouchListener())
    }

    /**
     * On each ACTION_MOVE it asks the parent not to intercept, so an enclosing container does not
     * take over drags inside the chip list; returning false leaves the events with the
     * RecyclerView.
     */
    private class TouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_MOVE) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }

            return false
        }
    }

    private fun scrollToSelected(filters: List<DDPProductCardGroupFilterItemUIModel>?) {
        // indexOfFirst gives -1 when no chip is selected and a null list gives 0; max clamps -1 to
        // 0, so the list scrolls to the start. A selected chip at index 3 scrolls to 3.
        val selectedIndex = filters?.indexOfFirst { it.isSelected() } ?: 0
        rvFilter.scrollToPosition(max(selectedIndex, 0))
    }

    fun bindFilters(
        caption: TextElement?,
        filters: List<DDPProductCardGroupFilterItemUIModel>?
    ) {
        rvFilter.visibility = if (!filters.isNullOrEmpty()) VISIBLE else GONE
        // The caption shows only when there are no filters and a caption exists; when filters are
        // present it stays hidden even if non-null.
        tvCaption?.visibility =
            if (filters.isNullOrEmpty() && null != caption) VISIBLE else GONE
        // Scrolling runs in the commit callback, after the new list is applied, so the selected
        // index refers to the new items.
        filterAdapter.submitList(filters) {
            scrollToSelected(filters)
        }
    }
}

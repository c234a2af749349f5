/*
 * Shows a horizontal filter row, or a caption in its place when there are no filters. Inflation
 * ends by binding rvFilter and tvCaption and then calling initViews, so setItems must not run
 * before onFinishInflate or the lateinit fields throw. setItems toggles the two views, hands the
 * list to a lazily built FilterAdapter, and scrolls to the first selected filter once the list is
 * committed.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_product_card

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.paris.element.TextElement
import kotlin.math.max
import com.dordedor.zigzag.presentation.ui.common.decoration.EdgeSpacingItemDecoration
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.FilterAdapter
import com.dordedor.zigzag.domain.model.Filter

class DDPBookmarkProductCardGroupFilterAndSortingChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var rvFilter: RecyclerView
    private lateinit var tvCaption: TextView
    private val filterAdapter: FilterAdapter by lazy(FilterAdapterProvider)

    /**
     * View 초기 상태 설정
     */
    fun initViews() {
        with(rvFilter) {
            this.adapter = filterAdapter
            itemAnimator = null

            val context = this.context
            val startSpacing = context.getDimen(R.dimen.spacing_16)
            val endSpacing = context.getDimen(R.dimen.spacing_10)
            addItemDecoration(EdgeSpacingItemDecoration(context, startSpacing, endSpacing))

            addOnItemTouchListener(
                DisallowInterceptTouchListener()
            )
        }
    }

    /**
     * view bind
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        rvFilter = findViewById(R.id.rvFilter)
        tvCaption = findViewById(R.id.tvCaption)
        initViews()
    }

    fun setItems(caption: TextElement?, items: List<Filter>?) {
        val isVisible = !items.isNullOrEmpty()
        rvFilter.isVisible = isVisible
        // The caption shows only when the list is hidden and a caption exists; with an empty list
        // and a null caption, neither view shows.
        tvCaption.isVisible = !isVisible && (caption != null)

        // The scroll runs in the commit callback so it sees the new list, not positions from the
        // previous one.
        filterAdapter.submitList(items) {
            scrollToFirstSelected(items)
        }
    }

    private fun scrollToFirstSelected(it: List<Filter>?) {
        // Example: selected flags [false, true, true] give 1; with no selected filter indexOfFirst
        // gives -1, which max clamps to 0; a null list gives 0.
        val position = it?.indexOfFirst { filter ->
            filter.selected
        } ?: 0
        rvFilter.scrollToPosition(max(position, 0))
    }
}

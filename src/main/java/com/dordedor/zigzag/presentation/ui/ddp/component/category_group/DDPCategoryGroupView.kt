/*
 * Shows category entries in a five-column grid, with a second list of ten placeholder rows, and
 * reports item impressions while the component scrolls inside an enclosing list. initialize wires
 * up the grid's spacing, layout manager and adapters. Impression tracking exists only after
 * setEventListener, and every tracker call is null-safe until then. Each submitted list restarts
 * tracking once applied. Scrolls of the parent list switch the tracker on or off by this view's
 * visibility, and detaching disables it and drops the listener.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category_group

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.DdpComponentCategoryGroupSkeletonItemBinding
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents

class DDPCategoryGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle, EventListenerComponent {

    private val rvCategory by lazy { findViewById<RecyclerView>(R.id.rvCategory) }
    private val categoryAdapter = CategoryGroupAdapter()
    private val rvSkeleton by lazy { findViewById<RecyclerView>(R.id.rvSkeleton) }

    private var impressionTracker: ViewHolderTracker? = null

    override fun initialize() {
        super.initialize()

        rvCategory.addItemDecoration(
            GridSpacingItemDecoration(
                rvCategory.context.resolveDimensionPixelSize(R.dimen.spacing_0),
                rvCategory.context.resolveDimensionPixelSize(R.dimen.spacing_12)
            )
        )

        rvCategory.layoutManager = GridLayoutManager(rvCategory.context, SPAN_COUNT)
        rvCategory.adapter = categoryAdapter
        rvSkeleton.adapter = SkeletonAdapter()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // Replaces any earlier tracker; a tracker created after a list was submitted does not get
        // the restart that submission triggers.
        impressionTracker = ViewHolderTracker(rvCategory, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on every attach and removed on every detach, so repeated attach and detach
        // cycles don't stack duplicate listeners on the parent list.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stays disabled after reattachment until the parent list's next scroll event re-evaluates
        // visibility.
        impressionTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun setUiModelList(uiModelList: List<CategoryGroupItem>?) {
        // The callback runs only after the diff has been applied, so the restarted tracker sees
        // the new rows; a null list empties the grid.
        categoryAdapter.submitList(uiModelList) {
            impressionTracker?.restartTracking()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns false when no part of this view is on screen, so
            // impressions are tracked only while some of the grid is visible.
            impressionTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            // Runs after the enabled state is updated, so pending holders are re-examined under
            // the new visibility.
            impressionTracker?.recheckPending()
        }
    }

    private class SkeletonAdapter : RecyclerView.Adapter<BindingItemViewHolder<Any>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingItemViewHolder<Any> {
            val binding = DdpComponentCategoryGroupSkeletonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BindingItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // Fixed at ten placeholder rows, regardless of how many categories arrive.
            return 10
        }

        override fun onBindViewHolder(holder: BindingItemViewHolder<Any>, position: Int) {
            // Skeleton items carry no data to bind
        }

        companion object {
            private const val VIEW_TYPE_SKELETON = 2
        }
    }

    companion object {
        // 5개의 아이템으로 고정
        const val SPAN_COUNT = 5
    }
}

/*
 * Adds a third, "flexible" copy of the category list to the ranking home list, alongside the
 * segment-tab and category sticky headers that HomeUxListStickyHandler manages. On each scroll,
 * onScrolled finds the binding that holds the embedded category list and passes the sticky indexes
 * to updateStickyHeaders. It then shows the flexible copy when dy is zero or negative and hides it
 * when dy is positive. When scrolling goes idle or settles, hideFlexibleCategory hands the
 * position back and hides the copy. currentSegmentBinding, stickyPosition and categoryOffset are
 * shared between these methods and are always cleared together.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxStickyHolderRankingSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.main.TabProvider
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.orhanobut.logger.Logger
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
class HomeRankingUxListStickyHandler(
    stickySegmentTab: RecyclerView,
    stickyCategory: RecyclerView,
    uxListAdapter: UxListAdapter,
    onCategoryStuck: (Boolean) -> Unit = {},
    private val flexibleStickyCategory: RecyclerView,
) : HomeUxListStickyHandler(stickySegmentTab, stickyCategory, uxListAdapter, onCategoryStuck) {

    override val segmentModelClass: KClass<out ListItemModel> = UxStickyHolderRankingSegmentTabComponentViewModel::class
    override val categoryModelClass: KClass<out ListItemModel> = ArrangedContentModel::class

    // Binding whose view holds the embedded category list; onScrolled replaces it and clears it
    // when there are not one or two category models.
    private var currentSegmentBinding: ViewDataBinding? = null
    // Captured together with categoryOffset the first time the segment's root reaches the sticky
    // tab; null means nothing has been captured since the last reset.
    private var stickyPosition: Int? = null
    private var categoryOffset: Int? = null

    // Acts only when the embedded list exists and neither sticky header is visible, so the copy
    // stays up while a header still covers the list.
    private fun hideFlexibleCategory() {
        val categoryRecyclerView = getCategoryRecyclerView(currentSegmentBinding)
        categoryRecyclerView ?: return
        if (stickyCategory.isVisible) return
        if (stickySegmentTab.isVisible) return

        if (flexibleStickyCategory.isVisible) {
            copyScrollPosition(
                toView = flexibleStickyCategory,
                fromView = categoryRecyclerView,
            )
            flexibleStickyCategory.isGone = true

            categoryOffset = null
            stickyPosition = null
        }
    }

    // dy of zero or less means no movement or scrolling back up, which brings the copy back; any
    // downward dy hides it.
    private fun handleScrollState(dy: Int) {
        when {
            dy <= 0 -> {
                showFlexibleCategory()
            }

            else -> {
                updateFlexibleCategory()
            }
        }
    }

    private fun updateFlexibleCategory() {
        val viewBindingRootTop = currentSegmentBinding?.root?.top

        // A null root top counts as 0. For example, a root top of 120 and a tab bottom of 150
        // passes the check, and the capture runs only once because categoryOffset must still be
        // null.
        if (viewBindingRootTop.unboxOrZero() <= stickySegmentTab.bottom &&
            categoryOffset == null
        ) {
            val categoryRecyclerView = getCategoryRecyclerView(currentSegmentBinding)
            // These early returns also skip the hide below, so the copy stays as it was on this
            // frame.
            val layoutManager = categoryRecyclerView?.layoutManager as? LinearLayoutManager
                ?: return

            // If no item is visible, this stores -1 and findViewByPosition then gives null, so
            // categoryOffset stays null and the capture is tried again on the next scroll.
            stickyPosition = layoutManager.findLastVisibleItemPosition()
            val firstView = stickyPosition
                ?.let { layoutManager.findViewByPosition(it) }
                ?: return

            // The decorated top includes item-decoration insets, not only the child's own top.
            categoryOffset = layoutManager.getDecoratedTop(firstView)
        }

        flexibleStickyCategory.isGone = true
    }

    private fun showFlexibleCategory() {
        // Without an embedded category list there is nothing to pass to copyScrollPosition, so
        // nothing changes.
        val categoryRecyclerView = getCategoryRecyclerView(currentSegmentBinding)
        categoryRecyclerView ?: return

        // While a sticky header is shown, the flexible category takes over the category list
        if (stickyCategory.isVisible || stickySegmentTab.isVisible) {
            // Returning here keeps the position from being copied again on every frame while the
            // copy is already shown.
            if (flexibleStickyCategory.isVisible) return

            copyScrollPosition(
                toView = categoryRecyclerView,
                fromView = flexibleStickyCategory,
            )
            flexibleStickyCategory.isVisible = true

            return
        }

        if (flexibleStickyCategory.isVisible) {
            copyScrollPosition(
                toView = flexibleStickyCategory,
                fromView = categoryRecyclerView,
            )
            flexibleStickyCategory.isGone = true

            categoryOffset = null
            stickyPosition = null
        }
    }

    // IDLE and SETTLING both trigger the hand-back, so a fling hides the copy as soon as the
    // finger lifts; DRAGGING does not.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                hideFlexibleCategory()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // When the resumed activity is not a TabProvider, tabProvider is null and the scroll is
        // processed normally.
        val tabProvider = CurrentActivity.resumedActivity?.get() as? TabProvider

        // While the main app bar is being interacted with, all sticky updates for this scroll
        // event are skipped.
        if (tabProvider?.mainAppBarController?.isInteracting == true) {
            Logger.d("onScrolled return isInteracting")
            return
        }

        val uxUIModels = uxListAdapter.currentList
        val categoryCount = uxUIModels.count { it is ArrangedContentModel }

        // With one category model, the binding comes from that item; with two, it comes from the
        // item before the last one; zero or three or more reset all state and hide the copy.
        when (categoryCount) {
            1 -> {
                val categoryIndex = uxUIModels.indexOfLast { it is ArrangedContentModel }

                if (categoryIndex != -1) {
                    val categoryHolder =
                        recyclerView.findViewHolderForAdapterPosition(categoryIndex) as? DataBindingViewHolder<*>

                    // A holder that is not laid out gives null, so the previous binding is kept.
                    categoryHolder?.binding?.let {
                        currentSegmentBinding = it
                    }
                }
            }

            2 -> {
                val categoryIndex = uxUIModels.indexOfLast { it is ArrangedContentModel }

                if (categoryIndex != -1) {
                    // The binding is taken from the item right before the last category model
                    val segmentIndex = categoryIndex - 1
                    val categoryHolder =
                        recyclerView.findViewHolderForAdapterPosition(segmentIndex) as? DataBindingViewHolder<*>

                    categoryHolder?.binding?.let {
                        currentSegmentBinding = it
                    }
                }
            }

            else -> {
                currentSegmentBinding = null
                stickyPosition = null
                categoryOffset = null
                flexibleStickyCategory.isGone = true
            }
        }

        val segmentTabIndex = uxUIModels
            .indexOfFirst { segmentModelClass.isInstance(it) }
            .takeIf { it != -1 }

        // A category index is passed only when there are two category models. For example,
        // [banner, segmentTab, category, category] gives segmentTabIndex 1 and categoryIndex 3.
        val categoryIndex = if (categoryCount == 2) {
            uxUIModels
                .indexOfLast { categoryModelClass.isInstance(it) }
                .takeIf { it != -1 }
        } else {
            null
        }

        updateStickyHeaders(segmentTabIndex, categoryIndex, recyclerView, dy)

        // With no binding there is no embedded list to mirror, so the flexible logic is skipped.
        if (currentSegmentBinding == null) return

        handleScrollState(dy)
    }

    // Each case reports stuck when the binding is null or its root top has moved above the sticky
    // view's top. For example, a root top of -10 against a tab top of 0 is stuck, while 40 is not.
    override fun isStickyAtPosition(
        recyclerView: RecyclerView,
        uxUIModelClass: KClass<out ListItemModel>,
    ): Boolean {
        return when (uxUIModelClass) {
            segmentModelClass -> {
                currentBinding?.let { it.root?.top.unboxOrZero() >= stickySegmentTab.top } != true
            }

            categoryModelClass -> {
                nextBinding?.let { it.root?.top.unboxOrZero() >= stickyCategory.top } != true
            }

            else -> false
        }
    }
}

/*
 * Keeps two floating overlays, a segment tab and a category RecyclerView, in step with the rows
 * they mirror inside a scrolling list. On each scroll, and when scrolling goes idle or settling,
 * the listener finds the first segment-class item and the last category-class item in the
 * adapter's list and looks up their bound rows. While stuck, it slides the segment overlay by the
 * scroll delta and places the category overlay under it. It then shows or hides each overlay,
 * copying tab selection and scroll offset from the in-list row to the overlay when it appears and
 * back when it hides. Subclasses supply the two model classes and the rule for when each one is
 * sticky.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.ViewUxItemStickyHolderCategoryBinding
import com.dordedor.zigzag.databinding.StickyHolderSegmentTabBinding as ViewUxItemStickyHolderSegmentTabBinding
import com.dordedor.zigzag.databinding.ViewUxItemStickyHolderTabScrollableMediumBinding
import com.dordedor.zigzag.databinding.StickyHolderRankingSegmentTabBinding as ViewUxStickyHolderRankingSegmentTabBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab
import com.dordedor.zigzag.presentation.util.ScrollDirection
import kotlin.reflect.KClass

public abstract class HomeUxListStickyHandler(
    protected val stickySegmentTab: ViewGroup,
    protected val stickyCategory: RecyclerView,
    protected val uxListAdapter: UxListAdapter,
    protected val onCategoryStuck: (Boolean) -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Binding of the row holding the first segment-class item; null when that row has no attached
     * view holder.
     */
    protected var currentBinding: ViewDataBinding? = null
    /**
     * Binding of the row holding the last category-class item; it is the source or target when
     * category scroll is copied to or from the overlay.
     */
    protected var nextBinding: ViewDataBinding? = null

    private var isStuckValue: Boolean = false

    /**
     * Applied to an overlay each time it is shown or hidden.
     */
    protected open val elevation: Float = 0f

    abstract val segmentModelClass: KClass<out ListItemModel>

    abstract val categoryModelClass: KClass<out ListItemModel>

    /**
     * Consulted once per model class on every update to decide whether that overlay should be
     * shown.
     */
    abstract fun isStickyAtPosition(recyclerView: RecyclerView, modelClass: KClass<out ListItemModel>): Boolean

    /**
     * The first argument is the category row and the second is the segment row. While the category
     * row is below the list top and no segment row view is given, the overlay sits at the row's
     * top, e.g. top 40 gives translationY 40; otherwise it follows the segment offset.
     */
    private fun applyTranslation(binding: View, nextBinding: View?, tabTranslationY: Float) {
        val openedTabTranslationY = if (binding.top > 0 && nextBinding == null) {
            binding.top.toFloat()
        } else {
            tabTranslationY
        }
        stickyCategory.translationY = openedTabTranslationY
    }

    /**
     * For each overlay, it shows or hides it and picks a copy direction: in-list to overlay when
     * the overlay first appears, overlay to in-list when a visible overlay is hidden. Copies run
     * after the visibility changes, category first.
     */
    private fun updateStickyViews(
        recyclerView: RecyclerView,
        nextBindingExists: Boolean,
        currentBindingExists: Boolean
    ) {
        var sourceSegment: ViewGroup? = null
        var targetSegment: ViewGroup? = null

        if (isStickyAtPosition(
                recyclerView = recyclerView,
                modelClass = segmentModelClass
            ) && currentBindingExists
        ) {
            if (stickySegmentTab.visibility == View.VISIBLE) {
                // 이미 보이는 상태 → 복사 불필요
                sourceSegment = null
                targetSegment = null
            } else {
                // 새로 붙기 시작 → segment 상태 복사 필요
                sourceSegment = getSegmentTabView()
                targetSegment = stickySegmentTab
                // If currentBinding has no matching tab type, the source is null and only the
                // visibility changes.
                updateVisibility(stickySegmentTab, true, segmentModelClass)
            }
        } else {
            if (stickySegmentTab.visibility == View.VISIBLE) {
                sourceSegment = stickySegmentTab
                targetSegment = getSegmentTabView()
            } else {
                sourceSegment = null
                targetSegment = null
            }
            // Hidden here even if it was already hidden, so elevation is reapplied each scroll.
            updateVisibility(stickySegmentTab, false, segmentModelClass)
        }

        var sourceCategory: RecyclerView? = null
        var targetCategory: RecyclerView? = null

        if (isStickyAtPosition(
                recyclerView = recyclerView,
                modelClass = categoryModelClass
            ) && nextBindingExists
        ) {
            if (stickyCategory.visibility != View.VISIBLE) {
                // 새로 붙기 시작 → 현재 visible 한 쪽(원래 있던 탭 = nextBinding 안에 있는 쪽)의 스크롤을 sticky 로 전달
                sourceCategory = getCategoryRecyclerView(nextBinding)
                targetCategory = stickyCategory
            }

            // With an empty overlay adapter, visibility is left unchanged and onCategoryStuck is
            // not called.
            val hasItems = (stickyCategory.adapter?.itemCount ?: 0) > 0
            if (hasItems) {
                updateVisibility(stickyCategory, true, categoryModelClass)
            }
        } else {
            if (stickyCategory.visibility == View.VISIBLE) {
                // sticky 가 닫히면서 원래 있는 쪽(nextBinding) 으로 스크롤 복원
                sourceCategory = stickyCategory
                targetCategory = getCategoryRecyclerView(nextBinding)
            }

            val hasItems = (stickyCategory.adapter?.itemCount ?: 0) > 0
            if (hasItems) {
                updateVisibility(stickyCategory, false, categoryModelClass)
            }
        }

        //Recycler View 위치 및 Tab 상태 복사
        if (sourceCategory != null && targetCategory != null) {
            copyScrollPosition(sourceCategory, targetCategory)
        }

        if (sourceSegment != null && targetSegment != null) {
            copyTabState(sourceSegment, targetSegment)
        }
    }

    /**
     * Maps the known segment binding types to their tab view; other types give null, which skips
     * the state copy.
     */
    private fun getSegmentTabView(): ViewGroup? {
        return when (val binding = currentBinding) {
            is ViewUxItemStickyHolderSegmentTabBinding -> binding.tab
            is ViewUxStickyHolderRankingSegmentTabBinding -> binding.segmentRecyclerView
            else -> null
        }
    }

    /**
     * Scrolling content up (dy > 0). While the segment row is attached and above the overlay, the
     * overlay moves up by dy; otherwise it follows the row's top. Without the row, it moves by dy
     * until fully hidden, then holds at -height: height 100, translationY -90, dy 30 gives -120 on
     * this frame, and -100 on the next.
     */
    private fun computeBottomTranslation(currentBinding: View?, dy: Int): Float {
        return if (currentBinding != null) {
            val currentTop = currentBinding.top.toFloat()
            if (stickySegmentTab.translationY <= stickySegmentTab.height
                && currentTop < stickySegmentTab.translationY
            ) {
                stickySegmentTab.translationY - dy
            } else {
                currentTop
            }
        } else if (stickySegmentTab.height <= -stickySegmentTab.translationY) {
            -stickySegmentTab.height.toFloat()
        } else {
            stickySegmentTab.translationY - dy
        }
    }

    /**
     * Scrolling down or at rest (dy <= 0). With the row attached, the overlay never goes above the
     * row's top.
     */
    private fun computeTopTranslation(currentBinding: View?, dy: Int): Float {
        return if (currentBinding != null) {
            currentBinding.top.toFloat().coerceAtLeast(stickySegmentTab.translationY)
        } else {
            // Clamped to [-height, 0]: height 100, translationY -80, dy -30 gives -50; dy -100
            // gives 20, which becomes 0.
            val translationY = stickySegmentTab.translationY - dy
            when {
                translationY < -stickySegmentTab.height -> -stickySegmentTab.height.toFloat()
                translationY > 0 -> 0f
                else -> translationY
            }
        }
    }

    /**
     * The offset is the segment overlay's translationY, or 0 when that overlay is not visible, so
     * the category overlay sits directly under it.
     */
    private fun syncCategoryTranslation(nextBinding: View?, currentBinding: View?, stickySegmentTab: View) {
        val offset = when {
            stickySegmentTab.visibility == View.VISIBLE -> stickySegmentTab.translationY
            else -> 0f
        }
        if (nextBinding == null) {
            // Truncates toward zero, e.g. -12.7 becomes -12.0.
            stickyCategory.translationY = offset.toInt() + 0f
        } else {
            applyTranslation(nextBinding, currentBinding, offset)
        }
    }

    /**
     * Skipped when the list holds no segment-class item, leaving translationY as it was.
     */
    private fun updateStickyTranslation(currentBinding: View?, dy: Int, currentBindingExists: Boolean) {
        if (!currentBindingExists) return

        // dy of 0, sent by onScrollStateChanged, counts as TOP, so the overlay only snaps to the
        // row or stays within [-height, 0].
        val scrollDirection = when {
            dy > 0 -> ScrollDirection.BOTTOM
            else -> ScrollDirection.TOP
        }
        stickySegmentTab.translationY = when (scrollDirection) {
            ScrollDirection.BOTTOM -> computeBottomTranslation(currentBinding, dy)
            ScrollDirection.TOP -> computeTopTranslation(currentBinding, dy)
        }
    }

    /**
     * The segment translation is computed before currentBinding is replaced, so it still reads the
     * old overlay state. The category sync runs after that replacement, so it uses the new segment
     * row.
     */
    protected open fun updateStickyHeaders(
        currentBindingPosition: Int?,
        nextBindingPosition: Int?,
        recyclerView: RecyclerView,
        dy: Int
    ) {
        val nextBindingExists = nextBindingPosition != null
        val currentBindingExists = currentBindingPosition != null

        // Returns null when the row is off screen or its holder is not a DataBindingViewHolder,
        // even though the position exists.
        val tmpCurrentBinding = currentBindingPosition?.let { position ->
            (recyclerView.findViewHolderForAdapterPosition(position) as? DataBindingViewHolder<*>)?.binding
        }

        if (isStuck) {
            updateStickyTranslation(tmpCurrentBinding?.root, dy, currentBindingExists)
        }
        this.currentBinding = tmpCurrentBinding

        val tmpNextBinding = nextBindingPosition?.let { position ->
            (recyclerView.findViewHolderForAdapterPosition(position) as? DataBindingViewHolder<*>)?.binding
        }

        if (isStuck) {
            syncCategoryTranslation(
                nextBinding = tmpNextBinding?.root,
                currentBinding = currentBinding?.root,
                stickySegmentTab = stickySegmentTab
            )
        }
        this.nextBinding = tmpNextBinding

        // Uses whether each position exists, not whether its binding was found.
        updateStickyViews(recyclerView, nextBindingExists, currentBindingExists)
    }

    /**
     * Re-runs the update with dy 0 once dragging ends, so overlays settle without a scroll delta.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE &&
            newState != RecyclerView.SCROLL_STATE_SETTLING
        ) return

        val currentList = uxListAdapter.currentList
        // indexOfFirst and indexOfLast return -1 when nothing matches, which equals NO_POSITION,
        // so a missing item becomes null.
        val segmentIndex = currentList.indexOfFirst { segmentModelClass.isInstance(it) }
            .takeIf { it != RecyclerView.NO_POSITION }
        val categoryIndex = currentList.indexOfLast { categoryModelClass.isInstance(it) }
            .takeIf { it != RecyclerView.NO_POSITION }
        updateStickyHeaders(segmentIndex, categoryIndex, recyclerView, 0)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentList = uxListAdapter.currentList
        val segmentIndex = currentList.indexOfFirst { segmentModelClass.isInstance(it) }
            .takeIf { it != RecyclerView.NO_POSITION }
        val categoryIndex = currentList.indexOfLast { categoryModelClass.isInstance(it) }
            .takeIf { it != RecyclerView.NO_POSITION }
        updateStickyHeaders(segmentIndex, categoryIndex, recyclerView, dy)
    }

    /**
     * Maps the known category binding types to their inner RecyclerView; other types or null give
     * null.
     */
    protected fun getCategoryRecyclerView(binding: ViewDataBinding?): RecyclerView? {
        return when (binding) {
            is ViewUxItemStickyHolderCategoryBinding -> binding.categoryFilter
            is ViewUxItemStickyHolderTabScrollableMediumBinding -> binding.tabRecyclerView
            else -> null
        }
    }

    /**
     * Subclasses may override this; the translation updates run only while it is true.
     */
    protected open val isStuck: Boolean
        get() = isStuckValue

    /**
     * The visible overlay's bottom edge: height 120 with translationY -40 gives 80; 0 when hidden.
     */
    val stickyHeight: Int
        get() {
            return when {
                stickySegmentTab.visibility == View.VISIBLE -> (stickySegmentTab.translationY + stickySegmentTab.height).toInt()
                else -> 0
            }
        }

    val isSticky: Boolean
        get() {
            // With no segment binding the -1 fallback makes this depend only on the overlay
            // sitting at 0.
            return (currentBinding?.root?.top ?: -1) >= 0 || stickySegmentTab.translationY == 0f
        }

    protected open fun updateVisibility(
        tab: View,
        isKeep: Boolean,
        uxUIModelClass: KClass<out ListItemModel>
    ) {
        if (isKeep) {
            tab.visibility = View.VISIBLE
            tab.elevation = elevation
        } else {
            tab.visibility = View.GONE
            tab.elevation = elevation
        }

        // The callback fires only for the category overlay and reports its new visibility.
        if (uxUIModelClass == categoryModelClass) {
            onCategoryStuck(tab.visibility == View.VISIBLE)
        }
    }

    /**
     * Aligns toView so the source's first visible item sits at the same left or top offset,
     * including decorations.
     */
    protected fun copyScrollPosition(fromView: RecyclerView, toView: RecyclerView) {
        val fromLayout = fromView.layoutManager as? LinearLayoutManager ?: return
        val position = fromLayout.findFirstVisibleItemPosition()
        // No view is found when the source has no visible item, so nothing is copied.
        val view = fromLayout.findViewByPosition(position) ?: return
        val offset = if (fromLayout.orientation == RecyclerView.HORIZONTAL) {
            fromLayout.getDecoratedLeft(view)
        } else {
            fromLayout.getDecoratedTop(view)
        }

        // The cast is unchecked, so toView must use a LinearLayoutManager; copyTabState tests for
        // this before calling.
        val toLayout = toView.layoutManager as LinearLayoutManager
        toLayout.scrollToPositionWithOffset(position, offset)
    }

    protected fun copyTabState(fromView: ViewGroup, toView: ViewGroup) {
        when {
            fromView is ViewUxSegmentTab && toView is ViewUxSegmentTab -> {
                val fromTab = fromView.tabSegment ?: return
                val toTab = toView.tabSegment ?: return
                // Horizontal scroll is copied before selection, so the selected tab is chosen in a
                // strip already scrolled to match.
                toTab.scrollX = fromTab.scrollX
                toView.selectTabAt(fromTab.selectedTabPosition)
            }

            // The ranking segment tab is a horizontal SegmentItemRecyclerView.
            fromView is RecyclerView && toView is RecyclerView -> {
                if (toView.layoutManager !is LinearLayoutManager) return
                copyScrollPosition(fromView, toView)
            }
        }
    }
}

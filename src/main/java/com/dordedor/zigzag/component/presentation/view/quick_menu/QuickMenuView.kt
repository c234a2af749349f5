/*
 * A horizontal RecyclerView that lays quick menu items out in a grid and exposes the adapter's
 * click and render listeners as its own properties. bindItems sets the span count from the model
 * and submits the list. Once the diff is committed, it restarts view tracking, notifies the scroll
 * listener and asks the animation delegate for the one-time scroll hint. refresh ties the optional
 * ViewHolderTracker to whether the view is on screen. The hint only plays after
 * setFirstTimeToPlayAnimOnScreen has supplied a check that returns true.
 */
package com.dordedor.zigzag.component.presentation.view.quick_menu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.DesignResources
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.ComponentUiModel
import app.ui.QuickMenuItem
import tracking2.Refreshable

/**
 * 빠른 메뉴 리스트를 표시하는 View입니다.
 */
class QuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), Refreshable {

    /**
     * 메뉴 아이템 클릭 리스너
     */
    fun interface ItemClickListener {
        fun onItemClick(view: View, item: QuickMenuItem)
    }

    // 메뉴 아이템 클릭 리스너
    var listener: ItemClickListener?
        get() = quickMenuAdapter.listener
        set(value) { quickMenuAdapter.listener = value }

    // 메뉴 아이템 렌더링(이미지) 리스너
    var renderedListener: ResultCallback?
        get() = quickMenuAdapter.renderedListener
        set(value) { quickMenuAdapter.renderedListener = value }

    // 2열 그리드 레이아웃 매니저
    private val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)

    // 리스트 어댑터
    private val quickMenuAdapter = QuickMenuListAdapter()

    // ViewHolder 뷰 추적기
    private var viewTracker: ViewHolderTracker? = null

    // 애니메이션 Delegate
    private val quickMenuAnimationDelegate by lazy { QuickMenuAnimationDelegate(this) }

    init {
        // With no item animator, swapping an active item for its disabled copy redraws the row in
        // place without a change animation.
        itemAnimator = null
        layoutManager = gridLayoutManager
        adapter = quickMenuAdapter
        // Adapter content changes do not resize the RecyclerView itself.
        setHasFixedSize(true)
        // The spacing is read from design resources once, here, and is not updated later.
        val gridItemSpacing = context.getPixelDimension(DesignResources.Dimen.gridSpacing)
        addItemDecoration(GridSpacingItemDecoration(gridItemSpacing))
    }

    /**
     * Called through Refreshable; it has no effect until setViewTracker has installed a tracker.
     */
    override fun refresh() {
        // 화면에 보이는지 여부를 뷰 추적기에 반영
        viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
        viewTracker?.recheckPending()
    }

    /**
     * 뷰 트래커 설정
     */
    fun setViewTracker(factory: ((RecyclerView) -> ViewHolderTracker)?) {
        // The factory receives this view; passing null removes the current tracker.
        viewTracker = factory?.invoke(this)
    }

    /**
     * 메뉴 아이템 리스트 적용
     */
    fun bindItems(item: ComponentUiModel, listener: RecyclerViewScrollListener?) {
        // In a horizontal grid the span count is the number of rows. maxCount replaces the initial
        // SPAN_COUNT on every bind, and GridLayoutManager rejects values below 1.
        gridLayoutManager.setSpanCount(item.maxCount)
        (adapter as? QuickMenuListAdapter)?.submitList(item.itemList) {
            // Runs only after the new list is committed, so the tracker and the overflow check see
            // the new rows.
            onItemsCommitted(item, listener)
        }
    }

    /**
     * 애니메이션 재생 여부를 판단하는 조건 설정
     */
    fun setFirstTimeToPlayAnimOnScreen(isFirst: () -> Boolean) {
        quickMenuAnimationDelegate.setFirstTimeToPlayAnim(isFirst)
    }

    private fun onItemsCommitted(item: ComponentUiModel, listener: RecyclerViewScrollListener?) {
        // Tracking restarts before the scroll listener and the animation so that the holders of
        // the new list are counted.
        viewTracker?.restartTracking()
        listener?.onRecyclerViewScrolled(this)
        // 애니메이션 동작
        quickMenuAnimationDelegate.tryPlayAnimation(item.selectedIndex, item.isMultiSelect)
    }

    companion object {
        /**
         * The starting row count, used only until the first bindItems call.
         */
        private const val SPAN_COUNT = 2
    }
}

package com.dordedor.zigzag.presentation.ui.component

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.ViewUxItemCategorySearchFilterBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.getScreenLocation
import com.dordedor.zigzag.presentation.util.getStatusBarHeightFromResources
import com.pelribex.design.extensions.dpToPx
import scroll.ScrollControl

/**
 * DimmedLoadingBehavior 구현체
 *
 * RecyclerView 내에서 로딩 상태를 관리하며:
 * - dim 오버레이로 비활성화 상태를 표시
 * - 로더를 dim 영역의 남은 높이에 따라 적절한 위치에 배치
 * - 로딩 중에만 스크롤 비활성화
 */
class DimmedLoadingBehaviorImpl : DimmedLoadingBehavior {

    companion object {
        private const val DIMMED_OFFSET_DP = 100
    }

    private var recyclerView: RecyclerView? = null
    private var dimmedView: View? = null
    private var loaderView: View? = null
    private var dimmingEnabled: Boolean = false

    /**
     * Screen y of the RecyclerView's parent; 0 when unbound or when the parent is not a View.
     */
    private val recyclerTop: Int
        get() = (recyclerView?.parent as? View)?.getScreenLocation()?.y ?: 0
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
    private val statusBarHeight: Int
        get() = Resources.getSystem().getStatusBarHeightFromResources()

    /** 뷰 상단부터 화면 하단까지의 높이를 계산합니다. */
    private fun View.calcMaxHeight(): Int {
        val currentRecyclerTop = recyclerTop
        val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Example: recyclerTop 300, topMargin 200, screen 2000 gives 2000 - 500 = 1500.
        val kwsContainerTopOnScreen = currentRecyclerTop + marginTop

        return screenHeight - kwsContainerTopOnScreen
    }

    /** 주어진 높이 안에서 뷰를 세로 중앙에 두기 위한 상단 마진을 계산합니다. */
    private fun Int.calcCenteredTop(view: View): Int {
        // Example: height 1000, loader height 100, status bar 60 gives (1000 - 100) / 2 + 60 =
        // 510.
        return (this - view.layoutParams.height) / 2 + statusBarHeight
    }

    /** RecyclerView 보이는 범위 내에서 카테고리 검색 필터 뷰를 찾습니다. */
    private fun findVisibleLoader(): ViewUxItemCategorySearchFilterBinding? {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return null
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

        // Visible positions are scanned top to bottom and the first filter binding wins; positions
        // without a bound holder give null and are skipped.
        return (firstVisible..lastVisible).firstNotNullOfOrNull { index ->
            (recyclerView?.findViewHolderForAdapterPosition(index) as? DataBindingViewHolder<*>)
                ?.binding as? ViewUxItemCategorySearchFilterBinding
        }
    }

    /** 찾은 뷰의 바닥 위치(화면 기준 y 좌표)를 계산합니다. */
    private fun calcLoaderBottom(): Int {
        // 0 means no filter is visible; updateDimmedMargin then dims from the top of the list.
        val loader = findVisibleLoader() ?: return 0
        return loader.root.getScreenLocation().y + loader.root.height
    }

    /** 100dp 이상의 큰 오프셋인지 판단합니다. */
    private fun Int.isLargeOffset(): Boolean {
        // On a density of 3, 100dp is 300 px.
        return this >= DIMMED_OFFSET_DP.dpToPx()
    }

    /** 화면 높이의 절반 이하인지 판단합니다. */
    private fun Int.isInUpperHalf(): Boolean {
        return this <= screenHeight / 2
    }

    /** 계산된 주요 위치를 기반으로 dimmed 오버레이의 마진을 동적으로 조절합니다. */
    private fun updateDimmedMargin() {
        val loaderBottom = calcLoaderBottom()
        val currentRecyclerTop = recyclerTop
        val params = dimmedView?.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // Example: filter bottom at screen y 700, recyclerTop 300 gives topMargin 400, so the dim
        // starts just below the filter.
        params.topMargin = if (loaderBottom <= 0) 0 else loaderBottom - currentRecyclerTop
    }

    /** 로더 위치를 dim 영역의 남은 높이에 따라 배치합니다. */
    private fun updateLoaderPosition() {
        val dimmed = dimmedView ?: return
        val loader = loaderView ?: return
        // This reads the topMargin written by updateDimmedMargin, so that step must run first.
        val maxHeight = dimmed.calcMaxHeight()
        val isCenterVertical = maxHeight.isInUpperHalf()
        val isLargeOffset = maxHeight.isLargeOffset()

        (loader.parent as? ConstraintLayout)?.let { parent ->
            val loaderLayoutParams = loader.layoutParams as ConstraintLayout.LayoutParams
            // The loader is pinned to the dim view only when both conditions hold; otherwise it is
            // pinned to the parent.
            val constraintTarget = if (isCenterVertical && isLargeOffset) {
                dimmed.id
            } else {
                ConstraintLayout.LayoutParams.PARENT_ID
            }

            loaderLayoutParams.topToTop = constraintTarget
            loaderLayoutParams.startToStart = constraintTarget
            loaderLayoutParams.endToEnd = constraintTarget

            when {
                isCenterVertical && isLargeOffset -> {
                    // 남은 높이가 화면 절반 이하 + 100dp이상 → dim 영역 중앙
                    loaderLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    loaderLayoutParams.topMargin = maxHeight.calcCenteredTop(loader)
                    loader.translationY = 0f
                }
                isLargeOffset -> {
                    // 100dp이상 → 부모 기준 배치
                    loaderLayoutParams.bottomToBottom = 0
                    loaderLayoutParams.topMargin = 0
                    loader.translationY = 0f
                }
                else -> {
                    // 100dp미만 → 상단 overflow
                    loaderLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    loaderLayoutParams.topMargin = 0

                    // Example: recyclerTop 1500, screen 2000, status bar 60 gives 1500 - 1000 - 60
                    // = 440, so the loader moves up 440 px. Negative values clamp to no shift.
                    val loaderCenterY = recyclerTop - screenHeight / 2f - statusBarHeight
                    loader.translationY = loaderCenterY.coerceAtLeast(0f) * -1f
                }
            }
            // Reassigning the params requests a new layout, so the changed constraints take
            // effect.
            loader.layoutParams = loaderLayoutParams
        }
    }

    /** 로딩 상태에 따라 dimmed 오버레이와 로더의 가시성을 제어합니다. */
    private fun updateVisibility(isLoading: Boolean) {
        loaderView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The loader shows whenever loading; the dim also requires dimming to be enabled.
        dimmedView?.visibility = if (isLoading && dimmingEnabled) View.VISIBLE else View.GONE
    }

    /** 로딩 상태에 따라 RecyclerView의 스크롤 가능 여부를 제어합니다. */
    private fun setScrollable(isScrollable: Boolean) {
        (recyclerView?.layoutManager as? ScrollControl)?.setScrollEnabled(isScrollable)
    }

    /** dimmed 오버레이의 마진과 로더 위치를 업데이트합니다. */
    private fun updateLayout() {
        // Order matters: the loader position depends on the margin set here.
        updateDimmedMargin()
        updateLoaderPosition()
    }

    override fun setDimmingEnabled(enabled: Boolean) {
        dimmingEnabled = enabled
    }

    /** 로딩 상태에 따라 스크롤 가능 여부, 가시성, 레이아웃을 갱신합니다. */
    override fun setLoading(isLoading: Boolean) {
        setScrollable(!isLoading)
        updateVisibility(isLoading)
        // Positions are computed once, when loading starts; hiding skips the layout work.
        if (isLoading) {
            updateLayout()
        }
    }

    /**
     * 외부 View 들 바인딩
     */
    override fun bind(recyclerView: RecyclerView, dimmedView: View, loaderView: View) {
        this.recyclerView = recyclerView
        this.dimmedView = dimmedView
        this.loaderView = loaderView
    }
}

/*
 * Keeps a horizontal chip row and a product carousel in step for a theme ranking block. A chip
 * click scrolls the carousel to that chip's first product. Carousel scrolling maps the first
 * visible product back to a chip index through the model's positionInfoMap and reports
 * ChipScrolled. Each later setModel diffs the chips and then scrolls the chip row to the selected
 * chip. initialize should run before setModel, because only initialize gives the chip list its
 * layout manager and its tracker.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels
import com.dordedor.zigzag.presentation.ui.home.ux_list.ViewUxItemGoodsCarousel
import app.ui.decoration.GridEdgeItemDecoration as GridSpacingItemDecoration
import com.dordedor.zigzag.util.DpUtils.dpToPx as getPx
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase
import actions.ActionMediator as ItemClickListener
import tracking2.StatsEvents
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents

class CLPThemeRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val rvChip: RecyclerView by lazy { findViewById(R.id.rvChip) }
    private val rvGoodsCarousel: ViewUxItemGoodsCarousel by lazy { findViewById(R.id.rvCarouselGoods) }

    private var chipClickListener: ItemClickListener? = null
    private var chipTracker: ViewTracker? = null

    /**
     * Chip index last synced from either scrolling or setModel. It starts at 0, matching the
     * fallback used when no chip is selected.
     */
    private var selectedChipIndex: Int = 0
    /**
     * Set by carousel scrolling so that the next scrollChipToSelection repositions the chip row
     * even though selectedChipIndex already holds the new index.
     */
    private var chipScrollPending: Boolean = false

    /**
     * Holds positionInfoMap (carousel position to chip index) and chipList, which both scroll
     * listeners and GoodsItemDecoration read.
     */
    private var model: ProductCarouselModels.ThemeRanking? = null

    private val chipAdapter: ThemeRankingChipAdapter by lazy {
        ThemeRankingChipAdapter(
            object : ClickListenerBase() {
                override fun onItemClicked(view: View, item: Any) {
                    // The computed offset cancels the wider chip-start gap. GoodsItemDecoration
                    // gives a chip's first product a 40dp left gap, so an offset of 16dp - 40dp =
                    // -24dp leaves 16dp of space before the product, the same as position 0 gets.
                    if (item is ProductCarouselModels.ThemeRanking.ChipWithScrollPosition) {
                        // 칩 클릭시 해당 칩의 시작 상품으로 스크롤
                        // 첫번째 상품이 아닐경우 칩 간격만큼 오프셋 보정
                        val startPositionInGoods = if (item.startPositionInGoods == 0) {
                            0
                        } else {
                            goodsHorizontalPadding - goodsSpacingForDiffChip
                        }
                        (rvGoodsCarousel.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            item.startPositionInGoods, startPositionInGoods
                        )
                        // 선택된 칩 ClickListener 이벤트 발생
                        chipClickListener?.onClick(
                            view,
                            ProductCarouselModels.ThemeRanking.ChipClicked(item.themeChipFilterItem)
                        )
                    }
                }
            }
        )
    }

    private val chipsHorizontalPadding: Int by lazy { getPx(16) }
    private val goodsHorizontalPadding: Int by lazy { getPx(16) }
    private val goodsSpacingForSameChip: Int by lazy { goodsHorizontalPadding / 2 }
    private val goodsSpacingForDiffChip: Int by lazy { getPx(40) }

    private val chipScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // getGlobalVisibleRect returns whether this view is on screen at all, so chip
            // impressions are tracked only while it is visible.
            chipTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            chipTracker?.recheckPending()
        }
    }

    // 상품 스크롤 위치에 맞춰 선택된 칩 변경
    private val goodsScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val gridLayoutManager = rvGoodsCarousel.layoutManager as? LinearLayoutManager
            // If the layout manager is missing, this is null and the let below yields null, so the
            // listener returns.
            val centerFirstVisibleItemPosition = gridLayoutManager?.findFirstVisibleItemPosition()
            if (centerFirstVisibleItemPosition == RecyclerView.NO_POSITION) return

            val chipIndex = centerFirstVisibleItemPosition?.let {
                model?.positionInfoMap?.get(it)
            } ?: return

            // Skips repeats so the listener fires only when the chip under the first visible
            // product changes.
            if (chipIndex == selectedChipIndex) return

            selectedChipIndex = chipIndex
            chipScrollPending = true

            // If the chip is missing from chipList, no event fires, but selectedChipIndex has
            // already moved.
            chipClickListener?.onClick(
                this@CLPThemeRankingView,
                ProductCarouselModels.ThemeRanking.ChipScrolled(model?.chipList?.getOrNull(chipIndex)?.themeChipFilterItem ?: return)
            )
        }
    }

    fun initialize(
        clickListener: ItemClickListener?,
        statsEvents: StatsEvents?,
        cardListener: CardListener?,
        createGoodsTracker: (RecyclerView) -> GoodsCarouselTracker
    ) {
        chipClickListener = clickListener
        // Chip impressions are tracked on rvChip, while the carousel builds its own tracker from
        // createGoodsTracker.
        chipTracker = ViewTracker(rvChip, statsEvents)
        rvGoodsCarousel.initialize(clickListener, cardListener, createGoodsTracker)

        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Chip visibility can change when the enclosing list scrolls, so that parent's scroll
        // events drive the tracker as well.
        findRecyclerViewInParents()?.addOnScrollListener(chipScrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is disabled before the parent listener is removed, so no impressions count
        // while detached.
        chipTracker?.setEnabled(false)
        findRecyclerViewInParents()?.removeOnScrollListener(chipScrollListener)

        super.onDetachedFromWindow()
    }

    fun setModel(model: ProductCarouselModels.ThemeRanking?) {
        if (model == null) return
        val previousModel = this.model
        this.model = model

        // The callback runs once the diff is applied, so the selection scroll and the tracking
        // restart see the new chips.
        chipAdapter.submitList(model.chipList) {
            scrollChipToSelection()
            chipTracker?.restartTracking()
        }
        // 상품 리스트가 바뀐 경우에만 캐러셀 갱신
        if (previousModel?.goodsCarouselList !== model.goodsCarouselList) {
            rvGoodsCarousel.setItems(3.2f, model.goodsCarouselList)
        }
    }

    private fun initViews() {
        rvChip.layoutManager = LinearLayoutManager(rvChip.context, LinearLayoutManager.HORIZONTAL, false)
        rvChip.addItemDecoration(GridSpacingItemDecoration(rvChip.context, chipsHorizontalPadding, getPx(6)))
        rvChip.adapter = chipAdapter

        rvGoodsCarousel.addOnScrollListener(goodsScrollListener)

        // Any grid spacing decoration already on the carousel is removed, so gaps come only from
        // GoodsItemDecoration.
        for (i in 0 until rvGoodsCarousel.itemDecorationCount) {
            val itemDecoration = rvGoodsCarousel.getItemDecorationAt(i)
            if (itemDecoration is GridSpacingItemDecoration) {
                rvGoodsCarousel.removeItemDecoration(itemDecoration)
            }
        }

        rvGoodsCarousel.addItemDecoration(GoodsItemDecoration())
    }

    private fun scrollChipToSelection() {
        // 선택된 칩이 없으면 첫번째 칩
        val index = model?.chipList?.indexOfFirst { it.themeChipFilterItem.selected }?.takeIf { it != -1 }.orZero()
        // Nothing moves when the selection is unchanged and no carousel scroll asked for a resync.
        if (selectedChipIndex == index && !chipScrollPending) return

        chipScrollPending = false
        selectedChipIndex = index
        (rvChip.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, chipsHorizontalPadding)
        // A tick plays each time the chip row is repositioned, including when the carousel scroll
        // caused it.
        rvChip.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    /**
     * Left and right gaps between products. With chips starting at positions 0 and 3 in six
     * products: 0 gets 16dp on the left; 1, 2 and 4 get 8dp; 3 gets 40dp; 5 gets 8dp left and 16dp
     * right. The last-item case is checked before the chip-start case, so a final product that
     * starts a chip gets 8dp. Positions missing from positionInfoMap keep the zero offsets set by
     * super.
     */
    private inner class GoodsItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == RecyclerView.NO_POSITION) return

            val chipIndex = model?.positionInfoMap?.get(itemPosition) ?: return

            when {
                itemPosition == 0 -> {
                    outRect.left = goodsHorizontalPadding
                    outRect.right = 0
                }

                // 마지막 아이템
                itemPosition == parent.adapter?.itemCount.orZero() - 1 -> {
                    outRect.left = goodsSpacingForSameChip
                    outRect.right = goodsHorizontalPadding
                }

                // 칩 시작 아이템
                itemPosition == model?.chipList?.getOrNull(chipIndex)?.startPositionInGoods.orZero() -> {
                    outRect.left = goodsSpacingForDiffChip
                    outRect.right = 0
                }

                // 그 외 아이템들
                else -> {
                    outRect.left = goodsSpacingForSameChip
                    outRect.right = 0
                }
            }
        }
    }
}

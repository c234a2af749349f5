/*
 * A layout that keeps a horizontal chip row and a goods carousel in step with each other. Tapping
 * a chip scrolls the carousel to that chip's first goods item and reports a click event. Scrolling
 * the carousel maps the first visible goods position to a chip index through positionInfoMap and
 * reports a scroll event. The chip row is realigned only after the next model arrives through
 * setModel. chipTracker stays null until initialize runs, so tracking calls before then do
 * nothing.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels.ThemeRanking as ThemeRankingModel
import com.dordedor.zigzag.presentation.model.ProductCarouselModels.ThemeRanking.ChipClicked as GoodsChipClickEvent
import com.dordedor.zigzag.presentation.model.ProductCarouselModels.ThemeRanking.ChipScrolled as GoodsScrollChipEvent
import com.dordedor.zigzag.presentation.model.ProductCarouselModels.ThemeRanking.ChipWithScrollPosition as ThemeChipItem
import com.dordedor.zigzag.presentation.ui.category_landing_page.view.ThemeRankingChipAdapter as ChipAdapter
import com.dordedor.zigzag.presentation.ui.home.recommend.ViewUxItemGoodsCarousel
import com.dordedor.zigzag.util.DpUtils.dpToPx as getPx
import com.dordedor.zigzag.extension.orZero
import app.ui.decoration.GridEdgeItemDecoration as ChipItemDecoration
import app.ui.decoration.GridEdgeItemDecoration as GoodsItemDecoration
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerAdapter
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ChipTracker
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsTracker
import com.dordedor.zigzag.atf.ResultCallback as ClickHandler
import tracking2.StatsEvents as ImpressionDataSource
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents

class ClpThemeRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access, so these children must exist by the time initialize runs.
     */
    private val rvChip: RecyclerView by lazy { findViewById(R.id.rvChip) }
    private val vGoodsCarousel: ViewUxItemGoodsCarousel by lazy { findViewById(R.id.vGoodsCarousel) }
    private val rvGoodsCarousel: RecyclerView by lazy { findViewById(R.id.rvCarouselGoods) }

    private val chipAdapter by lazy { ChipAdapter(ChipClickHandler(this)) }

    private val chipsHorizontalPadding by lazy { getPx(16) }
    private val goodsHorizontalPadding by lazy { getPx(16) }
    /**
     * Half the horizontal padding, used between goods of the same chip; goodsSpacingForDiffChip is
     * the wider gap before a chip's first goods item.
     */
    private val goodsSpacingForSameChip by lazy { goodsHorizontalPadding / 2 }
    private val goodsSpacingForDiffChip by lazy { getPx(40) }

    /**
     * Receives both chip click and carousel scroll events; while null, neither event is reported.
     */
    private var itemClickListener: ItemClickListener? = null

    private var chipTracker: ChipTracker? = null

    /**
     * Picks the first selected chip, or 0 when there is no model or no chip is selected. It
     * scrolls only when that index differs from the recorded one, or when the carousel set
     * needsChipScroll. For example, the carousel reaches chip 3 and records 3. The next model
     * selects chip 3, so the indexes match, but the flag still forces the scroll.
     */
    private fun scrollToSelectedChip() {
        val position = model?.chipList?.indexOfFirst { it.themeChipFilterItem.selected }?.takeIf { it >= 0 } ?: 0

        if (recordedSelectedChipIndex != position || needsChipScroll) {
            needsChipScroll = false
            recordedSelectedChipIndex = position

            val layoutManager = rvChip.layoutManager as? LinearLayoutManager
            // The offset keeps the selected chip inset by the same padding the chip decoration
            // gives the row.
            layoutManager?.scrollToPositionWithOffset(position, chipsHorizontalPadding)

            rvChip.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    private fun initViews() {
        rvChip.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ChipItemDecoration(context, chipsHorizontalPadding, getPx(6)))
            adapter = chipAdapter
        }

        rvGoodsCarousel.apply {
            addOnScrollListener(carouselScrollListener)
            // Removes GridEdgeItemDecoration instances already on the carousel, so
            // GoodsOffsetDecoration alone sets goods spacing.
            for (i in 0 until itemDecorationCount) {
                val decoration = getItemDecorationAt(i) as? GoodsItemDecoration ?: continue
                removeItemDecoration(decoration)
            }
            addItemDecoration(GoodsOffsetDecoration())
        }
    }

    fun initialize(
        itemClickListener: ItemClickListener?,
        impressionDataSource: ImpressionDataSource?,
        clickHandler: ClickHandler?,
        createGoodsTracker: (RecyclerView) -> GoodsTracker,
    ) {
        this.itemClickListener = itemClickListener
        this.chipTracker = ChipTracker(rvChip, impressionDataSource)

        // The carousel is initialized before initViews, so decorations present by then are among
        // those initViews removes.
        vGoodsCarousel.initialize(itemClickListener, clickHandler, createGoodsTracker)
        initViews()
    }

    /**
     * Driven by the enclosing list's scrolling. Chip impression tracking is enabled only while
     * some part of this view is visible on screen, then pending impressions are rechecked.
     */
    private val scrollTracker = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            chipTracker?.apply {
                setEnabled(getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registered on the nearest parent RecyclerView only while attached; the listener is
        // removed on detach.
        findRecyclerViewInParents()?.addOnScrollListener(scrollTracker)
    }

    override fun onDetachedFromWindow() {
        chipTracker?.setEnabled(false)

        findRecyclerViewInParents()?.removeOnScrollListener(scrollTracker)
        super.onDetachedFromWindow()
    }

    private var model: ThemeRankingModel? = null

    /**
     * A null model is ignored and the previous model stays.
     */
    fun setModel(model: ThemeRankingModel?) {
        if (model == null) return

        // Chip scrolling and the tracker restart run in the callback passed with the list.
        chipAdapter.submitList(model.chipList) {
            scrollToSelectedChip()
            chipTracker?.restartTracking()
        }

        // 같은 목록 인스턴스면 캐러셀 아이템을 다시 설정하지 않는다.
        if (this.model?.goodsCarouselList !== model.goodsCarouselList) {
            vGoodsCarousel.setItems(3.2f, model.goodsCarouselList)
        }

        // Assigned only after the identity check above, which compares against the previous model.
        this.model = model
    }

    /**
     * Goods that have no entry in positionInfoMap keep the zero offsets set by the base call.
     * Example: if chip 1 starts at goods 5, goods 0 gets 16dp on the left and goods 5 gets 40dp on
     * the left. Other goods get 8dp on the left, and the last goods also gets 16dp on the right.
     */
    private inner class GoodsOffsetDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val selectedChipIndex = model?.positionInfoMap?.get(position) ?: return

            when {
                // 첫번째 아이템은 왼쪽에만 여백을 추가해준다.
                position == 0 -> {
                    outRect.left = goodsHorizontalPadding
                    outRect.right = 0
                }
                // 마지막 아이템은 오른쪽에 여백을 추가해준다.
                position == parent.adapter?.itemCount.orZero() - 1 -> {
                    outRect.left = goodsSpacingForSameChip
                    outRect.right = goodsHorizontalPadding
                }
                // 칩의 첫 상품은 왼쪽에 여유 공간을 더 확보해준다.
                model?.chipList?.getOrNull(selectedChipIndex)?.startPositionInGoods == position -> {
                    outRect.left = goodsSpacingForDiffChip
                    outRect.right = 0
                }
                // 일반적인 경우는 사이 간격을 두껍게 주지 않는다.
                else -> {
                    outRect.left = goodsSpacingForSameChip
                    outRect.right = 0
                }
            }
        }
    }

    /**
     * Shared by the carousel listener and scrollToSelectedChip; together they decide when the chip
     * row scrolls.
     */
    private var recordedSelectedChipIndex = 0
    private var needsChipScroll = false

    /**
     * Runs on every carousel scroll, but acts only when the first visible goods item belongs to a
     * different chip than the recorded one. The new index is recorded even when no listener is
     * set.
     */
    private val carouselScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = rvGoodsCarousel.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstVisibleItemPosition().takeIf { pos -> pos != RecyclerView.NO_POSITION } ?: return
            val chipIndex = model?.positionInfoMap?.get(position) ?: return

            if (recordedSelectedChipIndex != chipIndex) {
                recordedSelectedChipIndex = chipIndex
                needsChipScroll = true

                val itemClickListener = itemClickListener ?: return
                val themeChipFilterItem = model?.chipList?.getOrNull(chipIndex)?.themeChipFilterItem ?: return
                itemClickListener.onClick(this@ClpThemeRankingView, GoodsScrollChipEvent(themeChipFilterItem))
            }
        }
    }

    /**
     * Items that are not chip items are ignored.
     */
    private class ChipClickHandler(
        private val themeRankingView: ClpThemeRankingView,
    ) : ClickListenerAdapter() {

        override fun onItemClicked(view: View, item: Any) {
            if (item is ThemeChipItem) {
                // For a chip that starts after goods 0, the offset is 16dp minus 40dp, which is
                // -24dp. The item's 40dp left offset then puts its content 16dp from the edge, the
                // same inset as goods 0.
                val offset = if (item.startPositionInGoods == 0) {
                    0
                } else {
                    themeRankingView.goodsHorizontalPadding - themeRankingView.goodsSpacingForDiffChip
                }
                val layoutManager =
                    themeRankingView.rvGoodsCarousel.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(item.startPositionInGoods, offset)

                themeRankingView.itemClickListener?.onClick(view, GoodsChipClickEvent(item.themeChipFilterItem))
            }
        }
    }
}

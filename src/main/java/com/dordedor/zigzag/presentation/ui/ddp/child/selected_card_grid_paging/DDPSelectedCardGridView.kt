/*
 * A RecyclerView that lays out one page's cards as a grid through DdpCarouselAdapter.
 * setColumnsAndItems is its only public entry. A column change swaps in a fresh item decoration
 * and GridLayoutManager, while cards are submitted only when the list differs from the last one.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration

class DDPSelectedCardGridView : RecyclerView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val cardListAdapter: DdpCarouselAdapter by lazy { DdpCarouselAdapter() }
    private var columnCount: Int? = null
    private var itemDecoration: ItemDecoration? = null
    private var cardItems: List<SelectedProductCardComponent>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Disables change animations when a page's cards are replaced.
        itemAnimator = null
        adapter = cardListAdapter
    }

    private fun setColumnCount(columnCount: Int) {
        // Rebuilds only on the first call or a real change, because a recycled page view may be
        // rebound with the same column count.
        if (this.columnCount == null || columnCount != this.columnCount) {
            this.columnCount = columnCount
            // The old decoration is removed first, so the spacing for the previous column count is
            // not applied on top of the new one.
            itemDecoration?.let {
                removeItemDecoration(it)
            }
            DdpItemDecoration(this.context, columnCount).let {
                this.itemDecoration = it
                addItemDecoration(it)
            }
            layoutManager = GridLayoutManager(context, columnCount)
        }
    }

    private fun setItemList(itemList: List<SelectedProductCardComponent>) {
        if (this.cardItems != itemList) {
            this.cardItems = itemList
            cardListAdapter.submitList(itemList)
        }
    }

    /**
     * The column count is set first, so a grid layout manager exists before any cards are
     * submitted.
     */
    fun setColumnsAndItems(columnCount: Int, itemList: List<SelectedProductCardComponent>) {
        setColumnCount(columnCount)
        setItemList(itemList)
    }
}

/*
 * Shows product cards in a two-column grid, and setItemList hands each new list to the adapter's
 * submitList.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.mds_pick

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter as CardPageAdapter
import cardmodel.SelectedMdsPickProductCardComponent as CardPageItem

class DDPSelectedMDsPickCardPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val cardListAdapter: CardPageAdapter by lazy { CardPageAdapter() }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Turns off item animations, so list updates show without change animations.
        itemAnimator = null
        adapter = cardListAdapter
        layoutManager = GridLayoutManager(context, 2)
        // The decoration gets the same column count as the layout manager, so change both
        // together.
        addItemDecoration(DdpItemDecoration(context, 2))
    }

    fun setItemList(itemList: List<CardPageItem>) {
        cardListAdapter.submitList(itemList)
    }
}

/*
 * Lays out tier badges in a single-row grid and turns badge taps into actions sent through the
 * action mediator. setTierList sizes the grid to the list and submits it to the adapter.
 * activeTierView then finds the laid-out view of the last achieved tier, which the ranking bubble
 * uses as its anchor.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TierBadgesContainerBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.review.content.RankingTierIcon

class TierBadgesContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TierBadgesContainerBinding =
        TierBadgesContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionMediator: ActionMediator? = null

    /**
     * Declared before adapter because the adapter receives it at construction. Taps on other item
     * types, or taps made while no mediator is set, are dropped.
     */
    private val itemListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item !is RankingTierIcon) return

            val mediator = actionMediator
            mediator?.onAction(view, item.toTap())
        }
    }

    private val adapter = TierBadgeListAdapter(itemListener)

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        setHasFixedSize(true)
        adapter = this@TierBadgesContainerView.adapter

        // Guards against stacking a second spacing decoration if setup runs again.
        if (itemDecorationCount == 0) {
            val spacing = resolveDimensionPixelSize(context, R.dimen.spacing_4)
            addItemDecoration(SpacingItemDecoration(spacing))
        }
    }

    val activeTierView: View?
        get() {
            val tierList = adapter.currentList
            // index of the last achieved tier
            var activeIndex: Int? = null
            // Scans from the end, so for achieved states [yes, yes, no] the active index is 1.
            for (index in tierList.lastIndex downTo 0) {
                if (tierList[index].isAchievedState()) {
                    activeIndex = index
                    break
                }
            }
            // A null index, meaning no tier is achieved, is passed through unboxOrZero to get the
            // position.
            val position = activeIndex.unboxOrZero()
            // Returns null when no layout manager is set or the badge at that position has not
            // been laid out.
            return binding.recyclerView.layoutManager?.findViewByPosition(position)
        }

    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator
    }

    fun setTierList(
        listTierIcon: List<RankingTierIcon>?
    ) {
        listTierIcon?.let {
            // The span count equals the list size, so all badges share one row. An empty list
            // still gets 1 span, since GridLayoutManager rejects 0. A null list leaves the grid
            // unchanged.
            binding.recyclerView.layoutManager = GridLayoutManager(context, maxOf(it.size, 1), GridLayoutManager.VERTICAL, false)
            adapter.submitList(listTierIcon)
        }
    }
}

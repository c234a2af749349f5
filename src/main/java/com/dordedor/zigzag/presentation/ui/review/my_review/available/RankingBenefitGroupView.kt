/*
 * Custom LinearLayout that inflates a ranking benefit group into itself and shows the group's
 * items in an inner RecyclerView. Call setActionMediator before setItem: it creates the adapter,
 * and setItem only reaches the list once that adapter exists, though it sets the bound model
 * either way.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.RankingBenefitGroupBinding2
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class RankingBenefitGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RankingBenefitGroupBinding2.inflate(LayoutInflater.from(context), this, true)

    private var adapter: RankingBenefitAdapter? = null

    fun setActionMediator(actionMediator: ActionMediator?) {
        binding.listener = actionMediator
        // The list is set up only once; later calls just rebind the mediator
        if (adapter == null) {
            // The adapter keeps the mediator from this first call; later calls change only
            // binding.listener.
            adapter = RankingBenefitAdapter(actionMediator).apply {
                binding.recyclerView.adapter = this
            }
            // Adding the decoration inside the guard stops repeated calls from stacking extra gaps
            // between cards.
            binding.recyclerView.addItemDecoration(
                RightSpacingExceptLastItemDecoration(
                    binding.recyclerView.context.resolveDimensionPixelSize(R.dimen.spacing_4)
                )
            )
            // The inner list does not join nested scrolling with its scrolling parent.
            binding.recyclerView.isNestedScrollingEnabled = false
        }
    }

    fun setItem(item: RankingBenefitGroupUiModel?) {
        binding.model = item
        // A null item submits an empty list, which clears any cards already shown.
        adapter?.submitList(item?.items ?: emptyList())
    }
}

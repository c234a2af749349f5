/*
 * Shows the ranking section of the review-complete screen. It binds the ranking model and the
 * action mediator into one layout, then aims the bubble's triangle at the active tier badge.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ReviewWritingCompleteRankingBinding

class ReviewWritingCompleteRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ReviewWritingCompleteRankingBinding =
        ReviewWritingCompleteRankingBinding
            .inflate(LayoutInflater.from(context), this, true)

    private var actionMediator: ActionMediator? = null

    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator
    }

    fun setItem(item: CompleteRankingUiModel) {
        binding.setRanking(item)
        // Reads the mediator stored earlier, so setActionMediator has to be called before setItem
        // for actions to reach it.
        binding.setViewModel(actionMediator)
        binding.executePendingBindings()
        post {
            binding.speechBubble.setTrianglePositionByActiveTier(binding.tierBadges)
        }

    }
}

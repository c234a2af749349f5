/*
 * Shows the user's review ranking card from a data-bound layout and passes clicks to an optional
 * ActionMediator.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dordedor.zigzag.databinding.MyReviewRankingBinding
import com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel

class MyReviewRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MyReviewRankingBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionMediator: ActionMediator? = null

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: MyReviewRankingUiModel?) {
        // A null item leaves the previous content and listeners in place.
        if (item == null) return

        binding.rankingModel = item
        // The binding keeps whichever mediator is set now, so call setActionMediator before
        // setItem. The container's click listener reads the field at click time.
        binding.clickHandler = actionMediator
        binding.executePendingBindings()

        // Posted so the speech bubble's triangle is placed after the tier badges have been laid
        // out.
        post {
            binding.speechBubble.setTrianglePositionByActiveTier(binding.tierBadgesContainer)
        }

        binding.container.setOnClickListener {
            actionMediator?.onClick(it, item)
        }
    }
}

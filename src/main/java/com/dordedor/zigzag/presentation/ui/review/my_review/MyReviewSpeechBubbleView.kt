/*
 * A speech bubble whose content is the ranking achievement layout. The base view calls
 * createContentView to build the content and bind to fill it. Callers pass feed data through
 * setRankingContentsData and point the bubble's triangle at the active tier badge.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.review.content.RankingTierReviewFeed
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.MyReviewRankingAchievementContentBinding
import com.dordedor.zigzag.presentation.ui.review.writing.complete.BaseSpeechBubbleView
import com.dordedor.zigzag.presentation.ui.review.writing.complete.TierBadgesContainerView

class MyReviewSpeechBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSpeechBubbleView(context, attrs, defStyleAttr) {

    /**
     * Set by createContentView, which the base constructor calls, so it takes no initializer.
     */
    private lateinit var binding: MyReviewRankingAchievementContentBinding

    private var actionMediator: ActionMediator? = null

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    override fun bind(data: Any) {
        // Data of any other type is ignored, and the content keeps its previous values.
        if (data !is RankingTierReviewFeed) return

        binding?.run {
            rankingItem = data
            // The mediator in effect at bind time is stored, so set it before binding data.
            category = actionMediator
            executePendingBindings()
        }
    }

    override fun createContentView(): View {
        // Inflated without attaching to this view, then handed back to the base class.
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_review_ranking_achievement_content, this, false)
        binding = MyReviewRankingAchievementContentBinding.bind(view)
        return view
    }

    fun setRankingContentsData(data: RankingTierReviewFeed?) {
        // Null is ignored, and the previous content stays.
        if (data == null) return

        bind(data)
    }

    fun setTrianglePositionByActiveTier(tierBadgesContainer: TierBadgesContainerView) {
        setTrianglePositionByAnchor(tierBadgesContainer.activeTierView)
    }
}

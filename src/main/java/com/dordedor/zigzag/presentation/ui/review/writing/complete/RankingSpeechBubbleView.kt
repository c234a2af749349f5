/*
 * Speech bubble that shows ranking tier data through a data-bound layout and points its triangle
 * at the active tier badge of a TierBadgesContainerView.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.RankingAchievementContentBinding
import app.review.content.RankingTierContents

class RankingSpeechBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSpeechBubbleView(context, attrs, defStyleAttr) {

    override fun createContentView(): View {
        // Inflated without attaching, since the base class adds the returned view to its content
        // container. The binding is captured here, during the base class's init.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_ranking_achievement_content,
            this,
            false
        )
        binding = RankingAchievementContentBinding.bind(view)
        return view
    }

    override fun bind(data: Any) {
        if (data !is RankingTierContents) return
        binding?.let {
            it.setRankingAchievement(data)
            // Applies the new data right away instead of on the next frame.
            it.executePendingBindings()
        }
    }

    fun setRankingContentsData(rankingContentsData: RankingTierContents) {
        this.bind(rankingContentsData)
    }

    fun setTrianglePositionByActiveTier(tierBadgesContainer: TierBadgesContainerView) {
        // A null active view leaves the triangle unshifted.
        setTrianglePositionByAnchor(tierBadgesContainer.activeTierView)
    }

    private lateinit var binding: RankingAchievementContentBinding
}

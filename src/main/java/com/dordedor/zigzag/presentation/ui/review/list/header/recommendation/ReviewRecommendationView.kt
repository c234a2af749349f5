/*
 * Custom ConstraintLayout that inflates the recommendation layout through data binding and passes
 * an action mediator and a header model to that binding. TitleLineMode lists the title layouts
 * that the reviewRecommendTitle binding adapter chooses between.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.recommendation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ReviewRecommendationViewBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewProductTagSummaryView
import annotations.ViewConstructor

class ReviewRecommendationView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    enum class TitleLineMode {
        SINGLE_LINE,
        TWO_LINE,
        ELLIPSIZE
    }

    /**
     * Lazy, so the layout is inflated and attached to this view the first time the binding,
     * tagSummaryView or a setter is used.
     */
    private val binding: ReviewRecommendationViewBinding by lazy {
        ReviewRecommendationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var item: ReviewListItem.ReviewHeaderUIModel? = null

    val tagSummaryView: ReviewProductTagSummaryView
        get() = binding.summaryView

    fun setActionMediator(actionMediator: ActionMediator?) {
        binding.handler = actionMediator
    }

    fun setItem(item: ReviewListItem.ReviewHeaderUIModel?) {
        // Rebinding is skipped when the model equals the current one. A null model is ignored and
        // the last model stays bound.
        if (item != null && this.item != item) {
            this.item = item
            binding.setModel(item)
        }
    }
}

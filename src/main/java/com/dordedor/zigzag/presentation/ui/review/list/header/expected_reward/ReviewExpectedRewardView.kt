/*
 * A ConstraintLayout that inflates its data-binding layout into itself, binds a
 * ReviewExpectedReward item to it, and forwards taps on the primary button to a listener that is
 * set separately.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.expected_reward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ExpectedRewardViewBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem

class ReviewExpectedRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ExpectedRewardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: ReviewListItem.ReviewExpectedReward? = null
    private var onButtonClickListener: OnClickListener? = null

    fun setItem(item: ReviewListItem.ReviewExpectedReward?) {
        this.item = item
        // data binding variable id of the item
        binding.setVariable(49, item)
        binding.executePendingBindings()

        // The lambda reads onButtonClickListener at tap time, so setOnButtonClick works whether it
        // is called before or after setItem. A null listener makes taps do nothing.
        binding.buttonPrimary.setOnClickListener { onButtonClickListener?.onClick(it) }
    }

    fun setOnButtonClick(listener: OnClickListener?) {
        onButtonClickListener = listener
    }
}

/*
 * A plain RecyclerView holder that fills one prediction-challenge cell from its UI model and turns
 * taps on the root into ChallengeItemTap events for the mediator. The selected and enabled states
 * come only from the nested item, so a model without an item shows unselected and disabled.
 */
package com.dordedor.zigzag.presentation.ui.component

import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ViewUxPredictionChallengeItemBinding
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel
import com.dordedor.zigzag.presentation.util.runIfVisible
import com.dordedor.zigzag.presentation.util.loadImageUrl
import com.dordedor.zigzag.presentation.util.setOnSafeClickListener

class UxPredictionChallengeViewHolder(private val binding: ViewUxPredictionChallengeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UxPredictionChallengeUIModel.ChallengeItemUIModel, listener: ActionMediator?) {
        // A null or empty title counts as absent.
        binding.titleText.runIfVisible(model.item?.title?.isNotEmpty() == true) { text = model.item?.title }
        binding.iconImage.loadImageUrl(model.item?.thumbnailImageUrl)
        binding.actionButton.isSelected = (model.item?.isSelected == true)
        // Only an explicit false enables the button; a null item or a null flag leaves it
        // disabled.
        binding.actionButton.isEnabled = model.item?.isDisabled == false
        binding.root.isSelected = (model.item?.isSelected ?: false)

        binding.root.setOnSafeClickListener {
            // Without a mediator, taps are ignored.
            if (listener != null) {
                // The position is read at tap time, not bind time, so the logged index follows
                // later moves. It can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed.
                val logIndex = LogIndex(model.componentIdx, absoluteAdapterPosition)
                val event = UxPredictionChallengeUIModel.UxPredictionChallengeEvent.ChallengeItemTap(model, logIndex)
                listener.dispatchClick(it, event)
            }
        }
    }
}

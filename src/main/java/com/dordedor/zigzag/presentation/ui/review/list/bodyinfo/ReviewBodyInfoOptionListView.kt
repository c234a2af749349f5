/*
 * Shows a review body-info item's option chips as filter chips and, when the confirm button is
 * tapped, reports the selected chips through the action mediator. setItem binds the item, loads
 * its chips and selection mode, and wires the button. Each chip tap rebuilds the chip list with
 * new selection flags and resubmits it, so the container's current list holds the selection state
 * that the confirm handler reads back. release detaches the listener, adapter and mediator.
 */
package com.dordedor.zigzag.presentation.ui.review.list.bodyinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.databinding.ReviewBodyInfoOptionListBinding2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.pelribex.design.z_components.button.chip.ZChipType
import com.pelribex.design.z_components.container.chip.ZChipContainer
import com.pelribex.design.z_components.container.chip.ZChipContainerAdapter
import actions.ActionMediator

class ReviewBodyInfoOptionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ReviewBodyInfoOptionListBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by each setItem call and read at tap time, so taps follow the mode of the most recently
     * bound item.
     */
    private var multiSelect: Boolean = true

    private var actionMediator: ActionMediator? = null

    private val chipListener = object : ZChipContainer.ChipClickListener {
        override fun onClick(view: View, item: Any?) {
            val selectedChip = item as? ReviewBodyChipData ?: return
            val adapter = binding.chipContainer.containerAdapter as ZChipContainerAdapter?
            val currentItems = adapter?.currentList ?: return
            val chips = currentItems.filterIsInstance<ReviewBodyChipData>()
            // Chips are matched by compareId, so a match does not depend on their isSelected
            // flags; a tapped chip missing from the current list leaves the selection as it is.
            val index = chips.indexOfFirst { it.compareId == selectedChip.compareId }
            if (index == -1) return
            val list = chips.toMutableList()
            // Multi-select toggles the tapped chip; single-select keeps only the tapped chip selected.
            if (multiSelect) {
                list[index] = selectedChip.copy(isSelected = !selectedChip.isSelected)
            } else {
                // Example: with chips A, B and C and B selected, tapping C in single-select mode
                // leaves only C selected; in multi-select mode, tapping B only clears B.
                list.replaceAll { chip ->
                    chip.copy(isSelected = chip.compareId == selectedChip.compareId)
                }
            }
            binding.chipContainer.submitItems(list)
        }
    }

    private fun setButton(ubl: UxUbl?) {
        binding.confirmButton.setOnClickListener {
            val adapter = binding.chipContainer.containerAdapter as ZChipContainerAdapter?
            val items = adapter?.currentList.orEmpty()
            val selectedItems = items.filterIsInstance<ReviewBodyChipData>()
                .filter { it.isSelected }
            actionMediator?.dispatch(
                this,
                ReviewListItem.BodyInfoOptionListItem.SubmitTap(selectedItems, ubl = ubl)
            )
        }
    }

    private fun setChipContainer(item: ReviewListItem.BodyInfoOptionListItem) {
        // The mode is stored before the chips are submitted so that taps on the new chips use this
        // item's mode.
        multiSelect = item.isMultiple
        binding.chipContainer.run {
            setContainerType(ZChipType.CHIP_FILTER)
            submitItems(item.chipList)
            setOnContainerClickListener(chipListener)
        }
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: ReviewListItem.BodyInfoOptionListItem) {
        binding.item = item
        setChipContainer(item)
        setButton(item.ubl)
        binding.executePendingBindings()
    }

    fun release() {
        // A no-op listener replaces chipListener; with the mediator cleared, setActionMediator
        // must be called again before any tap dispatches.
        binding.chipContainer.setOnContainerClickListener(object : ZChipContainer.ChipClickListener {
            override fun onClick(view: View, item: Any?) = Unit
        })
        binding.chipContainer.containerAdapter = null
        actionMediator = null
    }
}

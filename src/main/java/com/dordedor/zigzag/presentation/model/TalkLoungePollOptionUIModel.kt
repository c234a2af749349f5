/*
 * Backs one editable poll option row: text edits call an optional callback with the row's index
 * and a copy of the option holding the new text. The row can also produce a removal action, and
 * diffing treats two rows as the same item when their indexes match.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.TalkLoungePollOption
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class TalkLoungePollOptionUIModel(
    val index: Int,
    val option: TalkLoungePollOption,
    val onOptionChanged: ((optionIndex: Int, option: TalkLoungePollOption) -> Unit)? = null
) : BaseBindingModel(R.layout.talk_lounge_poll_option_item), ItemDiffCallback.DiffItem {
    sealed class PollOptionAction {
        data class RemoveOption(val index: Int, val option: TalkLoungePollOption) : PollOptionAction()
    }

    fun toRemoveOption() = PollOptionAction.RemoveOption(index, option)

    fun changeOptionText(changeText: CharSequence?) {
        // Null text is passed on as an empty string; without a callback the edit is dropped.
        onOptionChanged?.invoke(index, option.copy(if (changeText != null) changeText.toString() else ""))
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Items of other types fall back to the base comparison.
        return (other as? TalkLoungePollOptionUIModel)?.let { it.index == index }
            ?: super.areItemsTheSame(other)
    }
}

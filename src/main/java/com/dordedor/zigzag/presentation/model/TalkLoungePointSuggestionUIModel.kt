/*
 * Describes one suggested point amount in a talk lounge list. Its fixed layout comes from the base
 * model, and its title is formatted from a string resource.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils

data class TalkLoungePointSuggestionUIModel(
    val point: Int,
) : BaseBindingModel(R.layout.talk_lounge_point_suggestion_list_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (other is TalkLoungePointSuggestionUIModel) {
            // Matching on point alone means two suggestions with equal amounts count as one row
            // during diffing.
            this.point == other.point
        } else {
            super.areItemsTheSame(other)
        }

    /**
     * Gets the resource provider on every call and passes point as the string's format argument.
     */
    fun getTitleText(): String =
        ResourceUtils.getResourceProvider().getString(R.string.talk_lounge_point_suggestion, point)
}

/*
 * Story archive list rows, each carrying its layout resource and a span size. Normal rows take one
 * span, while both footers take FOOTER_SPAN_SIZE, which is three. Normal rows match by story id
 * for list diffing and group by day and month through GroupKey.
 */
package com.dordedor.zigzag.presentation.ui.story

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

sealed class StoryListItem(stringRes: Int, val spanSize: Int) : StringResourceItem(stringRes), ItemDiffCallback.DiffItem {

    data class Normal(
        val storyInfo: ShopStories.Story,
        val dateDay: Int,
        val dateMonth: Int,
    ): StoryListItem(R.layout.story_archive_item, 1) {

        /**
         * The key has no year, so the same day and month in different years share a group.
         */
        fun toGroupKey() = GroupKey(dateDay, dateMonth)
        /**
         * Rows of other kinds are left to the base DiffItem comparison.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            return when (other) {
                is Normal -> storyInfo.id == other.storyInfo.id
                else -> super.areItemsTheSame(other)
            }
        }

        data class GroupKey(
            val dateDay: Int,
            val dateMonth: Int
        )
    }
    /**
     * Footers carry no data, so their diff identity comes from the base implementation.
     */
    class TextFooterItem(): StoryListItem(R.layout.story_archive_item_footer_text, FOOTER_SPAN_SIZE) {

    }

    class LoadingFooterItem(): StoryListItem(R.layout.view_item_footer_loading, FOOTER_SPAN_SIZE) {
    }
    companion object {
        const val FOOTER_SPAN_SIZE = 3
    }
}

/*
 * Models the rows of a quick filter bar. A sealed base lets one list hold both a titled group of
 * filter chips and the single chips inside it, and each kind reports a tracking id made from a
 * fixed prefix plus a key. A chip can be reduced to a snapshot that keeps only its filter data,
 * its input and its position.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ItemDiffable
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText

sealed class QuickFilterItemBase : ItemDiffCallback.DiffItem {

    data class QuickFilterListItem(override val ubl: UxUbl?,
                                   val title: TextElement,
                                   val data: List<QuickFilterItem>,
                                   val logIndex: LogIndex,
    ) : QuickFilterItemBase(), Trackable.TrackableItem, ItemDiffable {
        /**
         * The tracking id comes from the title text, so a title of "Price" gives "c_t_Price", and
         * two groups with the same title share one id.
         */
        override val trackingId: String = "c_t_${title.text}"
    }

    data class QuickFilterItem(
        val text: UxCommonStatusText,
        val data: GoodsFilter,
        val input: SearchFilterValueInput?,
        val enabled: Boolean,
        val isSetColorChip: Boolean,
        val initialOrder: Int,
        val position: Int? = 0
    ) : QuickFilterItemBase(), Trackable.TrackableItem {
        /**
         * The id is keyed by the filter's key rather than its label, so it stays the same when the
         * displayed text or the enabled state changes.
         */
        override val trackingId: String = "c_t_${data.key}"

        fun toSnapshot(): QuickFilterItemSnapshot {
            return QuickFilterItemSnapshot(data, input, this.position)
        }

        class QuickFilterItemSnapshot(
            val data: GoodsFilter,
            val input: SearchFilterValueInput?,
            val initialOrder: Int?,
        )
    }
}

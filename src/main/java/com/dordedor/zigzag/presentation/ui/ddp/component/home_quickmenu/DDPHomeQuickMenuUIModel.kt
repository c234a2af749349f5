/*
 * Describes a quick menu component for display: a list of items plus a maximum count, a selected
 * index and a multi-select flag. Each entry is a QuickMenuItemModel bound to the quick_menu_item
 * layout, carrying its landing URL, dot info, logging data and a tap callback. Items match each
 * other by id for list diffing, compare content by full field equality, and change their badge by
 * copying rather than by mutation.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import app.ui.QuickMenuItem
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.ui.ComponentUiModel

/**
 * Nothing here checks selectedIndex against the size of itemList or against maxCount; the values
 * pass through as given.
 */
data class HomeQuickMenuUiModel(
    override val itemList: List<QuickMenuItem>,
    override val maxCount: Int,
    override val selectedIndex: Int,
    override val isMultiSelect: Boolean
) : ComponentUiModel {

    data class QuickMenuItemModel(
        val id: String,
        val landingUrl: String?,
        val dotInfo: UxOneOffNotificationInfo?,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>,
        val onTapped: (QuickMenuItemModel) -> Unit,
        override val image: ImageFoundation,
        override val text: TextElement,
        val showBadge: Boolean
    ) : StringResourceItem(R.layout.quick_menu_item), QuickMenuItem, Trackable.Item, ItemDiffCallback.DiffItem {

        /**
         * Built once from id, so id "sale" gives "t_sale". It is not a constructor property, so
         * equality leaves it out, and copy recomputes it from id.
         */
        override val trackingId: String = "t_$id"

        override fun hasSameContent(other: QuickMenuItem): Boolean {
            // Data class equality compares every constructor property, including onTapped and
            // logExtraData, so two items that differ only in their callback instance do not have
            // the same content.
            return this == other
        }

        override val isActive: Boolean get() {
            // Mirrors showBadge, so withEnabled below is the only way here to change it.
            return showBadge
        }

        override fun isSameItem(other: QuickMenuItem): Boolean {
            // Any other QuickMenuItem casts to null, and null never equals the non-null id, so the
            // result is false.
            return (other as? QuickMenuItemModel)?.id == id
        }

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            // Quick menu items are matched by id; anything else falls back to the default check
            if (other is QuickMenuItemModel) {
                return id == other.id
            }
            return super.areItemsTheSame(other)
        }

        override fun withEnabled(enabled: Boolean): QuickMenuItem {
            // The copy keeps every other field, including the same logExtraData map and onTapped
            // callback, and its isActive equals enabled.
            return copy(showBadge = enabled)
        }
    }
}

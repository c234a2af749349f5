/*
 * Holds one quick-menu chip's icon, label, selection flag, position, landing link, dot info and
 * logging data, and implements BrandChip so chip rows can hold it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap
import app.ui.BrandChip

data class DDPHomeChipQuickMenuUIModel(
        override val icon: ImageFoundation?,
        override val name: String,
        override var selected: Boolean,
        val itemPosition: Int,
        val landingUrl: String?,
        val dotInfo: UxOneOffNotificationInfo?,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>,
): BrandChip {
        /**
         * Set to null here and not part of the constructor, so it never takes part in data-class
         * equality or copy.
         */
        val badgeCount: Int? = null
        val itemIndex: Int get() = itemPosition

        override fun isSameItem(otherItem: BrandChip): Boolean {
                // Data-class equality compares all eight constructor properties, including the
                // mutable selected flag, so two chips with the same data but different selection
                // are not the same item; badgeCount and itemIndex are ignored.
                return otherItem is DDPHomeChipQuickMenuUIModel && otherItem == this
        }

}

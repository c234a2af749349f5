/*
 * Immutable data holders for a calendar-style component: an optional header, an optional tab strip
 * and a flat list of items, exposed as a DDPComponent through id and type. Tab entries and items
 * each carry a tabGroupId string, but these classes do no matching or filtering on it.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPLiveCalendarGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val calendarTab: DDPCalendarTab?,
    val liveItemList: List<DDPLiveCalendarItem>
) : DDPComponent {
    /**
     * totalCount is stored separately from itemList, and nothing here checks that it equals
     * itemList.size.
     */
    data class DDPCalendarTab(
        val totalCount: Int,
        val itemList: List<DDPCalendarTabItem>
    )

    data class DDPCalendarTabItem(
        val tabGroupId: String,
        val selectedBgColor: UxCommonColor,
        val dayTitle: UxCommonText?,
        val dateTitle: UxCommonText?,
        val isDisabled: Boolean
    )

    /**
     * liveStatus is a free-form String with no set of allowed values here, and thumbnailImage is
     * the only non-String field that cannot be null.
     */
    data class DDPLiveCalendarItem(
        val tabGroupId: String,
        val liveStatus: String,
        val thumbnailImage: UxCommonImage,
        val liveLottie: UxCommonLottie?,
        val mainTitle: UxCommonText?,
        val subTitle: UxCommonText?,
        val highlightText: UxCommonText?,
        val campaignKey: String?,
        val productCardItem: DDPProductCard?,
        val alarmButton: UxLiveAlarmButton?,
        val landingUrl: String?,
        val ubl: UxUbl?
    )
}

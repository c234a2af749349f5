/*
 * Holds the upcoming-calendar items for one page component and ties it to its layout resource as
 * view type, passing 0 as the base class's fourth argument.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent

class SelectedCalendarListComponent(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val itemList: List<CalendarUpcomingListItem>
) : DDPBaseComponent(componentType, componentId, index, 0) {
    override val viewType: Int = R.layout.ddp_component_selected_calendar_list_upcoming
}

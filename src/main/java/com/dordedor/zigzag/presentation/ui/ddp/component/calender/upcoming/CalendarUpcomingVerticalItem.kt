/*
 * Describes one entry component of the vertical upcoming calendar list, wrapping its UI model and
 * reporting the vertical item layout resource as its view type so that layout is inflated.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 0)
class CalendarUpcomingVerticalItem(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    val item: DDPCalendarUpcomingListVerticalItemUIModel,
) : DDPBaseComponent(componentType, componentId, spanCount, 0), KoinComponent {

    /**
     * The layout id is reused as the view type that the adapter uses to choose this layout.
     */
    private val layoutId: Int = R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item

    override val viewType get() = layoutId
}

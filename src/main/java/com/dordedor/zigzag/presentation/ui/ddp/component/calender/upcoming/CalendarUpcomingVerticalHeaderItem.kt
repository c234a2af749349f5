/*
 * Describes the header component of the vertical upcoming calendar list, carrying a title text
 * element and reporting the vertical header layout resource as its view type so the matching
 * layout is inflated.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 0)
class CalendarUpcomingVerticalHeaderItem(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    val title13: TextElement,
) : DDPBaseComponent(componentType, componentId, spanCount, 0), KoinComponent {

    /**
     * The layout resource id doubles as the view type, so components that share a layout share a
     * view type.
     */
    private val layoutId: Int = R.layout.ddp_component_selected_calendar_list_upcoming_vertical_header

    override val viewType get() = layoutId
}

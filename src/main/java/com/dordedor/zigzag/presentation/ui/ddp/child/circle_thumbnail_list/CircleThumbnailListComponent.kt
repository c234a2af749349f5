/*
 * Holds what a circle thumbnail list row needs to bind: a display style, a StateFlow of thumbnail
 * items that can change after the component is built, and the tracking group ids. The list layout
 * serves as its view type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import kotlinx.coroutines.flow.StateFlow

class CircleThumbnailListComponent(
    componentType: DDPComponentType,
    componentId: String,
    componentPosition: Int,
    val style: CircleThumbnailListView.Style,
    val uiModelList: StateFlow<List<CircleThumbnailListView.CircleThumbnailItem>>,
    val childGroupTrackable: Trackable.ChildGroupTrackable
) : BaseDDPComponentItem(componentType, componentId, componentPosition) {
    override val viewType: Int = R.layout.ddp_child_circle_thumbnail_list
}

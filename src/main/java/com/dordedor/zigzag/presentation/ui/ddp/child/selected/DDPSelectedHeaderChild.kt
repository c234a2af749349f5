/*
 * Header row item for the selected section, carrying a HeaderElement and using the header layout
 * as its view type.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPSelectedHeaderChild(
  componentType: DDPComponentType,
  componentId: String,
  spanCount: Int,
  val headerElement: HeaderElement
) : BaseDDPComponentItem(componentType, componentId, spanCount) {
  override val viewType: Int = R.layout.ddp_child_selected_header

  override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
    return if(other is DDPSelectedHeaderChild) {
      // Only line1 of the header is compared, so a change in any other header field still counts
      // as the same item.
      componentId == other.componentId && headerElement.line1 == other.headerElement.line1
    } else {
      super.areItemsTheSame(other)
    }
  }
}

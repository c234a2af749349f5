/*
 * Carries the data for a refresh button row: the button model, current and total page LiveData for
 * display, and a click callback that receives the button. The item computes nothing itself, so
 * paging is left to whoever updates those LiveData values.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

class DDPRefreshButtonChildItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val button: UxCommonButton,
    val currentPage: LiveData<Int>,
    val totalPage: LiveData<Int>,
    val onClick: (UxCommonButton) -> Unit
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int get() = R.layout.ddp_child_refresh_button
}

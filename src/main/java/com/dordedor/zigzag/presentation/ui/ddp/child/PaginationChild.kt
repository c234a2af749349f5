/*
 * Exposes current and total page numbers as LiveData for a circle pagination layout. Its view type
 * is that layout's resource id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class PaginationChild(
    componentType: DDPComponentType,
    componentId: String,
    viewIndex: Int,
    val currentPage: LiveData<Int>,
    val totalPage: LiveData<Int>
) : BaseDDPComponentItem(
    componentType,
    componentId,
    viewIndex
) {

    /**
     * This is fixed, so all pagination children share one view type.
     */
    private val layoutRes: Int = R.layout.ddp_child_circle_pagination

    override val viewType: Int get() {
        return layoutRes
    }
}

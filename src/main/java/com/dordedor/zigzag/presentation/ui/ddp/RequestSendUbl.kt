/*
 * Action request that carries a component index, an item index and an optional UBL, exposed
 * through UblProvider's getters.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest
import com.dordedor.zigzag.log.model.UxUbl

data class RequestSendUbl(
    private val componentIdx: Int,
    private val itemIdx: Int,
    private val ubl: UxUbl?,
) : ActionRequest, UblProvider {

    override fun getUbl(): UxUbl? {
        return ubl
    }

    override fun getSpanCount(): Int = componentIdx
    override fun getItemSpan(): Int = itemIdx
}

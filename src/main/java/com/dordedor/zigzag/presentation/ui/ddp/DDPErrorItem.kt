/*
 * Component view model that stands in for a DDP component that failed, keeping its original type
 * and throwable and showing the debug error layout.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel

internal class DDPErrorItem(
    val parameter: DDPComponentViewModel.Parameters,
    val originalType: DDPComponentType,
    val throwable: Throwable
) : DDPComponentViewModel(parameter) {

    override val viewType: Int = R.layout.ddp_debug_error
    override suspend fun fetchData() { }
    /**
     * Built at construction from the full stack trace of the throwable.
     */
    val debugInfo = RequestCopyToClipBoard(getErrorMessage())

    fun getErrorMessage(): String = throwable.stackTraceToString()
}

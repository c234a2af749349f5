/*
 * Action request to show a retry toast; it holds the callback to run on retry.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest

data class RequestShowRetryToast(
    private val retry: () -> Unit,
) : ActionRequest {
    fun getRetryAction(): () -> Unit = retry
}

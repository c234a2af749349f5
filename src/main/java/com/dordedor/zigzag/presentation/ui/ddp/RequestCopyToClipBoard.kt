/*
 * An action request carrying the text to copy to the clipboard.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionRequest

data class RequestCopyToClipBoard(
    val text: String,
) : ActionRequest

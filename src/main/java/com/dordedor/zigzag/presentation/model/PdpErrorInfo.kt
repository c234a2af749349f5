/*
 * Pairs an optional PDP error page with an optional error type. Either or both may be null, and
 * hasErrorPage depends only on the page.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.pdp.PDPErrorPage
import com.dordedor.zigzag.presentation.ErrorType

data class PdpErrorInfo(
    val pdpErrorPage: PDPErrorPage?,
    val errorTypeValue: ErrorType?,
) {
    val hasErrorPage: Boolean
        get() = pdpErrorPage != null

    override fun toString(): String = "PDPErrorInfo(errorPage=$pdpErrorPage, errorType=$errorTypeValue)"
}

/*
 * Holds two replaceable suspend transforms, one for the first page of UxPageInfo results and one
 * for every later page, and both start as identity functions. The interface properties read and
 * write the private backing fields. setProcessHandlers replaces only the handlers passed as
 * non-null, so a caller can swap one and keep the other.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxPageInfo

@StabilityInferred(parameters = 0)
class DefaultSearchUxLoadProcessHandler : SearchNavigationBinder {
    /**
     * Identity default: until a handler is set, a page passes through unchanged.
     */
    private var processFirstPageHandler: suspend (UxPageInfo) -> UxPageInfo = { it }
    private var processMorePageHandler: suspend (UxPageInfo) -> UxPageInfo = { it }

    override var processFirstPage: suspend (UxPageInfo) -> UxPageInfo
        get() = processFirstPageHandler
        set(value) {
            processFirstPageHandler = value
        }
    override var processMorePage: suspend (UxPageInfo) -> UxPageInfo
        get() = processMorePageHandler
        set(value) {
            processMorePageHandler = value
        }

    override fun setProcessHandlers(
        processFirstPage: (suspend (page: UxPageInfo) -> UxPageInfo)?,
        processMorePage: (suspend (page: UxPageInfo) -> UxPageInfo)?
    ) {
        // A null argument keeps the current handler rather than resetting it to identity.
        if (processFirstPage != null) {
            this.processFirstPage = processFirstPage
        }
        if (processMorePage != null) {
            this.processMorePage = processMorePage
        }
    }
}

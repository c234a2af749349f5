package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl

interface SearchFilterHost {

    fun getSearchFilterValueInput(): SearchFilterValueInput

    val ubl: UxUbl?

    /**
     * Combines LogSource and SearchFilterHost for hosts that also supply a log event and extra
     * data.
     */
    interface SearchFilterHostWithLog : LogSource, SearchFilterHost

}


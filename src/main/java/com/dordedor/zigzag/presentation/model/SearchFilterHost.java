/*
 * Supplies a non-null search filter input and an optional UxUbl. The nested
 * SearchFilterHostWithLog combines this with LogSource, so one object also provides log data.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.domain.model.SearchFilterValueInput;
import com.dordedor.zigzag.log.model.UxUbl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchFilterHost {

    @NotNull
    SearchFilterValueInput getSearchFilterValueInput();

    @Nullable
    UxUbl getUbl();

    interface SearchFilterHostWithLog extends LogSource, SearchFilterHost {

    }

}

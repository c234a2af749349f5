/*
 * Adds an optional next page number to a pageable PDP component and packs its paging state into a
 * PDPComponentInput.
 */
package com.dordedor.zigzag.domain.model.pdp;

import com.dordedor.zigzag.presentation.ui.common.paging.Pageable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PDPPaginationComponent extends PDPComponent, Pageable.HasNextValidator {
    @Nullable Integer getNextPage();

    default @NotNull PDPComponentInput toPDPComponentInput() {
        String id = getId();
        // A null id becomes an empty string, while the end cursor and next page are passed on
        // unchanged.
        return new PDPComponentInput(id != null ? id : "", getEndCursor(), getNextPage());
    }
}

/*
 * One filter value as a non-null string, with a flag for whether it is selected.
 */
package com.dordedor.zigzag.domain.model;

import org.jetbrains.annotations.NotNull;

public interface SearchFilterValue {
    @NotNull String getValue();
    boolean getSelected();
}

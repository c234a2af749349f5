/*
 * Builder contract whose withKeyword takes a possibly null keyword and returns a non-null
 * FilterBuilder.
 */
package com.dordedor.zigzag.presentation.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterBuilder {

    @NotNull
    FilterBuilder withKeyword(@Nullable String keyword);

}

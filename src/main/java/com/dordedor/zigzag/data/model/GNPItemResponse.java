/*
 * Contract for GNP item responses: an id that may be null and a component type that never is.
 */
package com.dordedor.zigzag.data.model;

import com.dordedor.zigzag.domain.model.GNPComponentType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GNPItemResponse {
    @Nullable
    String getId();

    @NotNull
    GNPComponentType getType();
}

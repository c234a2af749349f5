/*
 * Requires every layoutable to expose a non-null id and a non-null component type.
 */
package com.dordedor.zigzag.component.domain.model;

import org.jetbrains.annotations.NotNull;

public interface DDPLayoutable {
    @NotNull
    String getId();

    @NotNull
    DDPComponentType getType();
}

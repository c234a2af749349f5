/*
 * Binds a non-null component whose type is a subtype of ComponentAction.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import org.jetbrains.annotations.NotNull;

public interface ComponentBinder<T extends ComponentAction> {

    void bind(@NotNull final T component);
}

/*
 * Host that accepts a non-null ComponentAction through attach.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import org.jetbrains.annotations.NotNull;

public interface ComponentHost {

    void attach(@NotNull final ComponentAction component);
}

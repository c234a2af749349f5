/*
 * Exposes blur visibility as a read-only StateFlow and gives a setter to change it.
 */
package com.dordedor.zigzag.util.blur;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface BlurVisibilitySource {

    @NotNull
    StateFlow<Boolean> getBlurVisible();

    void setBlurVisible(boolean visible);

}

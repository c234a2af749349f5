/*
 * Contract for writing a view's state into a Bundle and later restoring that view from it.
 */
package com.dordedor.zigzag.feature.cnv.presentation.sticky;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface StickyStateHandler {

    void restoreState(@NotNull View view,@NotNull Bundle bundle);

    @NotNull
    Bundle saveState(@NotNull View view);
}

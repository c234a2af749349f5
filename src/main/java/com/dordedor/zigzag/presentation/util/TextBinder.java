/*
 * Implementations write their content into the TextView passed to bind.
 */
package com.dordedor.zigzag.presentation.util;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public interface TextBinder {
    void bind(@NotNull TextView target);
}

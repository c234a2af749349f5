/*
 * Provides a text value that may be null.
 */
package com.dordedor.zigzag.presentation.model;

import org.jetbrains.annotations.Nullable;

public interface NullableTextHolder {

    @Nullable
    String getText();

}

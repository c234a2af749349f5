/*
 * Supplies a nullable UxUbl together with an item span and a span count, both plain ints.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import com.dordedor.zigzag.log.model.UxUbl;

import org.jetbrains.annotations.Nullable;

public interface UblProvider {
    int getItemSpan();

    @Nullable
    UxUbl getUbl();

    int getSpanCount();
}

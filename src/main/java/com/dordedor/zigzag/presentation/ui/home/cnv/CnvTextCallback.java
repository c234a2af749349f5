/*
 * Single-method callback that is passed a non-null text string.
 */
package com.dordedor.zigzag.presentation.ui.home.cnv;

import org.jetbrains.annotations.NotNull;

public interface CnvTextCallback {
    void onTextChanged(@NotNull String text);
}

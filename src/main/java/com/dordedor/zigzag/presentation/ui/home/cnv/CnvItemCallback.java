/*
 * Single-method callback that is passed a non-null CnvUiState.
 */
package com.dordedor.zigzag.presentation.ui.home.cnv;

import org.jetbrains.annotations.NotNull;

public interface CnvItemCallback {
    void onItemStateChanged(@NotNull CnvUiState cnvUiState);
}

package com.dordedor.zigzag.presentation.ui.saved.delegator;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedSectionDelegate {
    @NotNull
    LiveData<SavedProductCategory.UIState> getEditInfo();

    /**
     * May return null for a position, so callers must check before using the id.
     */
    @Nullable
    Integer getProductIdAt(int position);

    @Nullable
    String getSearchKeyword();

    @NotNull
    String getTitle();

    /**
     * Accepts null, which lets callers clear the state.
     */
    void setEditInfo(@Nullable SavedProductCategory.UIState state);

    void showConfirmDialog(@NotNull String message, @NotNull Function0<Unit> onConfirm);
}

/*
 * Contract for the category section of the saved screen: exposes category list UI state as
 * LiveData, the selected category id and search keyword, and a product id lookup by list position
 * whose result may be null.
 */
package com.dordedor.zigzag.presentation.ui.saved.delegator;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedSectionDelegate {
    @NotNull
    LiveData<SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState> getCategoryListState();

    @Nullable
    Integer getProductIdAt(int position);

    @Nullable
    String getSearchKeyword();

    @NotNull
    String getSelectedCategoryId();

    void updateCategoryListState(@Nullable SavedProductCategoryListStateHolderImpl.SavedProductCategoryUIState state);

    /**
     * Takes a message and a callback named onConfirm that returns nothing.
     */
    void selectCategory(@NotNull String message, @NotNull Function0<Unit> onConfirm);
}

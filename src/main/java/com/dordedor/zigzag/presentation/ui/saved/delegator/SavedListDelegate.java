/*
 * Contract for the saved-products list: exposes the products as observable LiveData, reports empty
 * state, and accepts refresh, loading, selection-mode and new product submissions.
 */
package com.dordedor.zigzag.presentation.ui.saved.delegator;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.model.SavedProductUiModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SavedListDelegate {
    @NotNull
    LiveData<List<SavedProductUiModel>> getProducts();

    boolean isEmptyState();

    void refresh();

    void setLoading(boolean loading);

    void setSelectionMode(boolean selectionMode);

    void submitProducts(@NotNull List<? extends SavedProductUiModel> products);
}

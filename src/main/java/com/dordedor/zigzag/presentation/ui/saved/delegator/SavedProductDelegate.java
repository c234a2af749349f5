package com.dordedor.zigzag.presentation.ui.saved.delegator;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.SavedProduct;
import com.dordedor.zigzag.presentation.model.FolderUiModels;
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductActionListener;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends SavedProductActionListener, so implementations must also handle all of its action
 * callbacks.
 */
public interface SavedProductDelegate extends SavedProductActionListener {
    void deleteSelected();

    @NotNull
    LiveData<Unit> getDeleteCompleted();

    @NotNull
    LiveData<FolderUiModels.EditState> getEditState();

    @Nullable
    String getErrorMessage();

    @NotNull
    LiveData<Boolean> getLoading();

    /**
     * Each emitted value pairs the selected products with a string key.
     */
    @NotNull
    LiveData<Pair<List<SavedProduct>, String>> getSelectedProductsAndKey();

    @NotNull
    LiveData<SavedProductSelection.SwitchMapping> getSelectionState();

    @NotNull
    String getSubtitle();

    /**
     * Both the argument and the result may be null, so callers must handle a missing sort key.
     */
    @Nullable
    String resolveSortKey(@Nullable String key);

    @NotNull
    LiveData<Boolean> isAllSelected();

    void setAllSelected(boolean allSelected);

    void setSelectedProducts(@NotNull List<SavedProduct> products);

    void setSelectionStateValue(@NotNull SavedProductSelection.SwitchMapping switchMapping);
}

/*
 * Contract for folder and product handling on the saved screen, adding observable state to the
 * folder action callbacks: the selected folder, loading, folder list state, all-selected flag,
 * deletion completion, and the products chosen for moving paired with a string. Setters push a new
 * folder list state or enabled flag, and requestMoveProducts hands over a product list.
 */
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

public interface SavedProductDelegate extends SavedProductActionListener {
    void resetFolderList();

    @NotNull
    LiveData<Unit> getDeleteCompleted();

    @NotNull
    LiveData<FolderUiModels> getSelectedFolder();

    @Nullable
    String getSelectedFolderId();

    @NotNull
    LiveData<Boolean> getLoading();

    @NotNull
    LiveData<Pair<List<SavedProduct>, String>> getSelectedProductsAndKey();

    @NotNull
    LiveData<SavedListState> getFolderListState();

    @NotNull
    String getSelectedFolderName();

    /**
     * Both the input key and the result may be null, so callers must handle a missing key either
     * way.
     */
    @Nullable
    String resolveSortKey(@Nullable String key);

    @NotNull
    LiveData<Boolean> isAllSelected();

    void setFolderListEnabled(boolean allSelected);

    void requestMoveProducts(@NotNull List<SavedProduct> products);

    void updateFolderListState(@NotNull SavedListState state);
}

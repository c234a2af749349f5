/*
 * Callbacks for saved-product menu events, one per SavedProductEvents type; the folder change
 * handler also receives a required folder id and an optional folder name, which may be null.
 */
package com.dordedor.zigzag.presentation.ui.saved.product;

import events.SavedProductEvents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedProductMenuListener {
    void handleAddSavedProductEvent(@NotNull SavedProductEvents.AddSavedProductEvent addSavedProductEvent);

    void onDeleteClick(@NotNull SavedProductEvents.RemoveSavedProductEvent removeSavedProductEvent);

    void handleUpdateSavedProductEvent(@NotNull SavedProductEvents.MoveSavedProductEvent moveSavedProductEvent);

    void handleChangeFolderEvent(@NotNull SavedProductEvents.ChangeFolderEvent changeFolderEvent, @NotNull String folderId, @Nullable String folderName);
}

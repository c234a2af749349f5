/*
 * Manages saved-product folders through suspend calls that take a Kotlin Continuation and return
 * either the value or the suspension marker. Rename and remove take a nullable folderId along with
 * a required name, and reordering moves one index to another.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.SavedProductFolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedProductFolderRepository {
    Object fetchSavedProductFolderList(@NotNull Continuation<? super List<SavedProductFolder>> continuation);

    Object createSavedProductFolder(@NotNull String name, @NotNull Continuation<? super SavedProductFolder> continuation);

    /**
     * folderId may be null, while oldName and newName must not be.
     */
    Object renameSavedProductFolder(@Nullable String folderId, @NotNull String oldName, @NotNull String newName, @NotNull Continuation<? super Unit> continuation);

    Object removeSavedProductFolder(@Nullable String folderId, @NotNull String folderName, @NotNull Continuation<? super Unit> continuation);

    /**
     * It answers synchronously without a continuation, unlike every other member here.
     */
    boolean hasSavedProductFolderName(@NotNull String name);

    Object reorderSavedProductFolder(int fromIndex, int toIndex, @NotNull Continuation<? super Unit> continuation);
}

/*
 * Offers two suspend lookups: one returns a single SavedProductCategory by a nullable
 * catalogProductId, and the other returns a SavedProductCategoryList by a nullable folderId. Only
 * the first declares the checked ServerException.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.domain.model.SavedProductCategory;
import com.dordedor.zigzag.domain.model.SavedProductCategoryList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedProductCategoryRepository {
    Object getSavedProductCategory(@Nullable String catalogProductId, @NotNull Continuation<? super SavedProductCategory> continuation) throws ServerException;

    Object getSavedProductCategoryList(@Nullable String folderId, @NotNull Continuation<? super SavedProductCategoryList> continuation);
}

package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.exception.ServerException;
import com.dordedor.zigzag.domain.model.SavedProductCategory;
import com.dordedor.zigzag.domain.model.SavedProductCategoryList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SavedProductCategoryRepository {
    /**
     * Only this call declares ServerException, although getSaleComponentList takes the same
     * nullable pageId.
     */
    Object getSavedProductCategory(@Nullable String pageId, @NotNull Continuation<? super SavedProductCategory> continuation) throws ServerException;

    Object getSavedProductCategoryList(@Nullable String pageId, @NotNull Continuation<? super SavedProductCategoryList> continuation);
}

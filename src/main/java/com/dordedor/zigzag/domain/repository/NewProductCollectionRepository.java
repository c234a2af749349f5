package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.data.response.model.ShopUxNewProductCollectionList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NewProductCollectionRepository {
    /**
     * afterId may be null; the call suspends and yields a ShopUxNewProductCollectionList.
     */
    Object getNewProductCollectionList(
            @Nullable String afterId,
            @NotNull Continuation<? super ShopUxNewProductCollectionList> continuation
    );
}

/*
 * Fetches a shop group for a scene, optionally tied to a shop id, in a suspending call, and keeps
 * a recently entered shop list through synchronous get and save of String lists.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.SimilarShopListScene;
import com.dordedor.zigzag.domain.model.UxShopGroup;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShopListRepository {

    Object fetchShopList(@Nullable String shopId, @NotNull SimilarShopListScene similarShopListScene, @NotNull Continuation<? super UxShopGroup> continuation);

    @NotNull
    List<String> getEnterShopListRecently();

    void saveEnterShopListRecently(@NotNull List<String> shopList);

}

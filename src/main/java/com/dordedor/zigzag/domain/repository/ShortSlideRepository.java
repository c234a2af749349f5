/*
 * Declares suspending reads of one short slide, with a flag about updating the cache, and of a
 * live list keyed by a short slide id. It also declares a non-suspending call that takes a product
 * and its saved state.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.ShortSlide;
import com.dordedor.zigzag.domain.model.ProductIdentifiable;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShortSlideRepository {

    /**
     * isNeedToUpdateCache is a primitive boolean and must always be given.
     */
    Object getShortSlide(
            @NotNull String shortSlideId,
            boolean isNeedToUpdateCache,
            @NotNull Continuation<? super ShortSlide> continuation
    );

    Object getShortSlideLiveList(
            @NotNull String shortSlideId,
            @NotNull Continuation<? super List<ShortSlide>> continuation
    );

    /**
     * Neither suspends nor returns a value, so it can be called outside a coroutine.
     */
    void updateCacheSavedState(
            @NotNull ProductIdentifiable productIdentifiable,
            boolean isSavedState
    );
}

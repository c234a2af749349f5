/*
 * Suspending lookup that turns catalog product ids into cached goods cards.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CachedProductCardRepository {

    /**
     * The id list may be null; the Continuation resumes with the list of UxGoodsCard.
     */
    Object getUxCachedProductCardItemList(@Nullable java.util.List<String> catalogProductIdList, @NotNull kotlin.coroutines.Continuation<? super java.util.List<UxGoodsCard>> continuation);
}

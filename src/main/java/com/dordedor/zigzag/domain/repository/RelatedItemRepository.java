/*
 * Declares one suspending lookup that resolves to a RelatedItemList for a UX scene and action.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.RelatedItemList;
import com.dordedor.zigzag.domain.model.UxAction;
import com.dordedor.zigzag.domain.model.UxScene;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RelatedItemRepository {
    /**
     * id is the only nullable argument, while scene and action are always required; the result
     * arrives through $completion.
     */
    Object fetch(@NotNull UxScene scene, @NotNull UxAction action, @Nullable String id, @NotNull Continuation<? super RelatedItemList> $completion);
}

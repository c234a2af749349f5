package com.dordedor.zigzag.presentation.ui.ux_item_list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductCardGroupUiState {
    // Applies the default argument selected by the mask bits.
    static void resetDdpFetchedState$default(ProductCardGroupUiState state, int index, int mask, Object handler) {
        // Any non-null handler throws here rather than applying the default.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetDdpFetchedState");
        }
        // Mask bit 1 replaces index with 0. Otherwise the given value is used, including 0 itself.
        state.resetDdpFetchedState((mask & 1) != 0 ? 0 : index);
    }

    void resetDdpFetchedState(int index);

    /**
     * As a suspend function, this may return the coroutine suspension marker instead of Unit.
     */
    @Nullable
    Object loadDdpState(@NotNull Continuation<? super Unit> continuation);

    final class DefaultImpls {
        public static void resetDdpFetchedState$default(ProductCardGroupUiState state, int index, int mask, Object handler) {
            ProductCardGroupUiState.resetDdpFetchedState$default(state, index, mask, handler);
        }
    }
}

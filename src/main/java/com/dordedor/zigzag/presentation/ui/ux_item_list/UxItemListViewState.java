/*
 * Declares view state for an item list: header and item models exposed as LiveData, plus
 * suspending calls. Those calls select a category at an optional depth, set a search keyword and
 * set the sticky header state. The suspending methods take a Continuation and return an Object, so
 * callers drive them from coroutines. The $default helper fills left-out sticky-header arguments
 * from the current LiveData values, so those defaults depend on what the two LiveData hold when it
 * runs.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.model.PresentationModelBase;
import com.dordedor.zigzag.presentation.model.PresentationModelGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UxItemListViewState {
    // Falls back to the current header and item state for arguments left out by the mask bits.
    static Object setStickyHeaderState$default(UxItemListViewState state, PresentationModelBase presentationModelBase, PresentationModelGroup presentationModelGroup, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStickyHeaderState");
        }
        // Example: mask 2 keeps the given header but re-reads the item LiveData; mask 3 resends
        // both current values, either of which may be null.
        return state.setStickyHeaderState((mask & 1) != 0 ? state.getHeaderState().getValue() : presentationModelBase, (mask & 2) != 0 ? state.getItemState().getValue() : presentationModelGroup, continuation);
    }

    @NotNull
    LiveData<PresentationModelBase> getHeaderState();

    @NotNull
    LiveData<PresentationModelGroup> getItemState();

    @Nullable
    Object selectCategoryAtDepth(@Nullable Integer depth, int categoryId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setSearchKeyword(@NotNull String keyword, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setStickyHeaderState(@Nullable PresentationModelBase presentationModelBase, @Nullable PresentationModelGroup presentationModelGroup, @NotNull Continuation<? super Unit> continuation);

    final class DefaultImpls {
        public static Object setStickyHeaderState$default(UxItemListViewState state, PresentationModelBase presentationModelBase, PresentationModelGroup presentationModelGroup, Continuation continuation, int mask, Object handler) {
            return UxItemListViewState.setStickyHeaderState$default(state, presentationModelBase, presentationModelGroup, continuation, mask, handler);
        }
    }
}

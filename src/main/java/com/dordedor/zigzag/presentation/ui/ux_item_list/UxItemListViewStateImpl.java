/*
 * Implements the item-list view state with two MutableLiveData, one for the header model and one
 * for the item group. Both start at null and are exposed only through their LiveData type. The
 * three suspending methods return Unit at once without suspending and without touching either
 * LiveData, so within this class both values stay null.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.presentation.model.PresentationModelBase;
import com.dordedor.zigzag.presentation.model.PresentationModelGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UxItemListViewStateImpl implements UxItemListViewState {
    public static final int $stable = 8;
    @NotNull
    private final LiveData<PresentationModelBase> headerStateLiveData = new MutableLiveData<>(null);
    @NotNull
    private final LiveData<PresentationModelGroup> itemStateLiveData = new MutableLiveData<>(null);

    @Override // com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
    @NotNull
    public LiveData<PresentationModelBase> getHeaderState() {
        return this.headerStateLiveData;
    }

    @Override // com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
    @NotNull
    public LiveData<PresentationModelGroup> getItemState() {
        return this.itemStateLiveData;
    }

    @Override // com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
    @Nullable
    public Object selectCategoryAtDepth(@Nullable Integer depth, int categoryId, @NotNull Continuation<? super Unit> continuation) {
        // Returns Unit directly, which completes the call without suspending; depth and categoryId
        // are not read.
        return Unit.INSTANCE;
    }

    @Override // com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
    @Nullable
    public Object setSearchKeyword(@NotNull String keyword, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState
    @Nullable
    public Object setStickyHeaderState(@Nullable PresentationModelBase presentationModelBase, @Nullable PresentationModelGroup presentationModelGroup, @NotNull Continuation<? super Unit> continuation) {
        // Because the LiveData values do not change here, the inherited $default helper with mask
        // 3 on a fresh instance passes null for both arguments, and the call still just returns
        // Unit.
        return Unit.INSTANCE;
    }
}

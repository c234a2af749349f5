/*
 * Shows a loader over a result list while the search form's item-list state is loading.
 * setSearchForm sets a dirty bit, and executeBindings then registers the form's item-list LiveData
 * as local field 0. Each emission of that LiveData sets bit 0x1 through onFieldChange and triggers
 * another pass, which reads isLoading into the loader's visibility. The list's fixed-size flag is
 * set only on a full rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ListItemModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormViewModel;
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import app.state.AsyncState;

import java.util.List;

public class UxItemListBinding extends SearchFormFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 holds the error view passed to the superclass; nothing in this layout is bound
        // to it.
        sViewsWithIds.put(R.id.errorView, 3);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final PinkMiniLoaderView loaderView;
    // runtime flags: 0x1 item list state changed, 0x2 search form set, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public UxItemListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots are mapped: 0 frame, 1 result list, 2 loader and 3 error view.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private UxItemListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable field is declared, which is the item-list LiveData.
        super(component, root, 1
            , (ZEmptyViewMedium) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loaderView = (PinkMiniLoaderView) bindings[2];
        this.loaderView.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 88, searchForm, is accepted; any other id returns false.
        if (88 == variableId) {
            setSearchForm((SearchFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchForm(@Nullable SearchFormViewModel SearchForm) {
        this.searchForm = SearchForm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        // The scheduled pass moves the observer to the new form's LiveData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<AsyncState<List<ListItemModel>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData<AsyncState<List<ListItemModel>>> LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData's value; returning true tells the binding to
            // rebind.
            case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonUxListViewModel searchForm = this.searchForm;
        // 0x7 matches a state change, a new form or a full rebind, and any of them re-reads the
        // loading state.
        long flag_0 = dirtyFlags & 0x7L;
        boolean searchFormItemListStateIsLoading = false;
        if (flag_0 != 0) {
            AsyncState<List<ListItemModel>> searchFormItemListStateValue = null;
            LiveData<AsyncState<List<ListItemModel>>> searchFormItemListState;
            if (searchForm != null) {
                searchFormItemListState = searchForm.getItemListState();
            } else {
                searchFormItemListState = null;
            }
            // The registration is re-pointed on every pass through this branch, and a null form or
            // LiveData drops the observer.
            updateLiveDataRegistration(0, searchFormItemListState);
            if (searchFormItemListState != null) {
                searchFormItemListStateValue = searchFormItemListState.getValue();
            }
            if (searchFormItemListStateValue != null) {
                // Loading stays false with no form, no LiveData or no value yet, so the loader
                // stays hidden until a loading state arrives.
                searchFormItemListStateIsLoading = searchFormItemListStateValue.isLoading();
            }
        }
        if (flag_0 != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, searchFormItemListStateIsLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 comes only from invalidateAll, so fixed size is applied only on a full
            // rebind.
            BindingAdapterFunctions.setHasFixedSizeFlag(this.resultList, true);
        }
    }
}

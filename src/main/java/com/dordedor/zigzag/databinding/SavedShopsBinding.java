/*
 * Binds a saved-shops screen (coordinator root, app bar, toolbar, empty view, recycler view,
 * content layout and loader) to a SavedProductShopsViewModel. setState stores the model and
 * requests a rebind. executeBindings reads the model's isLoading and getNoDataState LiveData,
 * registers them as observed fields 0 and 1, and turns their current Boolean values into the
 * visibility of the content layout and the empty view. When either LiveData later changes,
 * onFieldChange sets the matching dirty bit, so the next pass rereads only that value.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopsViewModel;

public class SavedShopsBinding extends SavedProductShopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 4 to 8. Slots 0 to
        // 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarToolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvEmptyTitle, 6);
        sViewsWithIds.put(R.id.tvEmptyContents, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    /**
     * Bit 0x1 means isLoading changed, 0x2 the empty state changed, 0x4 the state was replaced and
     * 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SavedShopsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SavedShopsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.emptyView.setTag(null);
        this.container = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (90 == variableId) {
            setState((SavedProductShopsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable SavedProductShopsViewModel State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stateIsLoadingGetValue
        java.lang.Boolean stateIsLoadingGetValue = null;
        // state
        SavedProductShopsViewModel state = this.state;
        // stateIsEmptyGetValue
        java.lang.Boolean stateIsEmptyGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means loading, state or full invalidation. The LiveData is read only in
            // that case, so an empty-state change alone leaves the loading registration untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                // read state != null ? state.isLoading() : null
                LiveData<Boolean> stateIsLoading = ((state) == (null)) ? null : state.isLoading();
                // Registering in slot 0 moves observation to whatever LiveData the current state
                // provides, so after setState the old model's isLoading no longer drives this
                // field.
                updateLiveDataRegistration(0, stateIsLoading);
                // read state.isLoading().getValue()
                stateIsLoadingGetValue = ((stateIsLoading) != (null)) ? stateIsLoading.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read state != null ? state.getNoDataState() : null
                LiveData<Boolean> stateIsEmpty = ((state) == (null)) ? null : state.getNoDataState();
                updateLiveDataRegistration(1, stateIsEmpty);
                // read state.getNoDataState().getValue()
                stateIsEmptyGetValue = ((stateIsEmpty) != (null)) ? stateIsEmpty.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The empty view's visibility follows getNoDataState, not isLoading.
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, stateIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed size depends on no variable, so it is set only on a full invalidation.
            BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The content layout's visibility follows the isLoading value read above. It is left
            // alone when only the empty state changed.
            BindingAdapterFunctions.setVisibleFlag(this.contentLayout, stateIsLoadingGetValue);
        }
    }
}

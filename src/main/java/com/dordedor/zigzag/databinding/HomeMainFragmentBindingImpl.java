/*
 * Fills HomeMainFragmentBinding with eight views looked up by id. It tracks three variables, the
 * UX list view model, a loading-state LiveData and an ItemClickHandler, through bits 0x1, 0x2 and
 * 0x4 of one dirty-flag word. Each setter stores its value, ORs in its bit under the lock and asks
 * for a rebind, while invalidateAll replaces the whole word with 0x8. executeBindings takes and
 * zeroes the word that hasPendingBindings reads, and every access to it goes through the same
 * monitor.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 8 in this order; slot 0 is the root, which gives the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshButton, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.loaderView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.containerRecyclerView, 5);
        sViewsWithIds.put(R.id.swipeRefresher, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.segmentTab, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a view of another type carrying one
        // of these ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (ZEmptyViewMedium) bindings[2]
            , (PinkMiniLoaderView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SensitiveContainerRecyclerView) bindings[5]
            , (SwipeRefresher) bindings[6]
            , (View) bindings[7]
            , (ViewUxSegmentTab) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root, then setRootTag records this binding on it for a later
        // bind of the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any variable bits are dropped and only 0x8
                // stays, which still counts as pending.
                mDirtyFlags = 0x8L;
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
        // Only the listener can be set by BR id; for any other id nothing is stored and false is
        // returned, so the view model and the loading state go through their typed setters.
        if (BR.listener == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUxListViewModel(@Nullable HomeUxListViewModel UxListViewModel) {
        this.mUxListViewModel = UxListViewModel;
        synchronized(this) {
            // OR keeps earlier marks; after invalidateAll (0x8) this gives 0x9.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setLoadingState(@Nullable LiveData<Boolean> LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // Bit 0x2 marks the loading state; the LiveData object is stored as given, and null is
            // accepted.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setListener(@Nullable ItemClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike the other two setters, this one also notifies BR.listener, so callbacks watching
        // that property learn of the new handler.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no observed field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one synchronized block means a bit set by a concurrent setter
            // lands in the next pass rather than being lost.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uxListViewModel
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

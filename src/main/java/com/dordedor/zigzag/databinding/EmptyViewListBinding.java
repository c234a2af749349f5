/*
 * Shows an order list screen driven by a MetaOrderListViewModel. It observes two LiveData values
 * from that model: the list returned by getOrders, which sets the recycler view's visibility, and
 * the loading flag, which sets the empty view's visibility. Each observable has its own dirty bit,
 * so a change to one re-reads only its branch. A new view model or a full invalidation re-reads
 * both branches and registers both LiveData values again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyViewListBinding extends MetaOrderListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root FrameLayout, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EmptyViewListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyViewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve observer slots 0 (orders) and 1 (loading), which are the slot
        // numbers that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it passes every mask used in
                // executeBindings.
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
        if (90 == variableId) {
            setMetaState((com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetaState(@Nullable com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListViewModel MetaState) {
        this.mMetaState = MetaState;
        synchronized(this) {
            // Setting a new model sets bit 0x4, which passes both 0xd and 0xe, so both LiveData
            // values are read from the new model and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the LiveData type that updateLiveDataRegistration put in that
                // slot, so the slot numbers here must match the ones used in executeBindings.
                return onChangeReplyList((androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.model.OrderListItem>>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyList(androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.model.OrderListItem>> ReplyList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole LiveData value, sets the bit, and other ids
            // are reported as unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags under the lock keeps any bit set by a setter or
            // LiveData callback during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dordedor.zigzag.presentation.model.OrderListItem> ReplyListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dordedor.zigzag.presentation.model.OrderListItem>> replyListValue = null;
        com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListViewModel metaState = mMetaState;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingValue = null;
        java.lang.Boolean LoadingGetValue = null;
        boolean ReplyListGetValueIsEmptyBoolean = false;
        boolean ReplyListGetValueNotEmptyBoolean = false;

        // 0xf is any of the four bits, and the inner masks split the work: 0xd is orders, model or
        // full, and 0xe is loading, model or full.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        // read metaState.orders
                        replyListValue = (metaState != null) ? metaState.getOrders() : null;
                    // Registering before calling getValue makes the orders LiveData observed even
                    // while its value is null.
                    updateLiveDataRegistration(0, replyListValue);

                        // read metaState.replyList.getValue()
                        ReplyListGetValue = (replyListValue != null) ? replyListValue.getValue() : null;

                        // Example: an empty list gives isEmpty true, so the recycler view gets
                        // false, and a list of three orders gives true.
                        if (ReplyListGetValue != null) {
                            // read metaState.replyList.getValue().isEmpty()
                            ReplyListGetValueIsEmptyBoolean = ReplyListGetValue.isEmpty();
                        }
                        // a missing list counts as not empty
                        ReplyListGetValueNotEmptyBoolean = !ReplyListGetValueIsEmptyBoolean;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (metaState != null) {
                            // read metaState.loading
                            loadingValue = metaState.getLoading();
                        }
                    updateLiveDataRegistration(1, loadingValue);

                        if (loadingValue != null) {
                            // read metaState.loading.getValue()
                            LoadingGetValue = loadingValue.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a loading emission sets only 0x2, which passes 0xe but not 0xd, so only
            // this call runs and the orders list is not read again.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, LoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a model or without a LiveData value the flag computed above is true, so the
            // recycler view is set visible.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.recyclerView, ReplyListGetValueNotEmptyBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metaState.replyList
        flag 1 (0x2L): metaState.loading
        flag 2 (0x4L): metaState
        flag 3 (0x8L): null
    flag mapping end*/
}

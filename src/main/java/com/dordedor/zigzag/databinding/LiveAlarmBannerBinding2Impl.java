/*
 * Feeds a DDP live alarm banner view, which is itself the layout root, with the component list
 * held by its view model. setViewModel, reached through setVariable under BR.item, marks the
 * binding dirty. executeBindings then reads the view model's items StateFlow and registers it as
 * local field 0, so each new emission returns through onFieldChange and raises bit 0x1. It passes
 * the current list to setItemList, but only when the list is non-null; otherwise the view keeps
 * its last list.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner.DDPLiveAlarmBannerChildViewModel;

public class LiveAlarmBannerBinding2Impl extends LiveAlarmBannerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped: the single bound view is the root, found in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner.DDPLiveAlarmBannerChildView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LiveAlarmBannerBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveAlarmBannerBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the items StateFlow, registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner.DDPLiveAlarmBannerChildView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; like 0x1 and 0x2, it falls inside the 0x7 mask
                // that executeBindings tests.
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
        // The view model is set through BR.item; any other id, BR.viewModel included, returns
        // false.
        if (BR.item == variableId) {
            setViewModel((DDPLiveAlarmBannerChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DDPLiveAlarmBannerChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding are told that BR.item changed, matching the id setVariable
        // accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>> ViewModelItems, int fieldId) {
        // A whole-value emission marks the items dirty; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        DDPLiveAlarmBannerChildViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent>> viewModelItems = null;
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent> viewModelItemsGetValue = null;

        // 0x7 covers a new emission (0x1), a new view model (0x2) and a full refresh (0x4), so any
        // pending change rereads the flow.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering the new flow, or null, replaces the previous registration under id
                // 0, so emissions from an earlier view model's flow stop triggering rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItems);


                // A null view model or a null flow leaves the value null, and the list update is
                // then skipped. For example, after setViewModel(null), bit 0x2 forces a pass and
                // the registration is dropped, but setItemList is not called and the old list
                // stays shown.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0 && viewModelItemsGetValue != null) {
            // api target 1

            this.mboundView0.setItemList(viewModelItemsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}

/*
 * Binds a DDPLiveCalendarTabView to the list of tab items held by a DDPLiveCalendarTabViewModel.
 * setLiveCalendarTab stores the model and sets bit 0x2. executeBindings reads the model's items
 * StateFlow, registers it as observed field 0 and hands its current value to setItemList. When
 * that flow emits, onFieldChange routes to onChangeItemList, which sets bit 0x1 so the next pass
 * reads the new list. A null model or flow sends a null list to the view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabView;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class DdpLiveCalendarTabBinding extends LiveCalendarTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DDPLiveCalendarTabView mboundView0;

    public DdpLiveCalendarTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    private DdpLiveCalendarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the items StateFlow, at slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (DDPLiveCalendarTabView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation re-reads the items chain.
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
        // Any other id returns false and leaves the stored model unchanged.
        if (49 == variableId) {
            setLiveCalendarTab((DDPLiveCalendarTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLiveCalendarTab(@Nullable DDPLiveCalendarTabViewModel liveCalendarTab) {
        this.mLiveCalendarTab = liveCalendarTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((StateFlow<List<DDPLiveCalendarTabItemUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(StateFlow<List<DDPLiveCalendarTabItemUiModel>> ItemList, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other fieldId returns false
        // without setting a flag.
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
        StateFlow<List<DDPLiveCalendarTabItemUiModel>> itemListGetValue = null;
        List<DDPLiveCalendarTabItemUiModel> itemListGetValueItemListJava = null;
        DDPLiveCalendarTabViewModel liveCalendarTab = mLiveCalendarTab;

        // 0x7 covers the flow (0x1), the model (0x2) and full invalidation (0x4), so any of them
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (liveCalendarTab != null) {
                    // read liveCalendarTab.items
                    itemListGetValue = liveCalendarTab.getItems();
                }
                // Runs on each pass with whatever flow the current model returns, including null,
                // so slot 0 follows a replaced or cleared model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemListGetValue);


                if (itemListGetValue != null) {
                    // read liveCalendarTab.items.value
                    itemListGetValueItemListJava = itemListGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or its flow is null.
            this.mboundView0.setItemList(itemListGetValueItemListJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCalendarTab.items
        flag 1 (0x2L): liveCalendarTab
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Feeds a banner view from LiveData reached through handler. Each binding pass reads
 * handler.getUiModel(), registers that LiveData in local field slot 0, and passes its current
 * value to bannerView.setUiModel. When the registered LiveData changes, onFieldChange routes slot
 * 0 to onChangeUiModel, which sets bit 0x1 and returns true to request a rebind, so the pass
 * repeats with the new value. Bit 0x2 marks a new handler and 0x4 comes from invalidateAll. Any of
 * the three bits triggers the same full pass.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PdpBannerBinding extends PdpCenterAlignedTextBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.pdp.component.center_aligned_text_banner.PDPCenterAlignedTextBannerView bannerView;

    public PdpBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PdpBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.bannerView = (com.dordedor.zigzag.presentation.ui.pdp.component.center_aligned_text_banner.PDPCenterAlignedTextBannerView) bindings[0];
        this.bannerView.setTag(null);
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
        // Variable id 49 maps to setHandler here. Any other id returns false.
        if (49 == variableId) {
            setHandler((pdp.banner.CenterAlignedTextBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable pdp.banner.CenterAlignedTextBanner Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((androidx.lifecycle.LiveData<pdp.banner.PDPCenterAlignedTextBannerUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(androidx.lifecycle.LiveData<pdp.banner.PDPCenterAlignedTextBannerUIModel> UiModel, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true. Other ids leave the flags alone and cause no
        // rebind.
        if (fieldId == 0) {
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
        pdp.banner.CenterAlignedTextBanner handler = this.handler;
        pdp.banner.PDPCenterAlignedTextBannerUIModel uiModelGetValue = null;
        androidx.lifecycle.LiveData<pdp.banner.PDPCenterAlignedTextBannerUIModel> uiModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null handler leaves uiModel null. Registering null drops any observer on the
                // previous LiveData, and setUiModel then receives null.
                if (handler != null) {
                    // read handler.uiModel
                    uiModel = handler.getUiModel();
                }
                // Registering again on every pass lets the binding follow handler to a new
                // LiveData. LiveData observation also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, uiModel);


                if (uiModel != null) {
                    // read handler.uiModel.getValue()
                    uiModelGetValue = uiModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.bannerView.setUiModel(uiModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

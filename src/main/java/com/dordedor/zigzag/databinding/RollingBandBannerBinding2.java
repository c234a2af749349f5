/*
 * Binds a rolling band banner view to a RollingBandBannerViewModel using Android Data Binding. The
 * view model's item list is a StateFlow: executeBindings registers it in observed slot 0 and
 * pushes its current value to the banner. Each change comes back through onFieldChange as dirty
 * bit 0x1. The group id is a plain read, refreshed only when the view model is replaced or on the
 * initial pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class RollingBandBannerBinding2 extends RollingBandBannerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the ViewPager2 is found by id, at slot 1, while the banner view at slot 0 is the tagged
     * root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpBanner, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.DDPRollingBandBannerView bannerView;

    public RollingBandBannerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses two slots: 0 for the root banner view and 1 for the ViewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RollingBandBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the item list StateFlow in slot 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.bannerView = (com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.DDPRollingBandBannerView) bindings[0];
        this.bannerView.setTag(null);
        setRootTag(root);
        // Starts at 0x4, which lies inside both masks 0x7 and 0x6, so the first pass sets both the
        // group id and the item list.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-registers its item list and
            // refreshes both the group id and the items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel>> ItemList, int fieldId) {
        // Only fieldId 0 counts. Returning true makes Data Binding schedule a rebind with 0x1 set.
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
        java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel> viewModelItemListGetValue = null;
        java.lang.String viewModelGroupId = null;
        com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel>> viewModelItemList = null;

        // For example, when a new list is emitted the flags are 0x1. Since 0x1 & 0x6 is 0, the
        // group id is neither read nor pushed, and only the item list is re-read.
        if (((dirtyFlags & 0x7L) != 0L)) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupId
                        viewModelGroupId = viewModel.getGroupId();
                    }
                }


                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.getItemList();
                }
            // Runs on every dirty pass, even when only the list changed. With a null view model it
            // passes null, leaving no flow in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemList);


            if (viewModelItemList != null) {
                // read viewModel.itemList.getValue()
                viewModelItemListGetValue = viewModelItemList.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerView.setGroupId(viewModelGroupId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The banner receives null when the view model or its flow is null.
            this.bannerView.setItemList(viewModelItemListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

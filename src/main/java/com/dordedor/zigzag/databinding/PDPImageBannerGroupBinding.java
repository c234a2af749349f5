/*
 * Binds a banner-group layout to a view model and to the value of that view model's UI-model
 * LiveData, handing both to the root PDPImageBannerGroupView and clipping the corners of three
 * images, a side layout and a subtitle. setBannerItem and LiveData emissions only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and runs
 * only the blocks their masks select. invalidateAll, called from the constructor, sets the
 * one-time bit that every mask includes, so the first pass does all the work.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupView;
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager;
import com.google.android.material.imageview.ShapeableImageView;

public class PDPImageBannerGroupBinding extends ViewPdpComponentImageBannerGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag take slots 6 to 9 of the mapped array;
        // slots 0 to 5 are the tagged views, and slot 0 is the root.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vpImageCarousel, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llPageNumber, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvCurrentPage, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTotalPage, 9);
    }
    @NonNull
    private final PDPImageBannerGroupView bannerGroupView;

    // 0x1: uiModel LiveData, 0x2: viewModel, 0x4: one-time bindings
    private  long mDirtyFlags = -1;
    
    public PDPImageBannerGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 10-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PDPImageBannerGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, local id 0, which is used for the UI-model
        // LiveData.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RollingViewPager) bindings[6]
            );
        // Clears the tags that mapping relied on, so those view tags are free afterwards.
        this.imageLeft.setTag(null);
        this.imageCenter.setTag(null);
        this.imageRight.setTag(null);
        this.rightLayout.setTag(null);
        this.bannerGroupView = (PDPImageBannerGroupView) bindings[0];
        this.bannerGroupView.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onUiModelChanged((LiveData<PDPImageBannerGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onUiModelChanged(LiveData<PDPImageBannerGroupUIModel> UiModel, int fieldId) {
        // Field id 0 means the LiveData value itself changed.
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
        // Takes a snapshot and clears the flags under the lock, so bits set by another thread
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PDPImageBannerGroupUIModel> uiModelLiveData = null;
        PDPImageBannerGroupComponentViewModel viewModel = bannerItem;
        PDPImageBannerGroupUIModel uiModelGetValue = null;

        // Example: a LiveData emission sets only 0x1. This block then re-reads the value and the
        // setUiModel block runs, but 0x1 & 0x6 is 0, so setViewModel is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiModel
                    uiModelLiveData = viewModel.getUiModel();
                }
                // Points the observer at the current LiveData. With no view model this passes null
                // and drops any earlier observer.
                updateLiveDataRegistration(0, uiModelLiveData);

                if (uiModelLiveData != null) {
                    // read viewModel.uiModel.getValue()
                    uiModelGetValue = uiModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterFunctions.setClipRadius(this.imageLeft, this.imageLeft.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
                BindingAdapterFunctions.setClipRadius(this.imageCenter, this.imageCenter.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
                BindingAdapterFunctions.setClipRadius(this.imageRight, this.imageRight.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
                BindingAdapterFunctions.setClipRadius(this.rightLayout, this.rightLayout.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
                BindingAdapterFunctions.setClipRadius(this.subtitleText, this.subtitleText.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.bannerGroupView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or the LiveData value is null, null is still passed to the view.
            this.bannerGroupView.setUiModel(uiModelGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Variable id 49 is bannerItem; any other id is rejected with false.
        if (49 == variableId) {
            setBannerItem((PDPImageBannerGroupComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable PDPImageBannerGroupComponentViewModel ViewModel) {
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.bannerItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the one-time bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is in every mask in executeBindings, so this bit
                // alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

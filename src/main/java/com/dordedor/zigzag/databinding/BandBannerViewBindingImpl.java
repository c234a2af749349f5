/*
 * Binds a rolling-banner item model to one banner view, which is itself the layout root. setItem
 * stores the model and marks it dirty. executeBindings later reads the model's banner LiveData and
 * click listener and pushes them into the view. The LiveData is observed as local field 0, so its
 * changes return through onFieldChange and mark only the banner-data bit. All dirty bits share one
 * mask guarded by synchronized(this), which both the setters and executeBindings take.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BandBannerViewBindingImpl extends RollingBannerGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BandBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BandBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered as field
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.component.presentation.view.band_banner.BandBannerView) bindings[0]
            );
        this.bandBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask becomes just 0x4, a bit
                // that both masks in executeBindings include.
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
        // Only id 49 is accepted, the same id setItem announces. Any other id returns false, so
        // callers can tell that nothing was stored.
        if (49 == variableId) {
            setItem((com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner.PDPRollingImageBannerComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner.PDPRollingImageBannerComponentViewModel Item) {
        this.mItem = Item;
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
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel> ViewModelData, int fieldId) {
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
        // Snapshot and reset happen under one lock, so a change that arrives while binding runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel> viewModelData = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = null;
        com.dordedor.zigzag.component.presentation.view.band_banner.BandBannerView.OnItemClickListener itemOnItemClickListener = null;
        com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner.PDPRollingImageBannerComponentViewModel item = mItem;

        // 0x7 covers every bit. For example, a LiveData change alone gives dirtyFlags 0x1, which
        // enters here but fails both 0x6 tests, so only the banner content is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    viewModelData = item.getBannerLiveData();
                }
                // Re-registers on each pass so a new item's LiveData replaces the old observation;
                // with a null item the registration is given null and the banner receives null.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue = viewModelData.getValue();
                }
        }
        // 0x6 leaves out the LiveData bit because the listener comes from the item itself and
        // changes only with a new item or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.itemClickListener
                    itemOnItemClickListener = item.getItemClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bandBanner.setOnItemClickListener(itemOnItemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.bandBanner.setItem(androidxDatabindingViewDataBindingSafeUnboxViewModelDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.bannerLiveData
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

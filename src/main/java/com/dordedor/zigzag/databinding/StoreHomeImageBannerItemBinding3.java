/*
 * Binds a StoreHomeViewModel to a single StoreHomeImageBannerView root. The view model's
 * storeHomeInfo LiveData is observed as local field 0 and sets bit 1, setViewModel sets bit 2, and
 * invalidateAll sets bit 4. On any of these bits, executeBindings passes the banner model from the
 * current store info to the view. It applies the corner radius only on a full invalidate.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.StoreHomeBannerUIModel;
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner.StoreHomeImageBannerView;

public class StoreHomeImageBannerItemBinding3 extends StoreHomeImageBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // Pending change bits; bit 2 (value 4) requests a full rebind.
    private long dirtyFlags;

    public StoreHomeImageBannerItemBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot is enough because the banner view is the root at index 0, and with no
        // viewsWithIds map nothing else is collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    private StoreHomeImageBannerItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (StoreHomeImageBannerView) objArr[0]);
        this.dirtyFlags = -1L;
        this.banner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onBannerDataChanged(LiveData<StoreHomeInfoUIModel> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j11;
        synchronized (this) {
            j11 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreHomeViewModel storeHomeViewModel = this.mViewModel;
        StoreHomeBannerUIModel storeHomeBannerUIModel = null;
        // 7 covers all three bits. A null view model, LiveData or value leaves
        // storeHomeBannerUIModel null, and the banner receives null. For example, setViewModel
        // gives j11 = 2, which registers the new LiveData and resets the banner data but skips the
        // corner radius.
        if ((j11 & 7) != 0) {
            LiveData<StoreHomeInfoUIModel> storeHomeInfo = storeHomeViewModel != null ? storeHomeViewModel.getStoreHomeInfo() : null;
            updateLiveDataRegistration(0, storeHomeInfo);
            StoreHomeInfoUIModel value = storeHomeInfo != null ? storeHomeInfo.getValue() : null;
            if (value != null) {
                storeHomeBannerUIModel = value.getBannerUIModel();
            }
        }
        if ((j11 & 7) != 0) {
            this.banner.setBannerData(storeHomeBannerUIModel);
        }
        // The radius is a fixed dimension, so it is set only on passes that include bit 4 from
        // invalidateAll, such as the first one.
        if ((j11 & 4) != 0) {
            StoreHomeImageBannerView storeHomeImageBannerView = this.banner;
            BindingAdapterFunctions.setCornerRadius(storeHomeImageBannerView, storeHomeImageBannerView.getResources().getDimension(R.dimen.corner_radius_10), null, null, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor with bit 4, which still passes the mask 7
            // check, so the first pass does everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        // Field 0 is the only observed field, and its handler accepts only property id 0 before
        // setting bit 1.
        if (i11 != 0) {
            return false;
        }
        return onBannerDataChanged((LiveData) obj, i12);
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Variable id 90 is the view model, and any other id is refused with false.
        if (90 != i11) {
            return false;
        }
        setViewModel((StoreHomeViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable StoreHomeViewModel storeHomeViewModel) {
        this.mViewModel = storeHomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
}

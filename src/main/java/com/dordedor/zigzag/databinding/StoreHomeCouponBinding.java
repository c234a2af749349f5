/*
 * Concrete binding whose whole layout is a single StoreHomeCouponView, fed with the representative
 * coupon from the storeHomeInfo LiveData of StoreHomeViewModel. setViewModel or setVariable sets
 * dirty bit 0x2, a new storeHomeInfo value sets bit 0x1 through onFieldChange, and invalidateAll
 * sets bit 0x4, and each of these requests a rebind. executeBindings takes and clears the flags,
 * then walks from the view model to the LiveData, its current value and the coupon, checking for
 * null at each step. It passes the result to the coupon view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreHomeCouponBinding extends StoreHomeCouponLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup, since the only view is the root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    public StoreHomeCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root coupon view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreHomeCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0 for storeHomeInfo.
        super(bindingComponent, root, 1
            , (com.dordedor.zigzag.presentation.ui.store_home.new_store_home.coupon.StoreHomeCouponView) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root, then links this binding to the
        // root view and schedules the first bind.
        this.couponView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 90, the view model, is accepted; other ids return false and nothing is stored.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x2 forces the coupon chain to be read again on the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a value change (field id 0) counts; it sets bit 0x1, and returning
                        // true requests a rebind.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by concurrent changes for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel> storeHomeInfo = null;
        com.dordedor.zigzag.domain.model.RepresentativeCouponV2 representativeCoupon = null;
        com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel mViewModel = this.mViewModel;
        com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel androidxLifecycleLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.storeHomeInfo
                    storeHomeInfo = mViewModel.getStoreHomeInfo();
                }
                // Follows the current view model's LiveData; a null view model passes null and
                // removes the previous observer.
                updateLiveDataRegistration(0, storeHomeInfo);


                if(storeHomeInfo != null) {
                    // read mViewModel.storeHomeInfo.getValue()
                    androidxLifecycleLiveDataGetValue = storeHomeInfo.getValue();
                }


                // Example: if storeHomeInfo has no value, or its value returns no coupon,
                // representativeCoupon stays null and setCouponInfo receives null.
                if (androidxLifecycleLiveDataGetValue != null) {
                    // read mViewModel.storeHomeInfo.getValue().getRepresentativeCoupon()
                    representativeCoupon = androidxLifecycleLiveDataGetValue.getRepresentativeCoupon();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a full invalidation hands the view the same coupon
            // again even when nothing changed.
            this.couponView.setCouponInfo(representativeCoupon);
        }
    }
}

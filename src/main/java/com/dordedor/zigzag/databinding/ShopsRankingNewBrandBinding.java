/*
 * Concrete binding for a coordinator layout with a handle image, a toolbar and a RecyclerView. The
 * toolbar title shows a formatted count taken from the itemCount LiveData of
 * NewBrandListViewModel. setBrand or setVariable sets dirty bit 0x2, a new itemCount value sets
 * bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4, and each of these requests a
 * rebind. executeBindings then reads the count, formats the title string and sets it on the
 * toolbar. The RecyclerView's fixed-size flag is applied only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ShopsRankingNewBrandBinding extends ShopsNewBrandListDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the handle image has an id without expressions, and it lands in slot 3; slots 1 and
        // 2 hold the toolbar and the RecyclerView, which carry expressions, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ivDialogHandle, 3);
    }

    public ShopsRankingNewBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopsRankingNewBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for brand.itemCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the bound views before the first full bind
        // is scheduled.
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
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
        // Id 90 maps to the brand view model; any other id is rejected with false.
        if (90 == variableId) {
            setBrand((com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListViewModel Brand) {
        this.brand = Brand;
        synchronized(this) {
            // Bit 0x2 makes the title block run again but not the fixed-size block, which checks
            // only 0x4.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change to the itemCount value sets bit 0x1 and returns true, so a
                        // rebind is requested.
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
            // Snapshot and reset under the lock, so updates that arrive mid-bind set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListViewModel brand = this.brand;
        java.lang.String viewResourcesGetStringShopsBrandRankingNewStoreDialogTitleItemCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> brandItemCount = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueNbrandItemCount2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (brand != null) {
                    // read brand.itemCount
                    brandItemCount = brand.getItemCount();
                }
                // Moves the observer to the current brand's LiveData, or drops it when brand is
                // null.
                updateLiveDataRegistration(0, brandItemCount);

                    // When brand or its current value is null, null goes in as the format
                    // argument; the string is resolved from the toolbar's resources on each pass.
                    if(brandItemCount != null) {
                        // read brand.itemCount.getValue()
                        androidxLifecycleLiveDataGetValueNbrandItemCount2 = brandItemCount.getValue();
                    }


                    // read ViewResources.getString(com.dordedor.zigzag.R.string.shops_brand_ranking_new_store_dialog_title, brand.itemCount.getValue())
                    viewResourcesGetStringShopsBrandRankingNewStoreDialogTitleItemCount = toolbar.getResources().getString(R.string.shops_brand_ranking_new_store_dialog_title, androidxLifecycleLiveDataGetValueNbrandItemCount2);
        }
        // Example: after setBrand the flags are 0x2, so 0x2 & 0x4 is 0 and setHasFixedSizeFlag is
        // skipped, while 0x2 & 0x7 is nonzero and the title updates. Right after construction the
        // flags are 0x4, so both run.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setTitle(viewResourcesGetStringShopsBrandRankingNewStoreDialogTitleItemCount);
        }
    }
}

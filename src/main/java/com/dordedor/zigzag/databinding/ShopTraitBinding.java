/*
 * Binds two variables, an enabled flag and a list of tag strings, onto a ShopTraitView root. Its
 * four text views, tvFirst to tvFourth, are found by id and handed to PdpShopTraitViewBinding.
 * Setting either variable marks its own bit and requests a rebind. executeBindings then applies
 * the gone state for the flag and the trait-store binding for the tags, each only when its bit or
 * the full-refresh bit 0x4 is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ShopTraitBinding extends PdpShopTraitViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are id-only views; the ShopTraitView root is slot 0, so the array has five
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFirst, 1);
        sViewsWithIds.put(R.id.tvSecond, 2);
        sViewsWithIds.put(R.id.tvThird, 3);
        sViewsWithIds.put(R.id.tvFourth, 4);
    }
    // views
    @NonNull
    private final com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView traitView;

    public ShopTraitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopTraitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so slot 4 (tvFourth) is
        // passed first, before slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.traitView = (com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView) bindings[0];
        // Clears the root's layout tag after it has been placed in its slot.
        this.traitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so the first pass applies both variables
                // even while they are still null.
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
        // 41 and 51 are the BR ids of shopTraitEnabled and shopTraitTags; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setShopTraitEnabled((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setShopTraitTags((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopTraitEnabled(@Nullable java.lang.Boolean ShopTraitEnabled) {
        this.shopTraitEnabled = ShopTraitEnabled;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so a new flag re-runs only setGoneState.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShopTraitTags(@Nullable java.util.List<java.lang.String> ShopTraitTags) {
        this.shopTraitTags = ShopTraitTags;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x6, so new tags re-run only bindPdpTraitStore.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass; only the blocks below check the dirty bits.
        java.lang.Boolean shopTraitEnabled = this.shopTraitEnabled;
        java.util.List<java.lang.String> shopTraitTags = this.shopTraitTags;
        // Example: after setShopTraitEnabled alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, so only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.traitView, shopTraitEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the list, null included, straight to the adapter, which fills the trait view.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindPdpTraitStore(this.traitView, shopTraitTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopTraitEnabled
        flag 1 (0x2L): shopTraitTags
    flag mapping end*/
}

/*
 * Implements the binding for a ShopTraitView root that contains four text views, driven by a
 * store-info model and a nullable enabled flag. Each setter stores the value, sets its dirty bit
 * (0x1 model, 0x2 enabled, 0x4 full pass) and requests a rebind. executeBindings then updates the
 * root's visibility and store info, and leaves the text views untouched.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitView;

public class ShopTraitBindingImpl extends ShopTraitViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The text views take indices 1–4 by id. The constructor passes them in that order, which
        // is the base-class parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFirst, 1);
        sViewsWithIds.put(R.id.tvSecond, 2);
        sViewsWithIds.put(R.id.tvThird, 3);
        sViewsWithIds.put(R.id.tvFourth, 4);
    }
    // views
    @NonNull
    private final ShopTraitView mboundView0;

    public ShopTraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0 and the four text views at the indices set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ShopTraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The text views are found by id, so only the root has a tag to clear here.
        mboundView0 = (ShopTraitView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings, so the first pass applies both
                // the visibility and the store info.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (78 == variableId) {
            setTraitModel((com.dordedor.zigzag.presentation.model.StoreInfo) variable);
        }
        else if (41 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTraitModel(@Nullable com.dordedor.zigzag.presentation.model.StoreInfo TraitModel) {
        this.traitModel = TraitModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Set under the lock that executeBindings uses to copy and clear the flags, so a bit
            // set during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.StoreInfo TraitModel = traitModel;
        java.lang.Boolean Enabled = enabled;

        // Runs when the enabled bit 0x2 or a full pass is pending; Enabled stays boxed and may be
        // passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterFunctions.setGoneState(this.mboundView0, Enabled);
        }
        // Runs for the model bit 0x1 or a full pass; on a full pass the visibility call above
        // comes first.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterFunctions.bindTraitStoreInfo(this.mboundView0, TraitModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a single-view layout whose root is a WarningBannerItemView and passes one warning banner
 * model to it. setWarning stores the model and marks bit 0x1, and invalidateAll marks 0x2. Either
 * bit makes the next pass call the view's setItem with the current model, even when it is null.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.dordedor.zigzag.presentation.ui.saved.product.WarningBannerItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WarningBannerItemBinding extends com.dordedor.zigzag.databinding.SavedProductWarningBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final WarningBannerItemView mBanner;

    public WarningBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so the array has one slot and the superclass receives no views
        // and zero observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WarningBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mBanner = (WarningBannerItemView) bindings[0];
        this.mBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedProductUiModel.WarningBannerUiModel warning = this.warning;
        // 0x3 covers both a new warning and a full invalidation; with neither bit set, the banner
        // is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBanner.setItem(warning);
        }
    }

    @Override
    public void setWarning(@Nullable SavedProductUiModel.WarningBannerUiModel Warning) {
        // The view is not touched here; requestRebind defers setItem to the next binding pass.
        this.warning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only id accepted, and it is also the id reported to property observers when
        // the warning changes.
        if (49 == variableId) {
            setWarning((SavedProductUiModel.WarningBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Shows or hides a single divider view according to the show flag of an option header model.
 * setOption stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reacts to either bit by reading the flag and passing it to setVisible on
 * the root view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class ViewVisibilityBinding extends ProductOptionHeaderDividerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;

    public ViewVisibilityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and the root view itself is the divider.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted. Anything else returns false.
        if (49 == variableId) {
            setOption((com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderDividerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderDividerUIModel Option) {
        this.mOption = Option;
        synchronized(this) {
            // This marks the option bit, which executeBindings' 0x3 mask picks up on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setOption call during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionHeaderDividerUIModel item = mOption;
        // field item.show
        boolean itemShow = false;

        // Mask 0x3 covers a new option or a full refresh. For example, setOption(null) sets 0x1;
        // item is null, itemShow stays false and the view is made not visible. An option whose
        // isShow returns true makes it visible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.show
                    itemShow = item.isShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterFunctions.setVisible(this.mboundView0, itemShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

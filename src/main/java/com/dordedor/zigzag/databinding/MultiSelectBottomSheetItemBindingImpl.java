/*
 * Holds a multi-select bottom sheet row, with its check icon and label found by id, plus two
 * values: an ActionMediator as selectedItem and a SelectableUIModel as option. setVariable accepts
 * no id, so the values can only be given through the typed setters. These store the values, raise
 * their dirty bits and request a rebind without announcing a property change. executeBindings only
 * resets the bits.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.ImageView;
import android.widget.TextView;
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.MultiSelectBottomSheetUIModel.SelectableUIModel;

public class MultiSelectBottomSheetItemBindingImpl extends MultiSelectBottomSheetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // checkIcon fills slot 1 and labelView slot 2; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkIcon, 1);
        sViewsWithIds.put(R.id.labelView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MultiSelectBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultiSelectBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 and 0x2 belong to selectedItem and option.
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
            // Every id is refused, so setting these variables by id has no effect; setSelectedItem
            // or setOption must be called directly.
            variableSet = false;
            return variableSet;
    }

    public void setSelectedItem(@Nullable ActionMediator SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized(this) {
            // The bit stays set until the next executeBindings, keeping hasPendingBindings true
            // meanwhile.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setOption(@Nullable SelectableUIModel Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields, no observable change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The taken flags are not read further; the pass only marks the binding as up to date.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

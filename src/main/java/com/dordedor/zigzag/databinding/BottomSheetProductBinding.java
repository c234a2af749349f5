/*
 * Binds a layout made of a coordinator, a linear layout, a handle image and a recycler view to the
 * fields of SelectedShortSlideAllProductActivityBinding, and takes one SelectedShortSlideViewModel
 * variable. The public constructor finds the views, and the private one passes them to the
 * superclass and asks for a full rebind. No view property reads the variable, so executeBindings
 * only clears the dirty state that invalidateAll sets and hasPendingBindings checks.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel;

public class BottomSheetProductBinding extends SelectedShortSlideAllProductActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0, the coordinator cast in the
        // private constructor, is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBottomSheet, 1);
        sViewsWithIds.put(R.id.ivDialogHandle, 2);
        sViewsWithIds.put(R.id.rvProduct, 3);
    }

    /**
     * -1 sets every bit, and the invalidateAll call in the constructor replaces it with 2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means executeBindings has run since the last invalidateAll, so no binding is
            // pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (90 == variableId) {
            setSelectedProducts((SelectedShortSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setSelectedProducts(@Nullable SelectedShortSlideViewModel SelectedProducts) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        selectedProducts = SelectedProducts;
    }
}

/*
 * Binds a list layout made of a ConstraintLayout root, a title TextView, a RecyclerView and a
 * CoordinatorLayout snackbar host. All four are handed to TaggedProductListEditDialogBinding, so
 * no view is kept here. With no variables, the rebind cycle reduces to one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public class ProductListBinding extends TaggedProductListEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the title, slot 2 the product list and slot 3 the snackbar host. Slot 0 is
        // the root, hence the array size 4.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvProduct, 2);
        sViewsWithIds.put(R.id.snackbarHost, 3);
    }

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The root is passed up as objects[0], and the other views follow in the superclass's
        // parameter order rather than slot order: the list from slot 2, the snackbar host from
        // slot 3, then the title from slot 1.
        super(bindings, root, 0
                , (ConstraintLayout) objects[0]
                , (RecyclerView) objects[2]
                , (CoordinatorLayout) objects[3]
                , (TextView) objects[1]
        );
        // The root is reached through the inherited rootLayout field. Its tag is cleared before
        // setRootTag associates the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
}

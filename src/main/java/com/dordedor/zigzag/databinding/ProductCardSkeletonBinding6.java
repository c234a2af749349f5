/*
 * Binds a placeholder layout that has no variables or expressions. It maps a root constraint
 * layout and four child views found by id, and passes the four children to the parent class. A
 * binding pass only clears the single dirty bit that invalidateAll sets, after which
 * hasPendingBindings reports false.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public class ProductCardSkeletonBinding6 extends ProductGridSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot in the bindings array that mapBindings fills for that id. Slot 0
        // is reserved for the root.
        sViewsWithIds.put(R.id.vCard1, 1);
        sViewsWithIds.put(R.id.vSubTitle11, 2);
        sViewsWithIds.put(R.id.vSubTitle12, 3);
        sViewsWithIds.put(R.id.vSubTitle13, 4);
    }
    @NonNull
    private final ConstraintLayout root;

    public ProductCardSkeletonBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root plus the four id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductCardSkeletonBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are tracked.
        super(bindingComponent, root, 0
            , (DDPProductCardSkeletonView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        // Slot 0 is the layout root and is kept here, while slots 1 to 4 go to the superclass.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flag, which also makes hasPendingBindings
        // report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id even though nothing is stored, so callers cannot use the
            // result to detect an unknown variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a ConstraintLayout root with four plain views, three filter slots and one sort slot, and
 * no variables. The id map gives those views slots 1 to 4 of the five-slot array that mapBindings
 * fills, and the private constructor passes them to the superclass. The lifecycle methods only
 * keep one dirty flag, which invalidateAll sets to 1 and executeBindings resets to 0.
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

public class RankingFilterSortBinding extends SelroVanSkeletonChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, read below as bindings[0]. The 5 passed to mapBindings
        // counts it together with these four.
        viewIdMap.put(R.id.vFilter1, 1);
        viewIdMap.put(R.id.vFilter2, 2);
        viewIdMap.put(R.id.vFilter3, 3);
        viewIdMap.put(R.id.vSort1, 4);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public RankingFilterSortBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Nothing reads data, so a bind pass has no work beyond clearing the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RankingFilterSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts to View accept any view type, so these four slots need not share a class.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, which keeps hasPendingBindings true until the first bind pass.
        invalidateAll();
    }
}

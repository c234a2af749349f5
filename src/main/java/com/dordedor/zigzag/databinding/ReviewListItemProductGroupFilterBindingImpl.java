/*
 * Connects a list-item layout, a LinearLayout root holding one ZTextView, to two variables,
 * productGroupFilter and category. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears all pending
 * bits in one locked step.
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
import actions.ActionMediator;
import com.dordedor.zigzag.presentation.model.ProductReviewUIModel.ReviewProductGroupFilterUIModel;
import com.pelribex.design.z_components.text.ZTextView;

public class ReviewListItemProductGroupFilterBindingImpl extends ReviewListItemProductGroupFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id text in slot 1 of the bindings array; slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewListItemProductGroupFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 for the root layout and slot 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewListItemProductGroupFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are reserved, so nothing here registers an observer on an
        // observable value.
        super(bindingComponent, root, 0
            , (ZTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so a later bind of the same view can return
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full refresh; assigning rather than OR-ing clears the
                // per-variable bits, which a full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since mDirtyFlags starts with every bit set and
            // invalidateAll then leaves bit 2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    public void setProductGroupFilter(@Nullable ReviewProductGroupFilterUIModel ProductGroupFilter) {
        this.productGroupFilter = ProductGroupFilter;
        synchronized(this) {
            // Bit 0 stands for productGroupFilter; OR-ing keeps bits already pending from the
            // other setter.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setCategory(@Nullable ActionMediator Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 1 stands for category.
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            // Copying then zeroing under the same lock the setters use means a setter racing this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productGroupFilter
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

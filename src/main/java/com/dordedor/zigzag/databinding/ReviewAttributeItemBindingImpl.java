/*
 * Binds an item layout whose LinearLayout root holds a LinearLayout, a HorizontalScrollView and a
 * TextView, found by id and handed to the superclass. A UxReviewAttributeOption arrives through
 * setAttributeOption, or through setVariable under BR.item. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears them.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dordedor.zigzag.domain.model.UxReviewCategoryAttribute;

public class ReviewAttributeItemBindingImpl extends ReviewAttributeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the attribute LinearLayout, 2 the scroll view and 3 the title; the private
        // constructor casts by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attributeLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewAttributeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewAttributeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (HorizontalScrollView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has put it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind assigns 0x2 and drops pending bits; the constructor's call
                // replaces the all-ones start value.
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
        // Any id other than BR.item yields false.
        if (BR.item == variableId) {
            setAttributeOption((UxReviewCategoryAttribute.UxReviewAttributeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttributeOption(@Nullable UxReviewCategoryAttribute.UxReviewAttributeOption AttributeOption) {
        this.attributeOption = AttributeOption;
        synchronized(this) {
            // Worked case: after construction the flags are 0x2, this makes them 0x3, and
            // executeBindings returns them to 0.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the same lock keeps a concurrent setter's bit from being lost between
            // read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attributeOption
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

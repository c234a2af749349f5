/*
 * Binds a header layout whose LinearLayout root holds three TextViews and two plain Views, found
 * by id and passed to the superclass. A RecommendProductHeaderComponent arrives through
 * setRecommendState, or through setVariable under BR.item. Each setter or invalidateAll marks a
 * bit in mDirtyFlags under the object lock and requests a rebind; executeBindings later takes and
 * clears those bits.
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
import android.widget.TextView;
import pdp.recommend.RecommendProductHeaderComponent;

public class PdpRecommendProductHeaderBindingImpl extends PdpRecommendProductHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots fix the argument order in the private constructor: 1 title, 2 and 3 the
        // dividers, 4 subtitle, 5 more text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.topDivider, 2);
        sViewsWithIds.put(R.id.bottomDivider, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.moreText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PdpRecommendProductHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 for the root and 1 through 5 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdpRecommendProductHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dividers in slots 2 and 3 are cast only to View, so no widget type is assumed for
        // them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind assigns 0x2 over any pending bits; from the constructor it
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
        // Only BR.item is handled; any other id yields false.
        if (BR.item == variableId) {
            setRecommendState((RecommendProductHeaderComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendState(@Nullable RecommendProductHeaderComponent RecommendState) {
        this.recommendState = RecommendState;
        synchronized(this) {
            // Worked case: construction leaves 0x2, this call ORs in 0x1 for 0x3, and
            // executeBindings resets it to 0.
            mDirtyFlags |= 0x1L;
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
            // Taken and zeroed together under the lock, so no bit set by a setter between the two
            // steps is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

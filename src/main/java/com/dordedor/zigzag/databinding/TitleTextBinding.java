/*
 * Shows an external review source's description in a single text view inside a constraint layout.
 * setSourceItem stores the item, sets the 0x1 bit and requests a rebind. executeBindings later
 * copies and clears the flags, then writes the description when either the item bit or the
 * full-pass bit is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends ReviewExternalSourceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    private long mDirtyFlags = -1;
    public TitleTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two binding slots, the root layout at 0 and the title view at 1. No views are
        // located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no observable local fields and hands no views to the superclass, so both views
        // are held as fields in this class.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag. Together with the mSourceItem bit it forms the 0x3
                // mask used below.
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
        // Only id 49 is accepted. Other ids return false and leave the state unchanged.
        if (49 == variableId) {
            setSourceItem((com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalSourceItem) variable);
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
    public void setSourceItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalSourceItem SourceItem) {
        this.mSourceItem = SourceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setSourceItem call made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalSourceItem mSourceItem = this.mSourceItem;
        java.lang.String sourceItemSourceDescriptionText = null;

        // A null mSourceItem leaves the text null, so setting the item to null clears the title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mSourceItem != null) {
                    // read mSourceItem.sourceDescription
                    sourceItemSourceDescriptionText = mSourceItem.getSourceDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both item changes and full passes, so invalidateAll re-applies the current
            // description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sourceItemSourceDescriptionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mSourceItem
        flag 1 (0x2L): null
    flag mapping end*/
}

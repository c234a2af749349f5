/*
 * Binds a layout with one ImageView and one TextView under a ConstraintLayout root, passing the
 * two located views up to ReviewDisplayLimitedAttachmentLogoBinding and keeping the root locally.
 * There are no variables or observed fields, so the rebind cycle only toggles a dirty bit.
 * invalidateAll sets bit 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether that reset has happened yet.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class LimitedItemBinding extends ReviewDisplayLimitedAttachmentLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 receives the view with R.id.ivLimited and slot 2 the one with R.id.tvTitle. Slot
        // 0 is the root, which gives the array size 3 below.
        sViewsWithIds.put(R.id.ivLimited, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public LimitedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LimitedItemBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Index 1 is the image and index 2 the title, matching the id table, and the superclass
        // takes them in that order.
        super(bindings, root, 0
                , (ImageView) objects[1]
                , (TextView) objects[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.root.setTag(null);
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
        // The layout declares no variables, so this ignores both the id and the value and returns
        // true.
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

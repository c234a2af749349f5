/*
 * Binds a layout with a root LinearLayout, a handle ImageView and a RecyclerView, and has no
 * variables or bound expressions. The constructor maps the views, hands the two id'd children to
 * the superclass and marks the binding dirty. executeBindings then only clears that flag, so
 * hasPendingBindings turns false after the first pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public class DialogItemListBinding extends SavedProductSimilarRecommendDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array: mapBindings puts the view with this id at
        // index 1, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivDialogHandle, 1);
        sViewsWithIds.put(R.id.rvItemList, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    public DialogItemListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots are mapped: 0 for the root and 1 and 2 for the two ids listed above.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogItemListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so onFieldChange has nothing to react to and
        // returns false.
        super(component, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set and nothing is stored, because the layout has no
            // variables to receive it.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

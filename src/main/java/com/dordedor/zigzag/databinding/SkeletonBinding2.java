/*
 * Holds a skeleton layout of one title placeholder and eight circular menu placeholders, with no
 * data to bind. Every child view is located through the id map, and the root is the only tagged
 * view. The single dirty bit exists only so that invalidateAll and hasPendingBindings behave as in
 * other bindings. executeBindings just clears that bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public class SkeletonBinding2 extends GridQuickMenuSkeletonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array of 10 that mapBindings fills. Slot 0 is the root,
        // slots 2 to 9 become the circular menu views, and slot 1 is the view passed last to the
        // base constructor.
        sViewsWithIds.put(R.id.vSkeletonTitle, 1);
        sViewsWithIds.put(R.id.vSkeletonMenu1, 2);
        sViewsWithIds.put(R.id.vSkeletonMenu2, 3);
        sViewsWithIds.put(R.id.vSkeletonMenu3, 4);
        sViewsWithIds.put(R.id.vSkeletonMenu4, 5);
        sViewsWithIds.put(R.id.vSkeletonMenu5, 6);
        sViewsWithIds.put(R.id.vSkeletonMenu6, 7);
        sViewsWithIds.put(R.id.vSkeletonMenu7, 8);
        sViewsWithIds.put(R.id.vSkeletonMenu8, 9);
    }

    public SkeletonBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SkeletonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[9]
            , (View) bindings[1]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0 so that a first pass runs, although that pass updates no view.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false after the first pass. No view
        // depends on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wraps a skeleton layout that holds three placeholder card views and includes one child skeleton
 * binding; it binds no values of its own. Each pass clears its dirty bits and runs the child
 * binding. Invalidation, pending checks and the lifecycle owner are all passed through to that
 * child.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class DdpTitleSkeletonBinding extends DdpImageTextCarouselSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is the included child, and 2 to 4 are the
        // three cards.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The child layout is included under the root, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[] {"ddp_title_skeleton_child"},
            new int[] {1}, new int[] {com.dordedor.zigzag.R.layout.ddp_title_skeleton_child});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCard1, 2);
        sViewsWithIds.put(R.id.vCard2, 3);
        sViewsWithIds.put(R.id.vCard3, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 carouselItemPlaceholder, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    public DdpTitleSkeletonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private DdpTitleSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the child binding, matching case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dordedor.zigzag.databinding.TitleSkeletonChildBinding) bindings[1]
            );
        // Registers the included child binding with this one as its parent.
        setContainedBinding(carouselItemPlaceholder);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. No expression reads it, so it only marks the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        carouselItemPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carouselItemPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carouselItemPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonItem((com.dordedor.zigzag.databinding.TitleSkeletonChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeletonItem(com.dordedor.zigzag.databinding.TitleSkeletonChildBinding SkeletonItem, int fieldId) {
        // Sets 0x1 when the child binding as a whole changes; executeBindings does not test this
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared here, because the child is the one thing bound.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(carouselItemPlaceholder);
    }
}

/*
 * Binds a skeleton layout whose root view is a DDPProductCardListSkeletonView. The skeletonView
 * variable can be set directly or through setVariable with id 49; either way it sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll uses bit 0x2 instead. executeBindings copies and
 * clears the flags under the lock, then passes the current skeletonView to the root's setItem
 * whenever either bit was set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardListSkeletonView;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.SkeletonMarker;

public class DdpProductCardListSkeletonBinding extends com.dordedor.zigzag.databinding.ProductCardListSkeletonChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final DDPProductCardListSkeletonView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, which the
     * 0x3 mask in executeBindings still covers.
     */
    private long mDirtyFlags = -1L;

    public DdpProductCardListSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root itself, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DdpProductCardListSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (DDPProductCardListSkeletonView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (49 == variableId) {
            setSkeletonView((SkeletonMarker) variable);
        }
        else {
            // Any other id is left alone and reported as false, so the caller learns the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkeletonView(@Nullable SkeletonMarker SkeletonView) {
        this.skeletonView = SkeletonView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Copying and clearing under the lock means a setSkeletonView call arriving during
            // this pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null skeletonView is passed through to setItem as is.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setItem(skeletonView);
        }
    }
}

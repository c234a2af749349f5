/*
 * Holds a ConstraintLayout root with two ImageButtons, an ImageView and a FrameLayout, and takes
 * no variables. Its one binding step clips the image view with a radius read from the
 * corner_radius_4 dimension. That step runs when the invalidation bit is set, which the
 * constructor does.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentGoodsToolbarBinding extends com.dordedor.zigzag.databinding.BrowserBottomBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ibShare, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ibSave, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgRecentBrowsedGoods, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecentGoodsToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecentGoodsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 3 (ibSave), 2 (ibShare), 1 (icon
        // view), 4 (vgRecentBrowsedGoods).
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty bit, and setting it in the constructor makes the first
                // pass apply the clip radius.
                mDirtyFlags = 1L;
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
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension converts the dimension to pixels for the current display metrics at
            // bind time.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setClipRadius(this.iconView, this.iconView.getResources().getDimension(com.dordedor.zigzag.R.dimen.corner_radius_4), null, null, null, null, false);
        }
    }
}

/*
 * Binds a title layout with a container, left and right icons and a title text; it has no
 * variables and no observed fields. Its single bit, 0x1, is set by invalidateAll. The pass it
 * triggers reads the spacing_16 dimension from the left icon's resources and widens that icon's
 * touch area by it.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class ImageTitleBinding extends com.dordedor.zigzag.databinding.ZigzinTooltipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    /**
     * The layout has several root views. roots[0] becomes this binding's root, and mapBindings
     * fills four slots, with the title text found by id in slot 3.
     */
    public ImageTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(roots);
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every call reports no change.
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
        android.content.res.Resources leftIconResources = null;
        float leftIconResourcesDimension = 0f;

        // Only a full rebind does work here. getDimension gives the size in pixels as a float, not
        // rounded.
        if ((dirtyFlags & 0x1L) != 0) {



                // read leftIcon.getResources()
                leftIconResources = leftIcon.getResources();
            if ((dirtyFlags & 0x1L) != 0) {

                    // read leftIcon.getResources().getDimension(R.dimen.spacing_16)
                    leftIconResourcesDimension = leftIconResources.getDimension(R.dimen.spacing_16);
            }
        }

        if ((dirtyFlags & 0x1L) != 0) {

            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setTouchAreaExpansion(this.leftIcon, leftIconResourcesDimension);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

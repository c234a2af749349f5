/*
 * Binds a ConstraintLayout row holding an icon, a title, a subtitle and a state container with a
 * check image and a loader, and it has no variables. The public constructor maps the tree into a
 * seven-slot array. The private constructor casts slots 1–6 into the superclass and keeps slot 0
 * as the root. A rebind only clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.R;

public class IconTitleLoaderBinding extends StoreAlarmSettingRowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Gives each id slots 1–6; slot 0 is the root, which is why mapBindings is asked for 7
        // slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvSubTitle, 3);
        viewsWithIds.put(R.id.flStateContainer, 4);
        viewsWithIds.put(R.id.ivCheck, 5);
        viewsWithIds.put(R.id.pbLoading, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public IconTitleLoaderBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private IconTitleLoaderBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass argument order differs from slot order: the container is slot 4, the
        // check 5, the icon 1, the loader 6, the subtitle 3 and the title 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything.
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
            // Has nothing to bind, so it only resets the flags.
            this.dirtyFlags = 0;
        }
    }
}

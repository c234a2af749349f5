/*
 * Binds one nullable Boolean variable to a coordinator layout holding a back button, a
 * RecyclerView list and a toolbar. setVisible marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings applies the back button's visibility for either bit and sets the list's
 * fixed-size flag only on a full refresh. No observable fields are tracked, so onFieldChange never
 * requests a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CoordinatorToolbarBinding2 extends AdBannerListActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its id into slot 3 of the 4-slot array; the root, list and back
        // button come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public CoordinatorToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoordinatorToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.backButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 47 is routed to setVisible; other ids return false.
        if (47 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // 0x1 appears only in mask 0x3, so a new value refreshes the back button and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.backButton, visible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fixed size is a constant true, so it is set only on the full-refresh bit.
            BindingAdapterFunctions.setHasFixedSizeFlag(this.list, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a FrameLayout root that holds one child view, and gives that child a fixed corner radius;
 * it observes no variables or LiveData. The public constructor maps two slots. The private
 * constructor keeps slot 0 as frameView and slot 1 as cornerView, then calls invalidateAll to set
 * bit 0x1 and request a rebind. executeBindings takes and clears the flags under the lock, and
 * when bit 0x1 was set it rounds cornerView using the corner_radius_full dimension.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CornerRadiusBinding extends SavedProductFolderDividerItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final View cornerView;

    @androidx.annotation.NonNull
    private final FrameLayout frameView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both are null because neither view has an id, so mapBindings finds the two views by
        // their binding tags and fills only slots 0 and 1.
        sViewsWithIds = null;
    }

    public CornerRadiusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a bit set by invalidateAll
            // during this pass starts another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the radius is applied on the first pass and on
        // later full refreshes.
        if ((dirtyFlags & 0x1L) != 0) {
            // The radius is resolved from resources in pixels on each such pass; only this
            // argument carries a value, and the other five are passed as null and false.
            BindingAdapterFunctions.setClipRadius(this.cornerView, this.cornerView.getResources().getDimension(R.dimen.corner_radius_full), null, null, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CornerRadiusBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] varList) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindings, root, 0);
        this.frameView = (FrameLayout) varList[0];
        this.frameView.setTag(null);
        this.cornerView = (View) varList[1];
        this.cornerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

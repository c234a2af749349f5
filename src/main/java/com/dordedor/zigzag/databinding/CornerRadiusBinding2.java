/*
 * Binds a skeleton layout that has no variables. It maps a title view by id and four placeholder
 * views by tag, then gives each placeholder the corner_radius_12 dimension in one argument of
 * setCornerRadius. Nothing is observed, so the only dirty bit, 0x1, comes from invalidateAll,
 * which the constructor calls to schedule the single styling pass. Later passes change nothing
 * unless invalidateAll is called again.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class CornerRadiusBinding2 extends com.dordedor.zigzag.databinding.QuickmenuLargeSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 5. Slots 1 to 4 are filled from the layout's
        // binding tags and slot 0 is the root, giving an array size of 6.
        sViewsWithIds.put(R.id.vTitle, 5);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public CornerRadiusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CornerRadiusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags on the four placeholders are cleared once mapBindings has read them to fill their
        // slots.
        this.skeletonPlaceholder1.setTag(null);
        this.skeletonPlaceholder2.setTag(null);
        this.skeletonPlaceholder4.setTag(null);
        this.skeletonPlaceholder5.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Each placeholder gets the radius in a different argument position of setCornerRadius,
        // with the other positions null. The dimension is read from each view's own resources at
        // bind time.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterFunctions.setCornerRadius(this.skeletonPlaceholder1, null, null, null, this.skeletonPlaceholder1.getResources().getDimension(R.dimen.corner_radius_12), null, false);
            BindingAdapterFunctions.setCornerRadius(this.skeletonPlaceholder2, null, null, null, null, this.skeletonPlaceholder2.getResources().getDimension(R.dimen.corner_radius_12), false);
            BindingAdapterFunctions.setCornerRadius(this.skeletonPlaceholder4, null, this.skeletonPlaceholder4.getResources().getDimension(R.dimen.corner_radius_12), null, null, null, false);
            BindingAdapterFunctions.setCornerRadius(this.skeletonPlaceholder5, null, null, this.skeletonPlaceholder5.getResources().getDimension(R.dimen.corner_radius_12), null, null, false);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}

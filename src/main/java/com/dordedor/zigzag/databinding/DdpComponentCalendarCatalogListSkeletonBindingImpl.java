/*
 * Holds the placeholder views of the calendar catalog list skeleton. The constructor maps eight
 * views, passes the seven placeholders to the superclass and keeps the root ConstraintLayout.
 * Nothing here is bound to data, so executeBindings only clears the pending flag that
 * invalidateAll sets.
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

public class DdpComponentCalendarCatalogListSkeletonBindingImpl extends DdpComponentCalendarCatalogListSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1; any nonzero
     * value keeps hasPendingBindings true until the next pass.
     */
    private long mDirtyFlags = -1L;
    public DdpComponentCalendarCatalogListSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 is found by its binding tag, and indices 1 to 7 come
        // from the id table built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sparseViewIds));
    }
    private DdpComponentCalendarCatalogListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which differs from the index
        // order, so a new placeholder needs both an id-table entry and the matching argument
        // position.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so the pass is just a reset of the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    static {
        includes = null;

        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.vSkeletonTitle, 1);
        sparseViewIds.put(R.id.vSkeletonSubtitle, 2);
        sparseViewIds.put(R.id.vSkeletonPrevBanner, 3);
        sparseViewIds.put(R.id.vSkeletonCurrentBanner, 4);
        sparseViewIds.put(R.id.vSkeletonNextBanner, 5);
        sparseViewIds.put(R.id.vSkeletonContentTitle, 6);
        sparseViewIds.put(R.id.vSkeletonContentDescription, 7);
    }
}

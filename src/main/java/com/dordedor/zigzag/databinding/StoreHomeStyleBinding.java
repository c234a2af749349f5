/*
 * Concrete binding for the store home style screen. The constructor locates five views in the
 * inflated tree, passes four of them to StoreHomeStyleFragmentBinding and keeps the root
 * ConstraintLayout itself. Its only binding work is passing rvStyle and true to
 * BindingAdapterFunctions.setHasFixedSizeFlag whenever a full invalidation is pending. setStyle
 * stores the view model, but no binding step reads it, so changing it triggers no rebind.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class StoreHomeStyleBinding extends StoreHomeStyleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 2 to 4 of the bindings array so mapBindings can find them
        // by id; slots 0 and 1 hold the root and rvStyle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbShadow, 2);
        sViewsWithIds.put(R.id.errorView, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StoreHomeStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the RecyclerView, 2 to 4 the id-mapped views cast in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreHomeStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZEmptyViewMedium) bindings[3]
            , (PinkMiniLoaderView) bindings[4]
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvStyle.setTag(null);
        // setRootTag records this binding on root so it can be looked up from the view;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted; any other id returns false and nothing is
        // stored.
        if (90 == variableId) {
            setStyle((StoreHomeStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable StoreHomeStyleViewModel Style) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads style.
        this.style = Style;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any other bits; 0x2 is the only bit this
                // class tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so an invalidateAll arriving during the
            // bind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapterFunctions.setHasFixedSizeFlag(this.rvStyle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

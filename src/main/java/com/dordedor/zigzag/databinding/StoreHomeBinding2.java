/*
 * Holds the store-home navigation page's root CoordinatorLayout, toolbar, category list, error
 * view and loader, and accepts a navigation-state view model. It binds nothing to those views.
 * setNavigationState only stores the model, without setting a dirty bit or requesting a rebind.
 * executeBindings only clears mDirtyFlags, so this class changes no view after construction.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class StoreHomeBinding2 extends StoreHomeNavigationPageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each exposed view is found by id in slots 1 to 4. Slot 0 is the root CoordinatorLayout,
		// whose tag the constructor clears.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.rvCategory, 2);
		sViewsWithIds.put(R.id.errorView, 3);
		sViewsWithIds.put(R.id.pbLoading, 4);
	}
	@NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public StoreHomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, which is the highest id index (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZEmptyViewMedium) bindings[3]
            , (PinkMiniLoaderView) bindings[4]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value this class sets. It keeps hasPendingBindings true until
                // the next executeBindings clears it.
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
        // Variable id 90 goes to setNavigationState, and a value of another type makes the cast
        // throw ClassCastException. Other ids return false.
        if (90 == variableId) {
            setNavigationState((com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationState(@Nullable com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageViewModel navigationState) {
        // Stored only. No dirty bit is set and no rebind follows, so a new value is not reflected
        // until something else reads this field.
        this.navigationState = navigationState;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

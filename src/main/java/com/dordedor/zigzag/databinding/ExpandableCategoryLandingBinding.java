/*
 * Binds an expandable category landing layout: a coordinator root holding an app bar, a toolbar, a
 * fragment container and one action button. The constructor maps the inflated views, clears their
 * binding tags and calls invalidateAll. The first executeBindings pass therefore runs the 0x2
 * branch, which sets the button's end drawable and passes FALSE to setVisibleFlag. The category
 * variable is stored but never read during binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.text.ZTextButton;

/**
 * Binding that holds the mCategory variable. Only actionButton has a binding expression.
 */
public class ExpandableCategoryLandingBinding extends ExpandableClpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): mCategory
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, and each id maps to its slot in the bindings
        // array. Slot 0 is the root and slot 1 is the action button.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 3);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.fragmentContainer, 4);
    }

    public ExpandableCategoryLandingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots, and the private constructor below casts them
        // in a fixed order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExpandableCategoryLandingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FragmentContainerView) bindings[4]
            , (Toolbar) bindings[3]
            , (ZTextButton) bindings[1]            );
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests a rebind, so the drawable and
        // visibility setup runs after inflation.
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the one bit that has work attached in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the id routed to setCategory. A value of the wrong type throws ClassCastException
        // at this cast, and any other id returns false.
        if (90 == variableId) {
            setCategory((ExpandableClpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable ExpandableClpViewModel Category) {
        // Stores the reference only. No flag is set, no rebind is requested, and executeBindings
        // never reads mCategory.
        this.mCategory = Category;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.actionButton, AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.icon_arrow_down_regular_16));
            BindingAdapterFunctions.setVisibleFlag(this.actionButton, Boolean.FALSE);
        }
    }
}

/*
 * Holds references to the login layout's thirteen id-mapped views plus its CoordinatorLayout root,
 * with no bound variables or expressions. The id map gives each view resource a slot in the array
 * that mapBindings fills, and the private constructor hands those slots to the superclass. The
 * binding lifecycle methods only track a single dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.component.SignupView;
import com.dordedor.zigzag.presentation.ui.login.component.SocialLoginView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class LoginLayoutBinding extends DuplicationAccountWithLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 13 are fixed here. Slot 0 is left for the root CoordinatorLayout, read as
        // bindings[0], which makes the 14 slots requested from mapBindings.
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvEmail, 4);
        viewIdMap.put(R.id.tvDescription, 5);
        viewIdMap.put(R.id.btLogin, 6);
        viewIdMap.put(R.id.divider1, 7);
        viewIdMap.put(R.id.tvSnsTitle, 8);
        viewIdMap.put(R.id.divider2, 9);
        viewIdMap.put(R.id.llSocialLayout, 10);
        viewIdMap.put(R.id.groupSns, 11);
        viewIdMap.put(R.id.vSignup, 12);
        viewIdMap.put(R.id.pbLoading, 13);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootLayout;

    public LoginLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a bind pass only clears the flag that invalidateAll set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    private LoginLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, bindings[6], the btLogin button, is passed second, so an edit to the id map
        // must keep each cast paired with its slot.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ZButtonSecondaryGrayLarge) bindings[6]
                , (ZDividerHorizontal1) bindings[7]
                , (ZDividerHorizontal1) bindings[9]
                , (Group) bindings[11]
                , (SocialLoginView) bindings[10]
                , (DotLoaderView) bindings[13]
                , (Toolbar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (SignupView) bindings[12]
                );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first bind pass.
        invalidateAll();
    }
}

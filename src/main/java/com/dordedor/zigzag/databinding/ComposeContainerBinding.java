/*
 * Binds a layout whose root is a FrameLayout holding one ComposeView, with no layout variables and
 * no observed fields. The public constructor has mapBindings walk the root view into a two-slot
 * array: slot 0 is the root and slot 1 is the view with id composeContainer. The private
 * constructor then hands both views to the base class, tags the root and schedules a first pass.
 * The dirty-flag field is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ComposeContainerBinding extends BaseComposeContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * pass sets it to zero.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeContainer, 1);
    }

    public ComposeContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ComposeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange returning false, since no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ComposeView) bindings[1]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a loader layout: a root FrameLayout holding a RecyclerView (rvContent) and a
 * PinkMiniLoaderView (pbLoading), plus one variable holding a PDPComponentListViewModel.
 * mapBindings fills a three-slot array by the ids registered in the static block: 0 is the root, 1
 * the list and 2 the loader. The private constructor passes the loader before the list to the base
 * class. setVariable routes variable id 90 to setComponentViewModel, while invalidateAll sets the
 * dirty flags and executeBindings clears them under the instance lock.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.child.PDPComponentListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

public class LoaderContentBinding extends BaseLoaderContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 1);
        sViewsWithIds.put(R.id.pbLoading, 2);
    }

    public LoaderContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoaderContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the array: slot 2 (loader) comes before
        // slot 1 (list), and swapping them fails with a ClassCastException at the casts.
        super(bindingComponent, root, 0, (PinkMiniLoaderView) bindings[2], (RecyclerView) bindings[1]);
        FrameLayout _local = (FrameLayout) bindings[0];
        this.rootLayout = _local;
        this.rootLayout.setTag(null);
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
    public void setComponentViewModel(@Nullable PDPComponentListViewModel componentViewModel) {
        this.componentViewModel = componentViewModel;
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 90 is the only variable this binding accepts, and a value that is not a
        // PDPComponentListViewModel throws ClassCastException at the cast. Every other id returns
        // false, which tells the caller the variable was not handled.
        switch (variableId) {
            case 90:
                this.setComponentViewModel((PDPComponentListViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

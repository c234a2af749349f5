/*
 * Binds an activity layout whose root CoordinatorLayout holds an app bar, a toolbar, a progress
 * bar, a web view, an error view and a FrameLayout that contains an included notice layout. There
 * are no variables to bind. The only observed field is the included notice binding, whose changes
 * set a dirty bit. executeBindings just clears the flags and hands pending work down to that
 * included binding. Construction maps views into an eight-slot array, passes them to the
 * superclass, then calls invalidateAll so a first binding pass is pending.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public class BrowserActivityBinding extends ZpayBrowserActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots hold the root (0), the progress container (1), the included notice binding
        // (2) and five views found by id (3 to 7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 receives the browser_browser_notice layout, and that layout's binding
        // lands in slot 2, which becomes headerBinding.
        sIncludes.setIncludes(1
            , new String[] {"browser_browser_notice"}
            , new int[] {2}
            , new int[] {R.layout.browser_browser_notice});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so the constructor can cast
        // bindings[3] to AppBarLayout, bindings[6] to BrowserWebView and so on.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.vWeb, 6);
        sViewsWithIds.put(R.id.errorView, 7);
    }
    /**
     * Bit 0x1 marks a change in the included header and bit 0x2 marks a full invalidation;
     * hasPendingBindings only tests whether any bit is set.
     */
    private long mDirtyFlags = -1;

    public BrowserActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked writes in onChangeHeaderBinding and
            // invalidateAll, so a bit set from another thread is not half-written.
            mDirtyFlags = 0;
        }
        // No view in this layout reads a value, so the only work is running the included binding's
        // own pending bindings.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BrowserNoticeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // forwards to it.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the notice
        // layout.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private boolean onChangeHeaderBinding(BrowserNoticeBinding HeaderBinding, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private BrowserActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; field 0 is headerBinding,
        // which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (BrowserNoticeBinding) bindings[2]
            , (ZEmptyViewMedium) bindings[7]
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[4]
            , (BrowserWebView) bindings[6]
            );
        // Registers headerBinding as a child binding so that lifecycle and rebind work reaches it.
        setContainedBinding(this.headerBinding);
        this.progressContainer.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first binding pass, which also invalidates the header.
        invalidateAll();
    }

}

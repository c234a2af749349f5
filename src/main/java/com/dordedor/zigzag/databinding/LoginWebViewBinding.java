package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * This layout has no variables. G binds nothing and only clears the flags.
 */
public class LoginWebViewBinding extends AppleAccountLoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the web view in slot 1 of the 2 slots requested below. Slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.wvLogin, 1);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mContainer;

    public LoginWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.u0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void G() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean n0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        L0();
    }

    @Override
    public boolean u1(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean x0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LoginWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        Z0(root);
        // initialize
        q0();
    }

}

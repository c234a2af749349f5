/*
 * Binds a layout whose root FrameLayout hosts a FragmentContainerView with id nav_host_fragment,
 * and binds no variables. The public constructor finds both views with mapBindings, passes the
 * container view to SocialLoginActivityBinding and marks itself dirty; executeBindings then only
 * clears the dirty flag.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class NavHostBindingImpl extends SocialLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
      VIEW_ID_MAP = new SparseIntArray();
      // The container is found by its id and stored in slot 1 of the two-slot bindings array,
      // while slot 0 holds the root FrameLayout.
      VIEW_ID_MAP.put(R.id.nav_host_fragment, 1);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout navHostContainer;

    public NavHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private NavHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.navHostContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, leaving the view's tag free for
        // other uses.
        this.navHostContainer.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

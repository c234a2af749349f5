/*
 * Binds the browser toolbar layout: a root ConstraintLayout holding a toolbar ConstraintLayout
 * that includes the cart button wrapper layout, along with buttons, a shop name, a dot view and a
 * progress bar. It pushes no data itself. Instead it keeps the nested cart wrapper binding in step
 * by forwarding invalidation, the lifecycle owner and binding passes to it, and it marks itself
 * dirty when observed slot 0, the wrapper, reports a change.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class HomeBinding extends BrowserToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // View slot 1, the toolbar layout, includes the cart wrapper layout, and that layout's
        // binding is placed in slot 2 of the 9-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"widget_zpay_cart_button_wrapper"},
            new int[] {2},
            new int[] {com.dordedor.zigzag.R.layout.widget_zpay_cart_button_wrapper});
        // The constructor reads slots 3 to 8 back by these same numbers, so the two must stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_button, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.vDot, 5);
        sViewsWithIds.put(R.id.ibBookmark, 6);
        sViewsWithIds.put(R.id.btSearch, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dordedor.zigzag.databinding.WidgetZpayCartButtonWrapperBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.toolbarLayout.setTag(null);
        // Makes this binding the cart wrapper's container, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.menuBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass; without this call the wrapper views
        // would lag behind.
        executeBindingsOn(menuBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh flag. Assigning it drops a pending 0x1, which
            // executeBindings never checks anyway.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the wrapper views.
        menuBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the wrapper observes lifecycle-aware data with the same owner.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartWrapper((com.dordedor.zigzag.databinding.WidgetZpayCartButtonWrapperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartWrapper(com.dordedor.zigzag.databinding.WidgetZpayCartButtonWrapperBinding CartWrapper, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which asks for a rebind that in turn runs the
        // child's bindings; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): CartWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}

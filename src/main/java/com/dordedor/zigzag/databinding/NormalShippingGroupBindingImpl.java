/*
 * Binds the normal-shipping group: a root LinearLayout, a RecyclerView, a title TextView and an
 * included shipping-content layout whose own binding becomes a child of this one. The child is
 * registered with setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings
 * each pass through to it, so invalidating or rebinding the parent also reaches the child.
 * setShippingItem stores a PDPNormalShippingGroupViewModel and sets flag 0x1L. mDirtyFlags,
 * guarded by this object's lock, tracks only what is pending for the parent itself.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.BR;
import com.dordedor.zigzag.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPNormalShippingGroupViewModel;

public class NormalShippingGroupBindingImpl extends NormalShippingGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; entry 0 says the root contains the include
        // view_pdp_component_shipping_content, whose binding lands in slot 2 and is inflated from
        // that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_pdp_component_shipping_content"},
            new int[] {2},
            new int[] {com.dordedor.zigzag.R.layout.view_pdp_component_shipping_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        // The ids take slots 1 and 3 because slot 2 is taken by the include.
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NormalShippingGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NormalShippingGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ShippingContentBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind the child requests is
        // forwarded to this binding.
        setContainedBinding(this.shippingInfoView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        shippingInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the included binding still has work, even with its
        // own flags at 0.
        if (shippingInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.item even though the setter is setShippingItem; any other id
        // returns false.
        if (BR.item == variableId) {
            setShippingItem((PDPNormalShippingGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShippingItem(@Nullable PDPNormalShippingGroupViewModel ShippingItem) {
        this.mShippingItem = ShippingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(shippingInfoView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

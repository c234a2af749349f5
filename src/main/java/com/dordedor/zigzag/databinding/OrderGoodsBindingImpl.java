/*
 * Binds one order-list row made of a root ConstraintLayout, a TextView in slot 1, and an included
 * order_info_view binding in slot 2. It has two variables: orderItem receives clicks and
 * orderItemUiModel supplies the data. executeBindings reads the time and goodsInfo from the UI
 * model, writes the time into metaText and hands goodsInfo to the included binding. It attaches
 * the click listener to the root only on a full invalidation. Clicks arrive through ClickCallback
 * at onClickAt, which passes the view and the current UI model to orderItem. Invalidation and
 * pending checks also cascade into the included binding.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderGoodsBindingImpl extends OrderListMetaOrderItemBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (index 0) includes the order_info_view layout, whose binding lands in slot 2 of
        // the three-slot array.
        sIncludes.setIncludes(0, new String[] {"order_info_view"}, new int[] {2}, new int[] {com.dordedor.zigzag.R.layout.order_info_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dordedor.zigzag.databinding.OrderInfoViewBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrderGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dordedor.zigzag.databinding.OrderInfoViewBinding) bindings[2];
        // Registers the included binding as a child of this one so it is managed together with
        // this binding.
        setContainedBinding(this.mboundView2);
        // metaText is the parent's field filled from slot 1.
        this.metaText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag, and it is the only bit that makes
                // executeBindings reattach the click listener.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is orderItem and id 49 is orderItemUiModel; any other id leaves the row
        // unchanged and returns false.
        if (1 == variableId) {
            setOrderItem((actions.ActionMediator) variable);
        }
        else if (49 == variableId) {
            setOrderItemUiModel((com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable actions.ActionMediator OrderItem) {
        // orderItem is only read when a click happens, so bit 0x1 matches none of the masks in
        // executeBindings and changes no view.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderItemUiModel(@Nullable com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder OrderItemUiModel) {
        this.mOrderItemUiModel = OrderItemUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemUiModelTime = null;
        com.dordedor.zigzag.domain.model.OrderGoodsInfo orderItemUiModelGoodsInfo = null;
        com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder orderItemUiModel = mOrderItemUiModel;

        // Mask 0x6 covers bits 0x2 (UI model set) and 0x4 (full invalidation). Example: after only
        // setOrderItemUiModel, dirty is 0x2, so 0x2 & 0x6 = 0x2 and the fields are re-read, while
        // 0x2 & 0x4 = 0 leaves the click listener alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null UI model leaves both locals null, and those nulls are then written to
                // metaText and the included binding.
                if (orderItemUiModel != null) {
                    // read orderItemUiModel.time
                    orderItemUiModelTime = orderItemUiModel.getTime();
                    // read orderItemUiModel.goodsInfo
                    orderItemUiModelGoodsInfo = orderItemUiModel.getGoodsInfo();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOrderGoodsInfo(orderItemUiModelGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaText, orderItemUiModelTime);
        }
        // Runs the included binding's pending work now instead of waiting for its own scheduled
        // pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderItemUiModel
        com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder orderItemUiModel = mOrderItemUiModel;
        // orderItem != null
        boolean orderItemJavaLangObjectNull = false;
        // orderItem
        actions.ActionMediator orderItem = mOrderItem;



        orderItemJavaLangObjectNull = (orderItem) != (null);
        // With no orderItem set, the click does nothing.
        if (orderItemJavaLangObjectNull) {



            orderItem.onClick(callbackArg_0, orderItemUiModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): orderItemUiModel
        flag 2 (0x4L): null
    flag mapping end*/
}

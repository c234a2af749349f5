/*
 * Binds one ordered goods row from an OrderGoodsInfo: its image, price, shop name and title, an
 * extra marker image shown by the isNPay flag, and whether the shop name is visible.
 * setOrderGoodsInfo stores the model and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes the bits under the lock and reads every field from the model once. It
 * pushes those values to the views when either bit is set, but applies the rounded corner on the
 * first image only on a full invalidation.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.OrderGoodsInfo;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class OrderGoodsInfoBinding extends OrderInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
                // The two barriers have no binding tag, so they are found by ID into slots 6 and
                // 7; slots 0 to 5 come from tagged views.
                viewsWithIds.put(R.id.barrierInfoStart, 6);
                viewsWithIds.put(R.id.barrierBottom, 7);
    }
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout container;

    public OrderGoodsInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private OrderGoodsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the order of the parent constructor's parameters, so
        // each cast must keep its own slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Start fully dirty; invalidateAll, called at the end of this constructor, replaces this
        // with the full-refresh bit.
        this.dirtyFlags = -1;
        this.firstImage.setTag(null); 
        this.secondImage.setTag(null); 
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null); 
        this.secondText.setTag(null); 
        this.thirdText.setTag(null); 
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding does not own that
        // variable.
        if (49 == variableId) {
            setOrderGoodsInfo((com.dordedor.zigzag.domain.model.OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGoodsInfo(@Nullable com.dordedor.zigzag.domain.model.OrderGoodsInfo OrderGoodsInfo) {
        this.orderGoodsInfo = OrderGoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when the model is null: the texts and image URL stay null and
        // both visibility flags stay false.
        java.lang.String orderGoodsInfoImageUrl = null;
        boolean orderGoodsInfoNPay = false;
        java.lang.String orderGoodsInfoShopName = null;
        java.lang.String orderGoodsInfoTitle = null;
        boolean orderGoodsInfoIsShowShopName = false;
        java.lang.String orderGoodsInfoPrice = null;
        OrderGoodsInfo orderGoodsInfo = this.orderGoodsInfo;

        // 0x3 matches a new model (0x1) or a full refresh (0x2). After only setOrderGoodsInfo the
        // flags are 0x1: since 0x1 & 0x3 is nonzero all views below are rebound, but 0x1 & 0x2 is
        // 0, so the corner radius is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderGoodsInfo != null) {
                    // read orderGoodsInfo.imageUrl
                    orderGoodsInfoImageUrl = orderGoodsInfo.getImageUrl();
                    // read orderGoodsInfo.isNPay
                    orderGoodsInfoNPay = orderGoodsInfo.isNPay();
                    // read orderGoodsInfo.shopName
                    orderGoodsInfoShopName = orderGoodsInfo.getShopName();
                    // read orderGoodsInfo.title
                    orderGoodsInfoTitle = orderGoodsInfo.getTitle();
                    // read orderGoodsInfo.isShowShopName
                    orderGoodsInfoIsShowShopName = orderGoodsInfo.isShowShopName();
                    // read orderGoodsInfo.price
                    orderGoodsInfoPrice = orderGoodsInfo.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterFunctions.loadImage(this.firstImage, orderGoodsInfoImageUrl, null, null, null, null, null, null, null);
            // The marker image follows isNPay and the shop name follows isShowShopName, each
            // passed as a boolean to setVisibleFlag.
            BindingAdapterFunctions.setVisibleFlag(this.secondImage, orderGoodsInfoNPay);
            TextViewBindingAdapter.setText(this.firstText, orderGoodsInfoPrice);
            TextViewBindingAdapter.setText(this.secondText, orderGoodsInfoShopName);
            BindingAdapterFunctions.setVisibleFlag(this.secondText, orderGoodsInfoIsShowShopName);
            TextViewBindingAdapter.setText(this.thirdText, orderGoodsInfoTitle);
        }
        // The radius comes from a fixed dimension and does not depend on the model, so one
        // application per full refresh is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapterFunctions.setClipRadius(this.firstImage, this.firstImage.getResources().getDimension(R.dimen.corner_radius_4), null, null, null, null, false);
        }
    }
}

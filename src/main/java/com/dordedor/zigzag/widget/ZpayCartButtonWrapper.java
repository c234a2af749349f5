/*
 * Keeps a cart count badge inside this layout in step with the cart service's item-count flow
 * while the view is attached. Observation starts on attach through the view tree's lifecycle owner
 * and is removed on detach, so each attach builds a fresh LiveData registration. The layout must
 * contain a TextView with id zpay_cart_button_badge.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.util.KoinJavaUtils;

import common.DecimalCountFormatKt;

public class ZpayCartButtonWrapper extends ConstraintLayout {
    /**
     * Held in a field so the same instance passed to observe can be removed on detach.
     */
    private final Observer<Integer> cartCountObserver = this::updateCartBadge;
    private LiveData<Integer> cartCountLiveData;

    public ZpayCartButtonWrapper(Context context) {
        super(context);
    }

    public ZpayCartButtonWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZpayCartButtonWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        observeCartCount();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cartCountLiveData != null) {
            cartCountLiveData.removeObserver(cartCountObserver);
            // Dropping the reference means the next attach creates a new LiveData instead of
            // registering twice on this one.
            cartCountLiveData = null;
        }
        super.onDetachedFromWindow();
    }

    private void observeCartCount() {
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        // With no lifecycle owner in the view tree, nothing is observed and the badge keeps
        // whatever it last showed.
        if (lifecycleOwner == null) {
            return;
        }
        // The LiveData view of the count flow delivers only while the owner is at least STARTED.
        cartCountLiveData = FlowLiveDataConversions.asLiveData(KoinJavaUtils.INSTANCE.getCartService().getItemCountFlow());
        cartCountLiveData.observe(lifecycleOwner, cartCountObserver);
    }

    private void updateCartBadge(Integer cartCount) {
        // The badge is looked up on every update. It shows the formatted count and is hidden when
        // the count is 0.
        TextView cartBadge = findViewById(R.id.zpay_cart_button_badge);
        cartBadge.setText(DecimalCountFormatKt.formatDecimal(cartCount, 99));
        cartBadge.setVisibility(cartCount == 0 ? View.GONE : View.VISIBLE);
    }
}

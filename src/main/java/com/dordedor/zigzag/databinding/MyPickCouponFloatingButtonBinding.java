/*
 * Gives typed access to the views of my_pick_coupon_floating_button without data binding: either
 * inflate overload produces the root view and hands it to bind. bind finds the close icon and the
 * rolling message by id and keeps them with the root in final fields. A failed lookup throws from
 * bind, so a returned binding always holds all three views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.home.MyPickCouponRollingTextView;

/**
 * View binding of my_pick_coupon_floating_button: the rolling coupon message and its close button.
 */
public final class MyPickCouponFloatingButtonBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MyPickCouponRollingTextView tvMessage;

    private MyPickCouponFloatingButtonBinding(@NonNull View root, @NonNull ImageView ivClose,
            @NonNull MyPickCouponRollingTextView tvMessage) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
    }

    /**
     * A missing view throws at once with the resource name of its id.
     */
    @NonNull
    public static MyPickCouponFloatingButtonBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the id that was not
        // found; e.g. if ivClose exists but tvMessage does not, the exception names tvMessage.
        int id = R.id.ivClose;
        // findChildViewById searches the children of rootView, not rootView itself.
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.tvMessage;
            MyPickCouponRollingTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage != null) {
                return new MyPickCouponFloatingButtonBinding(rootView, ivClose, tvMessage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyPickCouponFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into parent when attachToParent is true; the binding's root is always
     * the layout's own root view.
     */
    @NonNull
    public static MyPickCouponFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply the layout parameters without attaching the
        // view yet.
        View root = inflater.inflate(R.layout.my_pick_coupon_floating_button, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

/*
 * Abstract binding for the header child layout, holding a button, an image view, a title view and
 * one item variable. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.ddp_header_child, using the default DataBindingComponent unless one is given. The
 * concrete subclass implements setItem. Another binding can also drive it through setItem, as the
 * carousel binding does.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem;

public abstract class DdpHeaderChildBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected DDPHeaderChildItem mItem;

    /**
     * The views come already located by the concrete subclass. _localFieldCount sizes the base
     * class's observer slots.
     */
    protected DdpHeaderChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView imageView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    /**
     * Subclasses store the item in mItem and schedule a rebind; getItem just returns that field.
     */
    public abstract void setItem(@Nullable DDPHeaderChildItem Item);
    @Nullable
    public DDPHeaderChildItem getItem() {
        return mItem;
    }
    @NonNull
    public static DdpHeaderChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the four-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DdpHeaderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DdpHeaderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its generated binding; the cast assumes
        // that layout yields this type.
        return (DdpHeaderChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_header_child, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DdpHeaderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DdpHeaderChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_header_child, null, false, bindingComponent);
    }
    public static DdpHeaderChildBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DdpHeaderChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DdpHeaderChildBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_header_child);
    }
}

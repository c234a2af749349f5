/*
 * Holds the two ImageView references of the menu image layout and offers the usual ways to obtain
 * them. inflate creates the layout together with its binding, and bind attaches a binding to a
 * view that is already inflated. There are no bindable variables, so once made, the binding only
 * exposes these two views. Every overload ends in ViewDataBinding with the view_menu_image layout
 * id, and the overloads that take no component fill in DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuImageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final ImageView secondImageView;

    /**
     * Both image views share a type, so a caller passing them in swapped order still compiles, and
     * the two fields would then point at each other's view.
     */
    protected MenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                               ImageView secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to root at once.
     */
    @androidx.annotation.NonNull
    public static MenuImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the returned root is not attached anywhere and gets no parent layout
     * parameters; the caller must add it to a view tree itself.
     */
    @androidx.annotation.NonNull
    public static MenuImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MenuImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ((MenuImageBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_menu_image, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MenuImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable Object component) {
        return ((MenuImageBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_menu_image, null, false, component)));
    }

    public static MenuImageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuImageBinding bind(@androidx.annotation.NonNull View view,
                                        @androidx.annotation.Nullable Object component) {
        // Casting fails with ClassCastException if the view belongs to a layout whose binding is
        // of another class.
        return ((MenuImageBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.view_menu_image)));
    }
}

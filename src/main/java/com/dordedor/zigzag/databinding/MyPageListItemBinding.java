/*
 * Binds a my-page list row, holding the row's title TextView and two bindable variables: an
 * ItemClickHandler and a MyPageItem.MenuItem2. Each variable is written through an abstract setter
 * from a subclass and read back through a getter. Instances come from inflate, which creates the
 * row from my_page_my_page_list_item, or from bind, which wraps a row that is already inflated.
 * Every path ends in ViewDataBinding and a cast to this class.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageListItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Bindable; it holds the row's ItemClickHandler and is null until a subclass stores one.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler item;

    /**
     * Set independently of item; since both setters accept null, either may be null while the
     * other is set.
     */
    @androidx.databinding.Bindable
    protected MyPageItem.MenuItem2 menuItem;

    /**
     * Only the title view is passed in; the row's root view goes to ViewDataBinding separately as
     * _root.
     */
    protected MyPageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(@androidx.annotation.Nullable ItemClickHandler item);

    @androidx.annotation.Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    public abstract void setMenuItem(@androidx.annotation.Nullable MyPageItem.MenuItem2 menuItem);

    @androidx.annotation.Nullable
    public MyPageItem.MenuItem2 getMenuItem() {
        return menuItem;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters but the row is not added to
     * it; with true it is added at once.
     */
    @androidx.annotation.NonNull
    public static MyPageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the row is created without parent layout parameters.
     */
    @androidx.annotation.NonNull
    public static MyPageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyPageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is of another class.
        return ((MyPageListItemBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_page_my_page_list_item, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyPageListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable Object component) {
        return ((MyPageListItemBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_page_my_page_list_item, null, false, component)));
    }

    /**
     * view must be the root of this row layout; the binding uses DataBindingUtil's default
     * component.
     */
    public static MyPageListItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPageListItemBinding bind(@androidx.annotation.NonNull View view,
                                             @androidx.annotation.Nullable Object component) {
        return ((MyPageListItemBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.my_page_my_page_list_item)));
    }
}

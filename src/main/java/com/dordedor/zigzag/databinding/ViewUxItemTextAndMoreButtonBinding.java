/*
 * Binds the view_ux_item_text_and_more_button layout to code through two bindable values, an
 * ItemClickHandler and a TextAndMoreButtonUIModel named content, and holds no view fields.
 * Instances come from inflateView, which inflates the layout, or from bindView, which wraps a view
 * already built from it. Both values go in through abstract setters that a concrete subclass
 * implements and come back out through getters on the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TextAndMoreButtonUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemTextAndMoreButtonBinding extends ViewDataBinding {

    @Bindable
    protected ItemClickHandler item;
    @Bindable
    protected TextAndMoreButtonUIModel content;

    /**
     * Passes only what ViewDataBinding needs, since there are no view references to keep; the root
     * is still available through getRoot().
     */
    protected ViewUxItemTextAndMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setContent(@Nullable TextAndMoreButtonUIModel content);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public TextAndMoreButtonUIModel getContent() {
        // Returns the content as last stored, or null if none has been stored.
        return content;
    }

    @NonNull
    public static ViewUxItemTextAndMoreButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUxItemTextAndMoreButtonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUxItemTextAndMoreButtonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_text_and_more_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewUxItemTextAndMoreButtonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root has no container layout params and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_text_and_more_button, null, false, component);
    }

    public static ViewUxItemTextAndMoreButtonBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxItemTextAndMoreButtonBinding bindView(@NonNull View v, @Nullable Object component) {
        // Reuses the existing view with this layout's id rather than inflating a new one.
        return (ViewUxItemTextAndMoreButtonBinding)ViewDataBinding.bind(component, v, R.layout.view_ux_item_text_and_more_button);
    }
}

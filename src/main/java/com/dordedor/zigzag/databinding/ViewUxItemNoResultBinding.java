/*
 * Binds the view_ux_item_no_result layout to code, exposing its image, title and subtitle views
 * and two bindable values, an ItemClickHandler and a NoResultsUIModel named model. Instances come
 * from inflateView for a fresh view or from bindView for a view already inflated from this layout.
 * The values go in through abstract setters implemented by a concrete subclass, and the getters
 * return the protected fields as stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.NoResultsUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemNoResultBinding extends ViewDataBinding {

    /**
     * Final references taken from the constructor, available right after construction without
     * searching the view tree.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    @Bindable
    protected ItemClickHandler item;
    /**
     * Protected so the subclass setter can assign it; it is null until assigned.
     */
    @Bindable
    protected NoResultsUIModel model;

    protected ViewUxItemNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setModel(@Nullable NoResultsUIModel model);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public NoResultsUIModel getModel() {
        return model;
    }

    @NonNull
    public static ViewUxItemNoResultBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUxItemNoResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUxItemNoResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_no_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewUxItemNoResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and carries no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_no_result, null, false, component);
    }

    public static ViewUxItemNoResultBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxItemNoResultBinding bindView(@NonNull View v, @Nullable Object component) {
        // The cast types the result of ViewDataBinding.bind as this class.
        return (ViewUxItemNoResultBinding)ViewDataBinding.bind(component, v, R.layout.view_ux_item_no_result);
    }
}

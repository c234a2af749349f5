/*
 * Declares the binding type for the store home image banner item content layout. It has a
 * thumbnail ImageView, title and subtitle TextViews, and no bindable variables. Its static
 * factories inflate the layout or bind an already inflated view through ViewDataBinding and cast
 * the result. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoreBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Stores the three view references a subclass supplies. Because the fields are final, they
     * keep these views for the life of the binding.
     */
    protected StoreBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView thumbnail,
                                     TextView title,
                                     TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All four factories use the same layout id, so inflated and bound instances expose the
        // same three views.
        return (StoreBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_item_content, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StoreBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_item_content, null, false, bindingComponent);
    }

    public static StoreBannerItemBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component, skipping inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBannerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreBannerItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.store_home_image_banner_item_content);
    }
}

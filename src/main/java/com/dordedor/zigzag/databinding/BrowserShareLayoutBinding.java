/*
 * Typed binding for the browser_share_layout resource: it exposes the loader view, the share image
 * and the share list as final fields and holds one bindable BrowserShareViewModel. Every static
 * bind and inflate overload ends in a ViewDataBinding call keyed to R.layout.browser_share_layout
 * and casts the result, using DataBindingUtil's default component when the caller gives none. A
 * concrete subclass implements the model setter, and the getter returns whatever was last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.browser_share.BrowserShareViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public abstract class BrowserShareLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ImageView shareImageView;
    @NonNull
    public final RecyclerView shareRecyclerView;

    @Bindable
    protected BrowserShareViewModel browserShareModel;

    /**
     * The concrete subclass calls this after it has located the views. The three view references
     * are fixed for the life of the binding.
     */
    protected BrowserShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DotLoaderView loaderView, ImageView shareImageView, RecyclerView shareRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderView = loaderView;
        this.shareImageView = shareImageView;
        this.shareRecyclerView = shareRecyclerView;
    }

    public abstract void setBrowserShareModel(@Nullable BrowserShareViewModel model);

    @Nullable
    public BrowserShareViewModel getBrowserShareModel() {
        return browserShareModel;
    }

    /**
     * The two-argument overload does the work, with the default component filled in.
     */
    public static BrowserShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from browser_share_layout, because that
        // layout id selects which binding class is produced.
        return (BrowserShareLayoutBinding)ViewDataBinding.bind(component, view, R.layout.browser_share_layout);
    }

    @NonNull
    public static BrowserShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BrowserShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrowserShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, so the XML root's
        // layout parameters are not resolved against any container.
        return (BrowserShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_layout, (ViewGroup)null, false, component);
    }
}

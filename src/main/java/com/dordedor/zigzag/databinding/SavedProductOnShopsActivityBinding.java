/*
 * Wraps the layout saved_product_on_shops_activity, exposing six views and one bindable
 * SavedProductOnShopsViewModel. The views are two FrameLayouts, a LinearLayout, a
 * PinkMiniLoaderView, a RecyclerView and a Toolbar. The static factories bind or inflate the
 * layout, with the plain variants supplying DataBindingUtil's default component. The view model
 * enters through the abstract setViewModel and is read back from the protected field by
 * getViewModel. The view fields are final and fixed at construction, so they stay tied to the same
 * views for the binding's lifetime.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.on_shops.SavedProductOnShopsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

public abstract class SavedProductOnShopsActivityBinding extends ViewDataBinding {

    /**
     * Binds an existing view; the cast works only when that view was inflated from this layout.
     */
    @Deprecated
    public static SavedProductOnShopsActivityBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SavedProductOnShopsActivityBinding)bind(component, view, R.layout.saved_product_on_shops_activity);
    }

    /**
     * Inflates with a null parent, so layout parameters that need a parent are dropped and the
     * caller attaches the root.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductOnShopsActivityBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SavedProductOnShopsActivityBinding)inflateInternal(inflater, R.layout.saved_product_on_shops_activity, null, false, component);
    }

    /**
     * A true attachToParent places the root inside parent, while false uses parent only to build
     * layout parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductOnShopsActivityBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (SavedProductOnShopsActivityBinding) inflateInternal(inflater, R.layout.saved_product_on_shops_activity, parent, attachToParent, component);
    }

    public static SavedProductOnShopsActivityBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductOnShopsActivityBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductOnShopsActivityBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field, or null until the subclass setter has written a view model.
     */
    @androidx.annotation.Nullable
    public SavedProductOnShopsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so how the view model reaches the views is defined by the concrete subclass. Null
     * is permitted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SavedProductOnShopsViewModel viewModel);

    protected @Bindable
    SavedProductOnShopsViewModel viewModel;

    @androidx.annotation.NonNull
    public final FrameLayout bottomContainer;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final PinkMiniLoaderView loaderView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * The order is container, contentLayout, loaderView, recyclerView, toolbar, bottomContainer.
     * container and bottomContainer are both FrameLayout, so exchanging the first and last
     * arguments compiles but swaps the two fields.
     */
    protected SavedProductOnShopsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, LinearLayout contentLayout, PinkMiniLoaderView loaderView
        , RecyclerView recyclerView, Toolbar toolbar, FrameLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
    }
}

/*
 * Wraps the layout saved_shop_list_detail_activity, exposing an AppBarLayout, a Toolbar, a
 * FrameLayout content container and a ZButtonSecondarySmall, plus one bindable
 * SavedShopListViewModel. The static factories bind an inflated view or inflate the resource,
 * defaulting to DataBindingUtil's default component. Callers supply the view model through the
 * abstract setViewModel and read it back through getViewModel, which returns the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondarySmall;

public abstract class SavedShopListDetailActivityBinding extends ViewDataBinding {

    /**
     * The cast succeeds only when the view was inflated from this layout.
     */
    @Deprecated
    public static SavedShopListDetailActivityBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SavedShopListDetailActivityBinding)bind(component, view, R.layout.saved_shop_list_detail_activity);
    }

    /**
     * A null parent and false attach return a detached root that the caller must add.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopListDetailActivityBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SavedShopListDetailActivityBinding)inflateInternal(inflater, R.layout.saved_shop_list_detail_activity, null, false, component);
    }

    /**
     * Passing true for attachToParent adds the root to parent; false keeps it detached and uses
     * parent only for layout parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopListDetailActivityBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (SavedShopListDetailActivityBinding) inflateInternal(inflater, R.layout.saved_shop_list_detail_activity, parent, attachToParent, component);
    }

    public static SavedShopListDetailActivityBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedShopListDetailActivityBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedShopListDetailActivityBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the protected field, null until the subclass setter stores a value.
     */
    @androidx.annotation.Nullable
    public SavedShopListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; what happens on set, including a null model, is defined by the concrete subclass.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SavedShopListViewModel viewModel);

    protected @Bindable
    SavedShopListViewModel viewModel;

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final FrameLayout contentContainer;

    @androidx.annotation.NonNull
    public final ZButtonSecondarySmall secondaryButton;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * Each argument has a distinct type (AppBarLayout, ZButtonSecondarySmall, FrameLayout,
     * Toolbar), so putting them in the wrong order fails to compile instead of silently
     * mis-assigning fields.
     */
    protected SavedShopListDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ZButtonSecondarySmall secondaryButton, FrameLayout contentContainer
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.secondaryButton = secondaryButton;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }
}

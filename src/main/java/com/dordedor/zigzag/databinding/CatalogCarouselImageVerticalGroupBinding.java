/*
 * Holds references to the views of the ddp_catalog_carousel_image_vertical_group layout: two Space
 * views around a CatalogCarouselImageVerticalGroupView. It also holds a single bindable
 * CatalogCarouselViewModel. Instances come from the inflate overloads, which all end in
 * inflateInternal with the same layout id, or from bind on a view that already has that layout.
 * The short overloads differ only in supplying DataBindingUtil's default component before
 * delegating. There is no separate item property, so setViewModel, implemented in a subclass, is
 * the only data input.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group.CatalogCarouselImageVerticalGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_image_vertical_group.CatalogCarouselViewModel;

public abstract class CatalogCarouselImageVerticalGroupBinding extends ViewDataBinding {

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final CatalogCarouselImageVerticalGroupView imageGroup;

    /**
     * This is the only bindable input. getViewModel returns it without change, so it reads null
     * before any assignment.
     */
    @Bindable
    protected CatalogCarouselViewModel mViewModel;

    /**
     * Callers must pass the views in this order: spaceTop, spaceBottom, imageGroup. Each goes into
     * the final field of the same name.
     */
    protected CatalogCarouselImageVerticalGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space spaceTop, Space spaceBottom, CatalogCarouselImageVerticalGroupView imageGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.imageGroup = imageGroup;
    }

    public abstract void setViewModel(@Nullable CatalogCarouselViewModel viewModel);

    @Nullable
    public CatalogCarouselViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CatalogCarouselImageVerticalGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CatalogCarouselImageVerticalGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the new root view is
        // added to root. When it is false, root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CatalogCarouselImageVerticalGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        // Every inflate path ends here or in the next method, and both name
        // ddp_catalog_carousel_image_vertical_group. A change of layout id has to be made in both
        // places, and also in bind.
        return ViewDataBinding.<CatalogCarouselImageVerticalGroupBinding>inflateInternal(inflater, R.layout.ddp_catalog_carousel_image_vertical_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CatalogCarouselImageVerticalGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ViewDataBinding.<CatalogCarouselImageVerticalGroupBinding>inflateInternal(inflater, R.layout.ddp_catalog_carousel_image_vertical_group, null, false, component);
    }

    public static CatalogCarouselImageVerticalGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CatalogCarouselImageVerticalGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view hierarchy already in place is wrapped rather than inflated, so it must come
        // from the same layout id for the cast to succeed.
        return (CatalogCarouselImageVerticalGroupBinding)ViewDataBinding.bind(component, view, R.layout.ddp_catalog_carousel_image_vertical_group);
    }
}

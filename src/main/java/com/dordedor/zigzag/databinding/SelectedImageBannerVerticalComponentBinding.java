/*
 * Describes the DDP vertical image-banner component layout as an abstract binding type for its
 * selected-item variant. It exposes a top spacer, a bottom spacer and a CatalogImageView, plus one
 * bindable SelectedImageBannerItem that concrete subclasses set. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * ddp_selected_image_banner_vertical_component layout id. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.component.presentation.view.catalog_image.CatalogImageView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.SelectedImageBannerItem;

public abstract class SelectedImageBannerVerticalComponentBinding extends ViewDataBinding {

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final CatalogImageView imageView;

    @Bindable
    protected SelectedImageBannerItem item;

    /**
     * The superclass records the root and the local field count, then the three child views
     * supplied by the concrete subclass are stored in constructor order.
     */
    protected SelectedImageBannerVerticalComponentBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Space topSpacer, Space bottomSpacer, CatalogImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.imageView = imageView;
    }

    /**
     * The concrete subclass implements the setter. getItem returns the protected field as last
     * stored, or null before any call.
     */
    public abstract void setItem(@Nullable SelectedImageBannerItem item);

    @Nullable
    public SelectedImageBannerItem getItem() {
        return item;
    }

    @NonNull
    public static SelectedImageBannerVerticalComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, so this path and the component-taking overload produce
        // the same kind of binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedImageBannerVerticalComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view detached; the caller must
        // add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_image_banner_vertical_component, null, false, component);
    }

    @NonNull
    public static SelectedImageBannerVerticalComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedImageBannerVerticalComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_image_banner_vertical_component, root, attachToRoot, component);
    }

    public static SelectedImageBannerVerticalComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedImageBannerVerticalComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (SelectedImageBannerVerticalComponentBinding)ViewDataBinding.bind(component, view, R.layout.ddp_selected_image_banner_vertical_component);
    }

}

/*
 * Abstract binding for the ddp_rolling_image_banner_list_item_legacy layout, with two bindable
 * variables: an ItemClickHandler and a RollingImageBannerItemModel. Both setters are abstract, so
 * the concrete subclass decides how the values reach the views. This class holds the protected
 * fields, returns them from the getters, and provides inflate and bind entry points that all
 * resolve to the same layout id. Overloads without a component fall back to the default
 * DataBindingComponent.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class RollingImageBannerItemBinding4 extends ViewDataBinding {
    /**
     * Read by getTabItem but never written in this class, so it stays null until the subclass
     * setter stores a value.
     */
    @Bindable
    protected com.dordedor.zigzag.databinding.ItemClickHandler mTabItem;
    /**
     * Follows the same contract as mTabItem, for the banner model that getBannerItem returns.
     */
    @Bindable
    protected com.dordedor.zigzag.presentation.model.RollingImageBannerItemModel mBannerItem;

    protected RollingImageBannerItemBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTabItem(@Nullable com.dordedor.zigzag.databinding.ItemClickHandler TabItem);

    @Nullable
    public com.dordedor.zigzag.databinding.ItemClickHandler getTabItem() {
        return mTabItem;
    }

    public abstract void setBannerItem(@Nullable com.dordedor.zigzag.presentation.model.RollingImageBannerItemModel BannerItem);

    @Nullable
    public com.dordedor.zigzag.presentation.model.RollingImageBannerItemModel getBannerItem() {
        return mBannerItem;
    }

    @NonNull
    public static RollingImageBannerItemBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RollingImageBannerItemBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given parent for the root's layout params and attaches to it only when
        // attachToRoot is true.
        return (RollingImageBannerItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_item_legacy, root, attachToRoot, component);
    }

    @NonNull
    public static RollingImageBannerItemBinding4 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RollingImageBannerItemBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller must add the root view itself.
        return (RollingImageBannerItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_item_legacy, null, false, component);
    }

    public static RollingImageBannerItemBinding4 bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RollingImageBannerItemBinding4 bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (RollingImageBannerItemBinding4) ViewDataBinding.bind(component, view, R.layout.ddp_rolling_image_banner_list_item_legacy);
    }
}

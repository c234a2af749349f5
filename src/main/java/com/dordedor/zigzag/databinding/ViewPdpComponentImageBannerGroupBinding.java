/*
 * Gives typed access to the views of the view_pdp_component_image_banner_group layout: three
 * shaped images, two side layouts, three text views and a rolling pager, plus one bindable banner
 * component view model. Every static inflate and bind overload reaches inflateInternal or bind
 * with that single layout id, filling in the default binding component when none is given. The
 * view fields are fixed at construction. bannerItem changes only through an abstract setter that a
 * concrete subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group.PDPImageBannerGroupComponentViewModel;
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPdpComponentImageBannerGroupBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageLeft;

    @NonNull
    public final ShapeableImageView imageCenter;

    @NonNull
    public final ShapeableImageView imageRight;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RollingViewPager bannerPager;

    /**
     * It is protected so the concrete subclass's setter can assign it, and it is read back through
     * getBannerItem; it stays null until a value is set.
     */
    @Bindable
    protected PDPImageBannerGroupComponentViewModel bannerItem;

    /**
     * The constructor stores the nine views found in the inflated tree; _localFieldCount is how
     * many observable slots the base class reserves.
     */
    protected ViewPdpComponentImageBannerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imageLeft, ShapeableImageView imageCenter,
            ShapeableImageView imageRight, LinearLayout leftLayout, LinearLayout rightLayout,
            TextView titleText, TextView subtitleText, TextView priceText,
            RollingViewPager bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.bannerPager = bannerPager;
    }

    @NonNull
    public static ViewPdpComponentImageBannerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component with no parent and no attach, so the caller must place
        // the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPdpComponentImageBannerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and whoever owns the parent
        // adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentImageBannerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout id, which is why the result can
        // be typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_image_banner_group, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentImageBannerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is the same as passing a null parent and false, so the root gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_image_banner_group, null, false,
                component);
    }

    public static ViewPdpComponentImageBannerGroupBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentImageBannerGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from view_pdp_component_image_banner_group,
        // since bind looks up the binding by that layout id.
        return (ViewPdpComponentImageBannerGroupBinding) bind(component, view,
                R.layout.view_pdp_component_image_banner_group);
    }

    @Nullable
    public PDPImageBannerGroupComponentViewModel getBannerItem() {
        return bannerItem;
    }

    /**
     * The setter is abstract, so storing bannerItem and requesting a rebind is left to the
     * concrete binding.
     */
    public abstract void setBannerItem(@Nullable PDPImageBannerGroupComponentViewModel bannerItem);
}

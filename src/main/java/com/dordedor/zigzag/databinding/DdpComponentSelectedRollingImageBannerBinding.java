/*
 * Holds typed references to the views of the ddp_component_selected_rolling_image_banner layout,
 * along with a bindable LegacyDDPRollingImageBannerComponentViewModel. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id and casts
 * the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor. Storing the banner model is left to subclasses through the abstract setter, while
 * getBannerModel only reads the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel;
import com.dordedor.zigzag.ui.widgets.text.VerticalTextView;

public abstract class DdpComponentSelectedRollingImageBannerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout bannerLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 bannerPager;

    @androidx.annotation.NonNull
    public final TextView counterText;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final Space endSpace;

    /**
     * This class never assigns this field, so getBannerModel returns whatever a subclass last
     * stored, or null before that.
     */
    @androidx.databinding.Bindable
    protected LegacyDDPRollingImageBannerComponentViewModel mBannerModel;

    @androidx.annotation.NonNull
    public final Space startSpace;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final VerticalTextView verticalSubtitle;

    @androidx.annotation.NonNull
    public final VerticalTextView verticalTitle;

    /**
     * Arguments are matched by position, not by field order. The View after the LinearLayout
     * becomes divider, and the two Space arguments become startSpace and then endSpace. Swapping
     * same-typed arguments would still compile but would bind the wrong views. i11 goes to
     * ViewDataBinding as its count of observed local fields.
     */
    protected DdpComponentSelectedRollingImageBannerBinding(Object obj, View view, int i11, LinearLayout linearLayout, View view2, Space space, Space space2, TextView textView, VerticalTextView verticalTextView, TextView textView2, TextView textView3, VerticalTextView verticalTextView2, ViewPager2 viewPager2) {
        super(obj, view, i11);
        this.bannerLayout = linearLayout;
        this.divider = view2;
        this.startSpace = space;
        this.endSpace = space2;
        this.titleText = textView;
        this.verticalTitle = verticalTextView;
        this.subtitleText = textView2;
        this.counterText = textView3;
        this.verticalSubtitle = verticalTextView2;
        this.bannerPager = viewPager2;
    }

    public static DdpComponentSelectedRollingImageBannerBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the deprecated two-argument overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentSelectedRollingImageBannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind is
        // keyed by that layout id.
        return (DdpComponentSelectedRollingImageBannerBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_selected_rolling_image_banner);
    }

    @androidx.annotation.NonNull
    public static DdpComponentSelectedRollingImageBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routes through the deprecated two-argument inflate, which uses no parent and does not
        // attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentSelectedRollingImageBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11, @androidx.annotation.Nullable Object obj) {
        // z11 is the attach-to-root flag passed to the inflater. When viewGroup is null there is
        // nothing to attach to, so the flag has no effect.
        return (DdpComponentSelectedRollingImageBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_selected_rolling_image_banner, viewGroup, z11, obj);
    }

    @androidx.annotation.Nullable
    public LegacyDDPRollingImageBannerComponentViewModel getBannerModel() {
        return this.mBannerModel;
    }

    public abstract void setBannerModel(@androidx.annotation.Nullable LegacyDDPRollingImageBannerComponentViewModel ddpRollingImageBannerComponentViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentSelectedRollingImageBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // A null parent and false mean no parent layout params are applied, and the root comes
        // back detached.
        return (DdpComponentSelectedRollingImageBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_selected_rolling_image_banner, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static DdpComponentSelectedRollingImageBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11) {
        // Fills in the default component and defers to the four-argument overload above.
        return inflate(layoutInflater, viewGroup, z11, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

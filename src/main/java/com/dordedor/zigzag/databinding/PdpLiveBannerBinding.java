/*
 * Abstract binding for the view_pdp_component_live_banner layout. It exposes seven views: an
 * InfiniteLottieView, a small gray tertiary ZButton, three ImageViews and two TextViews. It holds
 * a nullable bindable PDPLiveBannerViewModel. The protected constructor fixes the views when the
 * subclass is built, while the view model is assigned afterwards through the abstract setter. The
 * bind and inflate overloads all resolve to library calls with this layout id and cast the result,
 * using DataBindingUtil's default component when the caller passes none.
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
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.dordedor.zigzag.presentation.ui.pdp.component.live_banner.PDPLiveBannerViewModel;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public abstract class PdpLiveBannerBinding extends ViewDataBinding {

    /**
     * Final view references taken from the layout, set once in the constructor.
     */
    @NonNull
    public final InfiniteLottieView lottieView;
    /**
     * Null until the subclass's setLiveBannerState stores a view model; getLiveBannerState returns
     * it unchanged.
     */
    @Bindable
    protected PDPLiveBannerViewModel liveBannerState;
    @NonNull
    public final ZButtonTertiaryGraySmall actionButton;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The argument order differs from the field order, so a subclass has to pass lottieView,
     * actionButton, thumbView, badgeView, iconView, titleText, subtitleText exactly in that
     * sequence.
     */
    protected PdpLiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InfiniteLottieView lottieView, ZButtonTertiaryGraySmall actionButton, ImageView thumbView,
            ImageView badgeView, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.actionButton = actionButton;
        this.thumbView = thumbView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Short form that supplies the default binding component.
     */
    public static PdpLiveBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpLiveBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from view_pdp_component_live_banner, so that the library's
        // result can be cast to this class.
        return (PdpLiveBannerBinding) bind(bindingComponent, view, R.layout.view_pdp_component_live_banner);
    }

    @NonNull
    public static PdpLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdpLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root when attachToRoot is true; otherwise root only shapes the layout
        // params.
        return (PdpLiveBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_live_banner, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PdpLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller attaches the returned view itself.
        return (PdpLiveBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_live_banner, null, false,
                bindingComponent);
    }

    @Nullable
    public PDPLiveBannerViewModel getLiveBannerState() {
        return liveBannerState;
    }

    /**
     * Abstract; pushing the view model's values into the seven views is left to the concrete
     * subclass.
     */
    public abstract void setLiveBannerState(@Nullable PDPLiveBannerViewModel liveBannerState);

}

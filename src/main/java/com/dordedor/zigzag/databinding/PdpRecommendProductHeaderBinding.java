/*
 * Abstract binding for the view_pdp_component_recommend_product_header layout. It exposes three
 * TextViews and two plain divider Views, and holds a nullable bindable
 * RecommendProductHeaderComponent. The subclass supplies the views through the protected
 * constructor, and the component is set later through the abstract setter. The static bind and
 * inflate overloads end in library calls with this one layout id and cast the result.
 * DataBindingUtil's default component fills in when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import pdp.recommend.RecommendProductHeaderComponent;

public abstract class PdpRecommendProductHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    /**
     * The dividers are typed only as View, so code using them can rely on View methods alone.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Starts null; getRecommendState returns the last value the subclass's setter stored.
     */
    @Bindable
    protected RecommendProductHeaderComponent recommendState;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView moreText;

    /**
     * Views must be passed in the order titleText, topDivider, bottomDivider, subtitleText,
     * moreText, which is not the order of the field declarations.
     */
    protected PdpRecommendProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, View topDivider, View bottomDivider, TextView subtitleText, TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
    }

    /**
     * Delegates with the default binding component.
     */
    public static PdpRecommendProductHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpRecommendProductHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of the recommend-product-header layout, or the library
        // result cannot be cast to this class.
        return (PdpRecommendProductHeaderBinding) bind(bindingComponent, view,
                R.layout.view_pdp_component_recommend_product_header);
    }

    @NonNull
    public static PdpRecommendProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PdpRecommendProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpRecommendProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the header layout; with attachToRoot false, root supplies only layout params.
        return (PdpRecommendProductHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_recommend_product_header,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PdpRecommendProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned view is detached.
        return (PdpRecommendProductHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_pdp_component_recommend_product_header, null, false, bindingComponent);
    }

    @Nullable
    public RecommendProductHeaderComponent getRecommendState() {
        return recommendState;
    }

    /**
     * Abstract; the concrete binding decides how the component's data reaches the text views and
     * dividers.
     */
    public abstract void setRecommendState(@Nullable RecommendProductHeaderComponent recommendState);

}

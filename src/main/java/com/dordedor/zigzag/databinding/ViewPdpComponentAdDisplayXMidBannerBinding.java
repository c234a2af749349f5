/*
 * Declares the binding for the view_pdp_component_ad_display_x_mid_banner layout. It has no view
 * fields, only two bindable variables: an ItemClickHandler presenter and a MidBannerComponent ad
 * presenter. Both setters are abstract, so what a new value triggers is up to the concrete
 * binding. The getters return the protected fields as stored. Static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given and delegate to versions calling
 * inflateInternal or bind with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import ui.pdp.component.MidBannerComponent;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewPdpComponentAdDisplayXMidBannerBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected ItemClickHandler mPresenter;
    /**
     * Holds the MidBannerComponent passed to setAdPresenter; getAdPresenter returns it and it may
     * be null.
     */
    @Bindable
    protected MidBannerComponent mAdPresenter;

    protected ViewPdpComponentAdDisplayXMidBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the root and field count reach ViewDataBinding; no view references are kept.
        super(_bindingComponent, _root, _localFieldCount);
    }

    // Field Setters & Getters
    public abstract void setPresenter(@Nullable ItemClickHandler presenter);
    @Nullable
    public ItemClickHandler getPresenter() {
        // Returns the presenter as last stored, or null.
        return mPresenter;
    }
    /**
     * Abstract; the concrete binding stores the value and handles any rebind.
     */
    public abstract void setAdPresenter(@Nullable MidBannerComponent adPresenter);
    @Nullable
    public MidBannerComponent getAdPresenter() {
        return mAdPresenter;
    }
    // Methods
	@NonNull
	public static ViewPdpComponentAdDisplayXMidBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static ViewPdpComponentAdDisplayXMidBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is false, root only provides layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static ViewPdpComponentAdDisplayXMidBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewPdpComponentAdDisplayXMidBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_ad_display_x_mid_banner, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static ViewPdpComponentAdDisplayXMidBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attachment.
        return ViewDataBinding.<ViewPdpComponentAdDisplayXMidBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_ad_display_x_mid_banner, null, false, component);
    }
    
	public static ViewPdpComponentAdDisplayXMidBannerBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewPdpComponentAdDisplayXMidBannerBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for this layout id on the view to this type.
		return (ViewPdpComponentAdDisplayXMidBannerBinding)bind(component, view, R.layout.view_pdp_component_ad_display_x_mid_banner);
	}
}

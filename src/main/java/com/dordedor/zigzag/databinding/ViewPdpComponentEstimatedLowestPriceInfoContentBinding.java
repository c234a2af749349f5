/*
 * Holds four views of the view_pdp_component_estimated_lowest_price_info_content layout: a
 * ZCheckBoxSmall, a LinearLayout container and two TextViews. It also provides static factories
 * that inflate the layout or bind an existing view. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ViewPdpComponentEstimatedLowestPriceInfoContentBinding extends ViewDataBinding {

    @NonNull
    
    public final com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall checkBox;
    @NonNull
    
    public final android.widget.LinearLayout container;
    @NonNull
    
    public final android.widget.TextView textView1;
    @NonNull
    
    public final android.widget.TextView textView2;


    protected ViewPdpComponentEstimatedLowestPriceInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall checkBox
            , android.widget.LinearLayout container
            , android.widget.TextView textView1
            , android.widget.TextView textView2
    ) {
        // Assigns the views by position, so a caller must pass checkBox, container, textView1 and
        // textView2 in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    // Methods
	@NonNull
	public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
		// The result has no parent and is not attached.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters and the caller adds the
		// view itself.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewPdpComponentEstimatedLowestPriceInfoContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_estimated_lowest_price_info_content, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean no parent layout parameters are applied.
        return ViewDataBinding.<ViewPdpComponentEstimatedLowestPriceInfoContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_estimated_lowest_price_info_content, null, false, component);
    }
    
	public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewPdpComponentEstimatedLowestPriceInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for this layout id on the view to this type.
		return (ViewPdpComponentEstimatedLowestPriceInfoContentBinding)bind(component, view, R.layout.view_pdp_component_estimated_lowest_price_info_content);
	}
}

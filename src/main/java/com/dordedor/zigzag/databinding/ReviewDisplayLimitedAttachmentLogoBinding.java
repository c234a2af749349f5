/*
 * Holds an ImageView and a TextView from the layout_review_display_limited_attachment_logo layout
 * and provides static factories to inflate that layout or bind an existing view. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewDisplayLimitedAttachmentLogoBinding extends ViewDataBinding {

    @NonNull
    
    public final android.widget.ImageView image;
    @NonNull
    
    public final android.widget.TextView textView;


    protected ReviewDisplayLimitedAttachmentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , android.widget.TextView textView
    ) {
        // Stores the views in parameter order: image first, then textView.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView = textView;
    }

    // Methods
	@NonNull
	public static ReviewDisplayLimitedAttachmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static ReviewDisplayLimitedAttachmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
		// shapes layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static ReviewDisplayLimitedAttachmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ReviewDisplayLimitedAttachmentLogoBinding>inflateInternal(inflater, R.layout.layout_review_display_limited_attachment_logo, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static ReviewDisplayLimitedAttachmentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean no parent layout parameters are applied to the inflated view.
        return ViewDataBinding.<ReviewDisplayLimitedAttachmentLogoBinding>inflateInternal(inflater, R.layout.layout_review_display_limited_attachment_logo, null, false, component);
    }
    
	public static ReviewDisplayLimitedAttachmentLogoBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ReviewDisplayLimitedAttachmentLogoBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for layout_review_display_limited_attachment_logo on the view to
		// this type.
		return (ReviewDisplayLimitedAttachmentLogoBinding)bind(component, view, R.layout.layout_review_display_limited_attachment_logo);
	}
}

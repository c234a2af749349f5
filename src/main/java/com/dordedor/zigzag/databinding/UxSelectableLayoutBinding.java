/*
 * Holds the image view and RecyclerView of the ux_selectable_layout layout and provides static
 * factories that inflate the layout or bind an existing view. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.ux_selectable_layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class UxSelectableLayoutBinding extends ViewDataBinding {

    @NonNull
    
    public final android.widget.ImageView image;
    @NonNull
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    protected UxSelectableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Stores the views by position, image before recyclerView, after the base class keeps the
        // root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
    }

    // Methods
	@NonNull
	public static UxSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static UxSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the new view is added to root; otherwise root only provides
		// layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static UxSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<UxSelectableLayoutBinding>inflateInternal(inflater, R.layout.ux_selectable_layout, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static UxSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null root, so no parent layout parameters apply.
        return ViewDataBinding.<UxSelectableLayoutBinding>inflateInternal(inflater, R.layout.ux_selectable_layout, null, false, component);
    }
    
	public static UxSelectableLayoutBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static UxSelectableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding for this layout id on the view to this type.
		return (UxSelectableLayoutBinding)bind(component, view, R.layout.ux_selectable_layout);
	}
}

/*
 * Declares the binding for the view_item_common_footer_error layout, which exposes no view fields,
 * only two bindable variables: an ItemClickHandler presenter and a CountModel. The setters are
 * abstract, so storing a value and any rebind depend on the concrete binding. The getters return
 * the protected fields, null until set. Static inflate and bind overloads use DataBindingUtil's
 * default component when none is given and end in inflateInternal or bind with this layout id.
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
import com.dordedor.zigzag.presentation.model.CountModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewItemCommonFooterErrorBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected ItemClickHandler mPresenter;
    @Bindable
    protected CountModel mModel;

    /**
     * Passes the root and field count to ViewDataBinding and stores no views of its own.
     */
    protected ViewItemCommonFooterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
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
     * Abstract; the concrete binding defines how a new model is stored and bound.
     */
    public abstract void setModel(@Nullable CountModel model);
    @Nullable
    public CountModel getModel() {
        // Returns the stored model, or null if none has been set.
        return mModel;
    }
    // Methods
	@NonNull
	public static ViewItemCommonFooterErrorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static ViewItemCommonFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static ViewItemCommonFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ViewItemCommonFooterErrorBinding>inflateInternal(inflater, R.layout.view_item_common_footer_error, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static ViewItemCommonFooterErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ViewItemCommonFooterErrorBinding>inflateInternal(inflater, R.layout.view_item_common_footer_error, null, false, component);
    }
    
	public static ViewItemCommonFooterErrorBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewItemCommonFooterErrorBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for view_item_common_footer_error on the view to this type.
		return (ViewItemCommonFooterErrorBinding)bind(component, view, R.layout.view_item_common_footer_error);
	}
}

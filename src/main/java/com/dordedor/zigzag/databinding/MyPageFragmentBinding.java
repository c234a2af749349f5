/*
 * Holds the container FrameLayout and the RecyclerView of the my_page_fragment layout and provides
 * static factories to inflate it or bind an existing view. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.my_page_fragment.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class MyPageFragmentBinding extends ViewDataBinding {

    @NonNull
    
    public final android.widget.FrameLayout container;
    @NonNull
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * Stores the two views by position: container first, then recyclerView.
     */
    protected MyPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    // Methods
	@NonNull
	public static MyPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static MyPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only provides layout parameters and the caller must add
		// the view itself.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static MyPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MyPageFragmentBinding>inflateInternal(inflater, R.layout.my_page_fragment, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static MyPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No root and no attachment, so no parent layout parameters are applied.
        return ViewDataBinding.<MyPageFragmentBinding>inflateInternal(inflater, R.layout.my_page_fragment, null, false, component);
    }
    
	public static MyPageFragmentBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the binding found for my_page_fragment being of this type.
		return (MyPageFragmentBinding)bind(component, view, R.layout.my_page_fragment);
	}
}

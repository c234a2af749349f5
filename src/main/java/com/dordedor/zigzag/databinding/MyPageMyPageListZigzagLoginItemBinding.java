/*
 * Declares the binding for the my_page_my_page_list_zigzag_login_item layout: two TextViews plus
 * two bindable variables, a click handler and a MyPageItem.LogInItem. The setters are abstract, so
 * the concrete binding decides how a new value is stored and rebound. The getters just return the
 * protected fields. Static inflate and bind overloads without a component use DataBindingUtil's
 * default component and route to the deprecated versions, which call inflateInternal or bind with
 * this layout id.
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
import com.dordedor.zigzag.presentation.model.MyPageItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyPageMyPageListZigzagLoginItemBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected ItemClickHandler mPresenter;
    /**
     * Holds the item last passed to setItem; getItem returns it unchanged and it may be null.
     */
    @Bindable
    protected MyPageItem.LogInItem mItem;

    @NonNull
    
    public final android.widget.TextView textView1;
    @NonNull
    
    public final android.widget.TextView textView2;


    protected MyPageMyPageListZigzagLoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView1
            , android.widget.TextView textView2
    ) {
        // Assigns textView1 and textView2 in parameter order after the base class has stored the
        // root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    // Field Setters & Getters
    public abstract void setPresenter(@Nullable ItemClickHandler presenter);
    /**
     * Returns the stored presenter, which stays null until setPresenter stores one.
     */
    @Nullable
    public ItemClickHandler getPresenter() {
        return mPresenter;
    }
    /**
     * The concrete binding implements this, so any rebinding after a change depends on that
     * implementation.
     */
    public abstract void setItem(@Nullable MyPageItem.LogInItem item);
    @Nullable
    public MyPageItem.LogInItem getItem() {
        return mItem;
    }
    // Methods
	@NonNull
	public static MyPageMyPageListZigzagLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static MyPageMyPageListZigzagLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static MyPageMyPageListZigzagLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MyPageMyPageListZigzagLoginItemBinding>inflateInternal(inflater, R.layout.my_page_my_page_list_zigzag_login_item, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static MyPageMyPageListZigzagLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters come from one.
        return ViewDataBinding.<MyPageMyPageListZigzagLoginItemBinding>inflateInternal(inflater, R.layout.my_page_my_page_list_zigzag_login_item, null, false, component);
    }
    
	public static MyPageMyPageListZigzagLoginItemBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyPageMyPageListZigzagLoginItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the binding found for this layout id on the view to this type.
		return (MyPageMyPageListZigzagLoginItemBinding)bind(component, view, R.layout.my_page_my_page_list_zigzag_login_item);
	}
}

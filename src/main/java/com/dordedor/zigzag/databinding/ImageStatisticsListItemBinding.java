/*
 * Holds nine TextView references for the image_statistics_list_item layout and provides static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result to this type. The class is abstract and only stores the views handed to its constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ImageStatisticsListItemBinding extends ViewDataBinding {

    @NonNull
    
    public final android.widget.TextView textView1;
    @NonNull
    
    public final android.widget.TextView textView2;
    @NonNull
    
    public final android.widget.TextView textView3;
    @NonNull
    
    public final android.widget.TextView textView4;
    @NonNull
    
    public final android.widget.TextView textView5;
    @NonNull
    
    public final android.widget.TextView textView6;
    @NonNull
    
    public final android.widget.TextView textView7;
    @NonNull
    
    public final android.widget.TextView textView8;
    @NonNull
    
    public final android.widget.TextView textView9;


    /**
     * Views are assigned strictly by position, so a caller must pass them as textView1 through
     * textView9 in that order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ImageStatisticsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView1
            , android.widget.TextView textView2
            , android.widget.TextView textView3
            , android.widget.TextView textView4
            , android.widget.TextView textView5
            , android.widget.TextView textView6
            , android.widget.TextView textView7
            , android.widget.TextView textView8
            , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    // Methods
	@NonNull
	public static ImageStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// The result has no parent and is not attached.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
 
    @NonNull
	public static ImageStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is false, root only supplies layout parameters; when it is true, the
		// inflated view is added to root.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
	@Deprecated
    public static ImageStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates image_statistics_list_item and returns its binding typed as
		// this class.
		return ViewDataBinding.<ImageStatisticsListItemBinding>inflateInternal(inflater, R.layout.image_statistics_list_item, root, attachToRoot, component);
	}

    @NonNull
	@Deprecated
	public static ImageStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ImageStatisticsListItemBinding>inflateInternal(inflater, R.layout.image_statistics_list_item, null, false, component);
    }
    
	public static ImageStatisticsListItemBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ImageStatisticsListItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Looks up the binding for this layout id on the given view and casts it to this type.
		return (ImageStatisticsListItemBinding)bind(component, view, R.layout.image_statistics_list_item);
	}
}

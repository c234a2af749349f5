/*
 * Declares the binding for the view_review_body_info_option_list layout, which exposes four views
 * as final fields and holds one bindable item of type ReviewListItem.BodyInfoOptionListItem. A
 * concrete subclass implements setItem and stores the item in the protected field that getItem
 * returns. The static inflate overloads all end in inflateInternal with this layout id, and bind
 * attaches to a view already inflated from it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;
import com.pelribex.design.z_components.container.chip.ZChipContainer;

public abstract class ReviewBodyInfoOptionListBinding2 extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is non-null because the layout
     * always contains the view.
     */
    @NonNull
    public final ZButtonPrimarySmall confirmButton;

    @NonNull
    public final FrameLayout optionContainer;

    @NonNull
    public final ZChipContainer chipContainer;

    @NonNull
    public final TextView titleView;

    /**
     * getItem returns this field as stored, null until something assigns it.
     */
    @Bindable
    protected ReviewListItem.BodyInfoOptionListItem item;

    /**
     * The views must be passed in the order confirmButton, optionContainer, chipContainer,
     * titleView, since each argument is assigned by position.
     */
    protected ReviewBodyInfoOptionListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ZButtonPrimarySmall confirmButton, FrameLayout optionContainer, ZChipContainer chipContainer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.optionContainer = optionContainer;
        this.chipContainer = chipContainer;
        this.titleView = titleView;
    }

    /**
     * The subclass stores the item and schedules the rebind that pushes it into the views.
     */
    public abstract void setItem(@Nullable ReviewListItem.BodyInfoOptionListItem item);

    @Nullable
    public ReviewListItem.BodyInfoOptionListItem getItem() {
        return item;
    }

    @NonNull
    public static ReviewBodyInfoOptionListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewBodyInfoOptionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewBodyInfoOptionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding that inflateInternal creates for this layout id to extend
        // this class.
        return ((ReviewBodyInfoOptionListBinding2)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_review_body_info_option_list, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ReviewBodyInfoOptionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ((ReviewBodyInfoOptionListBinding2)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_review_body_info_option_list, null, false, component));
    }

    /**
     * Use this when the view came from view_review_body_info_option_list but was not inflated
     * through this class.
     */
    public static ReviewBodyInfoOptionListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewBodyInfoOptionListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The layout id given to the protected bind decides which binding is created for the view.
        return ((ReviewBodyInfoOptionListBinding2)bind(component, view, R.layout.view_review_body_info_option_list));
    }
}

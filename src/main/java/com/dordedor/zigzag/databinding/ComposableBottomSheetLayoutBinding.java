/*
 * Wraps the composable_bottom_sheet_layout layout for the data binding library, holding its
 * ComposeView and ImageView and declaring no bound variables. Each bind overload resolves to
 * ViewDataBinding.bind and each inflate overload to inflateInternal with that layout id. The
 * overloads that take no component argument pass DataBindingUtil's default one, so callers
 * normally use those.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ComposableBottomSheetLayoutBinding extends ViewDataBinding {
    /**
     * Hosts Compose content inside this view-based layout; assigned once by the constructor.
     */
    @NonNull
    public final ComposeView composeView;
    /**
     * Image view of the layout, set alongside composeView and never reassigned.
     */
    @NonNull
    public final ImageView image;

    /**
     * The subclass passes the ComposeView first and the ImageView second, matching the two
     * assignments below.
     */
    protected ComposableBottomSheetLayoutBinding(Object bindingComponent, View view, int localFieldCount, ComposeView composeView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
        this.image = imageView;
    }

    /**
     * Accepts only a view inflated from composable_bottom_sheet_layout, since the library checks
     * the view against that layout id.
     */
    public static ComposableBottomSheetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposableBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComposableBottomSheetLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.composable_bottom_sheet_layout);
    }

    /**
     * Inflates without a parent, so the root stays unattached and its layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static ComposableBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only to build layout
     * params.
     */
    @NonNull
    public static ComposableBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComposableBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ComposableBottomSheetLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.composable_bottom_sheet_layout, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Equivalent to the four-argument inflate with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ComposableBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ComposableBottomSheetLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.composable_bottom_sheet_layout, null, false, bindingComponent);
    }
}

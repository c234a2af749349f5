/*
 * Abstract binding for the epick_upload_selected_product_bottom_item layout, despite the shorter
 * class name, carrying a bottom-item view model and a click presenter as bindable variables.
 * Subclasses implement both setters. The static inflate and bind helpers go through
 * ViewDataBinding with the default component unless one is given, and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view.EpickUploadSelectedProductBottomUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * This class holds all bindings from epick_upload_selected_product_bottom_item.xml
 */
public abstract class SelectedProductBottomItemBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field as it stands; the abstract setter is the way to change it.
     */
    @Bindable
    protected EpickUploadSelectedProductBottomUiModel mViewModel;
    @Bindable
    protected ItemClickHandler mPresenter;

    /**
     * Forwards the component, root and observable slot count to ViewDataBinding without further
     * work.
     */
    protected SelectedProductBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable EpickUploadSelectedProductBottomUiModel ViewModel);

    @Nullable
    public EpickUploadSelectedProductBottomUiModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable ItemClickHandler Presenter);

    @Nullable
    public ItemClickHandler getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static SelectedProductBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedProductBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SelectedProductBottomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_selected_product_bottom_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedProductBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectedProductBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned root itself.
        return (SelectedProductBottomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_selected_product_bottom_item, null, false, bindingComponent);
    }
    public static SelectedProductBottomItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectedProductBottomItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from epick_upload_selected_product_bottom_item, or the cast fails.
        return (SelectedProductBottomItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.epick_upload_selected_product_bottom_item);
    }
}

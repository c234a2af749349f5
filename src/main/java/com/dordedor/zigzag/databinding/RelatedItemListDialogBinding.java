/*
 * Declares the typed binding for the related-item list dialog layout. It holds references to that
 * layout's confirm button, content layout, divider, two icons and item RecyclerView, plus a
 * bindable view model. Subclasses implement setViewModel, and getViewModel returns the stored
 * field. The static inflate and bind methods build a binding for the related_item_list_dialog
 * layout through the library and cast it to this type; the overloads without a component use the
 * default one from DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public abstract class RelatedItemListDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.Button confirmButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final com.pelribex.design.z_components.divider.ZDividerHorizontal1 dividerCart;
    @androidx.annotation.NonNull
    public final android.widget.ImageView topIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bottomIcon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemList;
    // variables
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel viewModel;

    /**
     * The views arrive already located. The constructor only hands the root and local field count
     * to the base class and stores each view reference.
     */
    protected RelatedItemListDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.pelribex.design.z_components.divider.ZDividerHorizontal1 dividerCart
        , android.widget.ImageView topIcon
        , android.widget.ImageView bottomIcon
        , androidx.recyclerview.widget.RecyclerView rvItemList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.dividerCart = dividerCart;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.rvItemList = rvItemList;
    }
    /**
     * Abstract: the concrete binding decides how a new view model reaches the views. getViewModel
     * below simply returns the viewModel field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel ViewModel);
    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static RelatedItemListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RelatedItemListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        // When attachToRoot is true, the inflated view is added to root.
        return (RelatedItemListDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.related_item_list_dialog, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static RelatedItemListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RelatedItemListDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned detached from
        // any hierarchy.
        return (RelatedItemListDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.related_item_list_dialog, null, false, bindingComponent);
    }
    public static RelatedItemListDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RelatedItemListDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the given view.
        return (RelatedItemListDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.related_item_list_dialog);
    }
}

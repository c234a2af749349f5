/*
 * Abstract binding for the recent-browsed-goods dialog layout. It exposes the back button, empty
 * view, header image, list and toolbar as final fields, plus one bindable view model. The view
 * fields are fixed at construction, while the model can change later through setModel, which a
 * concrete subclass implements. Static inflate and bind factories create it for that layout, and
 * overloads without a component use the default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class RecentBrowsedGoodsDialogBinding extends ViewDataBinding {


    // variables.
    @Bindable protected RecentBrowsedGoodsViewModel mModel;

    // views.
    @NonNull public final ImageButton backButton;
    /**
     * Empty-state view for the dialog; these fields are set once in the constructor and never
     * reassigned.
     */
    @NonNull public final ZEmptyViewMedium emptyView;
    @NonNull public final ImageView headerImage;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final Toolbar toolbar;

    /**
     * A concrete subclass passes in views it has already mapped; this constructor only stores
     * them.
     */
    protected RecentBrowsedGoodsDialogBinding(Object bindingComponent, View rootView,
                                int localFieldCount
        , ImageButton backButton
        , ZEmptyViewMedium emptyView
        , ImageView headerImage
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    // getters.
    @Nullable
    public RecentBrowsedGoodsViewModel getModel() {
        // Returns whatever setModel last stored, or null before any call.
        return mModel;
    }

    // setters.
    public abstract void setModel(@Nullable RecentBrowsedGoodsViewModel model);

    /**
     * The scroll-to-top button (R.id.btScrollTop) of browser_recent_browsed_goods_dialog_fragment,
     * looked up in the bound root; the layout keeps it outside the generated fields.
     */
    @NonNull
    public ImageButton getBtScrollTop() {
        // The view is looked up on every call rather than cached in a field.
        return (ImageButton) getRoot().findViewById(R.id.btScrollTop);
    }

    /**
     * Inflates the dialog layout with no parent and no attachment.
     */
    @NonNull
    public static RecentBrowsedGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentBrowsedGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this binding.
        return (RecentBrowsedGoodsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_recent_browsed_goods_dialog_fragment,
                null, false, bindingComponent);
    }

    @NonNull
    public static RecentBrowsedGoodsDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument form using the default component.
        return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentBrowsedGoodsDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent true, the inflated root is added to viewGroup before it is returned.
        return (RecentBrowsedGoodsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_recent_browsed_goods_dialog_fragment,
                viewGroup, attachToParent, bindingComponent);
    }

    public static RecentBrowsedGoodsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentBrowsedGoodsDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of the dialog layout, or the cast fails.
        return (RecentBrowsedGoodsDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.browser_recent_browsed_goods_dialog_fragment);
    }

}

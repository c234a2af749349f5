/*
 * Abstract binding for the similar_shop_list_bottom_sheet_dialog layout. It holds four view
 * references and one bindable SimilarShopListBottomSheetUIModel whose setter a subclass must
 * implement. The static inflate and bind helpers all resolve against that layout id. The shorter
 * forms fill in DataBindingUtil's default component and delegate to the deprecated "With"
 * variants.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.shops.ViewUxShopsGroup;
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListBottomSheetUIModel;

public abstract class SimilarShopListBottomSheetBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;

    @androidx.annotation.NonNull
    public final ViewUxShopsGroup shopsGroup;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView shopsRecyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    /**
     * The field is protected so that the subclass setter can assign it. The getter returns it
     * unchanged and gives null until it is set.
     */
    @androidx.databinding.Bindable
    protected SimilarShopListBottomSheetUIModel similarShopViewModel;

    /**
     * Each view field is final and assigned once, from views that the subclass has already mapped.
     */
    protected SimilarShopListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , ViewUxShopsGroup shopsGroup
        , androidx.recyclerview.widget.RecyclerView shopsRecyclerView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.shopsGroup = shopsGroup;
        this.shopsRecyclerView = shopsRecyclerView;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static SimilarShopListBottomSheetBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The helper uses a null parent with attachToParent false, so the root comes back
        // unattached.
        return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SimilarShopListBottomSheetBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SimilarShopListBottomSheetBinding inflateDetachedWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast depends on this layout id resolving to a subclass of this binding.
        return (SimilarShopListBottomSheetBinding)inflateInternal(inflater, com.dordedor.zigzag.R.layout.similar_shop_list_bottom_sheet_dialog, null, false, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SimilarShopListBottomSheetBinding inflateAttachedWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (SimilarShopListBottomSheetBinding)inflateInternal(inflater, com.dordedor.zigzag.R.layout.similar_shop_list_bottom_sheet_dialog, parent, attachToParent, bindingComponent);
    }
    public static SimilarShopListBottomSheetBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from similar_shop_list_bottom_sheet_dialog, because
        // ViewDataBinding.bind picks the binding class by that layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimilarShopListBottomSheetBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (SimilarShopListBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.similar_shop_list_bottom_sheet_dialog);
    }
    public abstract void setSimilarShopViewModel(@androidx.annotation.Nullable SimilarShopListBottomSheetUIModel similarShopViewModel);
    @androidx.annotation.Nullable
    public SimilarShopListBottomSheetUIModel getSimilarShopViewModel() {
        return similarShopViewModel;
    }
}

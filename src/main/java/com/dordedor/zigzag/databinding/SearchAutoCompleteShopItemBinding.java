/*
 * Binds the layout search_auto_complete_shop_item and holds five views: a ZBadgeContainerView, a
 * ZAvatarView, two text views and a divider. It also has two bindable variables, an
 * ItemClickHandler in mProfile and a StoreHomeItemModel in mShop. A caller inflates or binds the
 * layout, then sets the variables through setProfile and setShop, which a concrete subclass
 * implements; the getters only read the fields back. The plain factories add DataBindingUtil's
 * default component and forward to the deprecated "With" factories, which give ViewDataBinding the
 * fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.StoreHomeItemModel;
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchAutoCompleteShopItemBinding extends ViewDataBinding {
    @NonNull
    public final ZBadgeContainerView badge;
    @NonNull
    public final ZAvatarView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subText;
    /**
     * Typed only as View, so only basic View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * Both bindable fields start null, and each getter returns only what was last stored in its
     * own field.
     */
    @Bindable
    protected ItemClickHandler mProfile;
    @Bindable
    protected StoreHomeItemModel mShop;

    /**
     * nameText and subText are both TextView, so their order in the call decides which field
     * points at which view.
     */
    protected SearchAutoCompleteShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZBadgeContainerView badge, ZAvatarView avatar, TextView nameText, TextView subText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subText = subText;
        this.divider = divider;
    }

    public abstract void setProfile(@Nullable ItemClickHandler profile);

    @Nullable
    public ItemClickHandler getProfile() {
        return mProfile;
    }

    public abstract void setShop(@Nullable StoreHomeItemModel shop);

    @Nullable
    public StoreHomeItemModel getShop() {
        return mShop;
    }

    @NonNull
    public static SearchAutoCompleteShopItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAutoCompleteShopItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view's layout_* attributes are not applied until the
        // view is added to a parent.
        return (SearchAutoCompleteShopItemBinding)ViewDataBinding.<SearchAutoCompleteShopItemBinding>inflateInternal(inflater, R.layout.search_auto_complete_shop_item, null, false, bindingComponent);
    }

    @NonNull
    public static SearchAutoCompleteShopItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAutoCompleteShopItemBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchAutoCompleteShopItemBinding)ViewDataBinding.<SearchAutoCompleteShopItemBinding>inflateInternal(inflater, R.layout.search_auto_complete_shop_item, root, attachToRoot, bindingComponent);
    }

    public static SearchAutoCompleteShopItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAutoCompleteShopItemBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds the binding over an existing view; that view should come from
        // search_auto_complete_shop_item, since the fixed layout id chooses the binding.
        return (SearchAutoCompleteShopItemBinding)ViewDataBinding.<SearchAutoCompleteShopItemBinding>bind(bindingComponent, view, R.layout.search_auto_complete_shop_item);
    }
}

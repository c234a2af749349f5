/*
 * Holds typed references to the views of the search_store_info_view layout, including two nested
 * bindings, plus four bindable model fields. The bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Each model has a getter
 * that reads its protected field and an abstract setter left to subclasses. Each model starts
 * null, and this class imposes no order on setting them.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.ShopUiModel;
import com.dordedor.zigzag.presentation.model.StoreInfo;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.pelribex.design.legacy.ui.badge.ZBadge;
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchStoreInfoViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZBadgeContainerView badgeContainer;

    @androidx.annotation.NonNull
    public final Barrier barrier;

    /**
     * Holds a ResultCallback, which getRatingModel returns unchanged.
     */
    @androidx.databinding.Bindable
    protected ResultCallback mRatingModel;

    @androidx.databinding.Bindable
    protected ShopUiModel mShopModel;

    @androidx.databinding.Bindable
    protected StoreInfo mStoreModel;

    /**
     * Holds an ItemClickHandler. setViewModel's parameter is named resultCallback but takes this
     * type.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler mViewModel;

    /**
     * Refers to the nested ShopTraitViewBinding given to the constructor, not to a model object.
     */
    @androidx.annotation.NonNull
    public final ShopTraitViewBinding bannerModel;

    @androidx.annotation.NonNull
    public final StoreBookmarkViewBinding bookmarkBinding;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;

    @androidx.annotation.NonNull
    public final FrameLayout logoContainer;

    @androidx.annotation.NonNull
    public final ZBadge primaryBadge;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ZBadge secondaryBadge;

    @androidx.annotation.NonNull
    public final StoryShopLogoView shopLogo;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Parameters are assigned by position and differ from field order. rootLayout is the fourth
     * view argument, after barrier and infoLayout. The two ZBadge arguments become primaryBadge
     * and then secondaryBadge, and the two TextView arguments become titleText and then
     * subtitleText. Swapping same-typed arguments compiles but binds the wrong views.
     */
    protected SearchStoreInfoViewBinding(Object obj, View view, int i11, ZBadgeContainerView zBadgeContainerView, Barrier barrier, LinearLayout linearLayout, ConstraintLayout constraintLayout, View view2, FrameLayout frameLayout, StoryShopLogoView storyShopLogoView, TextView textView, ZBadge zBadge, ZBadge zBadge2, TextView textView2, ShopTraitViewBinding shopTraitViewBinding, StoreBookmarkViewBinding storeBookmarkViewBinding) {
        super(obj, view, i11);
        this.badgeContainer = zBadgeContainerView;
        this.barrier = barrier;
        this.infoLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.logoContainer = frameLayout;
        this.shopLogo = storyShopLogoView;
        this.titleText = textView;
        this.primaryBadge = zBadge;
        this.secondaryBadge = zBadge2;
        this.subtitleText = textView2;
        this.bannerModel = shopTraitViewBinding;
        this.bookmarkBinding = storeBookmarkViewBinding;
    }

    public static SearchStoreInfoViewBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchStoreInfoViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a view inflated from search_store_info_view.
        return (SearchStoreInfoViewBinding) ViewDataBinding.bind(obj, view, R.layout.search_store_info_view);
    }

    @androidx.annotation.NonNull
    public static SearchStoreInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routes through the two-argument deprecated inflate, which uses a null parent and no
        // attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchStoreInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11, @androidx.annotation.Nullable Object obj) {
        // z11 decides whether the inflated root is attached to viewGroup.
        return (SearchStoreInfoViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_store_info_view, viewGroup, z11, obj);
    }

    @androidx.annotation.Nullable
    public ResultCallback getRatingModel() {
        return this.mRatingModel;
    }

    @androidx.annotation.Nullable
    public ShopUiModel getShopModel() {
        return this.mShopModel;
    }

    @androidx.annotation.Nullable
    public StoreInfo getStoreModel() {
        return this.mStoreModel;
    }

    @androidx.annotation.Nullable
    public ItemClickHandler getViewModel() {
        return this.mViewModel;
    }

    /**
     * This class keeps no dirty state of its own, so how a new model reaches the views depends on
     * the subclass's setter.
     */
    public abstract void setRatingModel(@androidx.annotation.Nullable ResultCallback ratingModel);

    public abstract void setShopModel(@androidx.annotation.Nullable ShopUiModel shopUiModel);

    public abstract void setStoreModel(@androidx.annotation.Nullable StoreInfo storeInfo);

    public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler resultCallback);

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchStoreInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With no parent, the root is returned detached and no parent layout params are applied.
        return (SearchStoreInfoViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_store_info_view, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static SearchStoreInfoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11) {
        // Supplies the default component to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z11, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

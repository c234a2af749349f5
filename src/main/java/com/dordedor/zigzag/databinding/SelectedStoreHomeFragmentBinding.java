/*
 * Declares the binding type for the selected store home screen. The layout holds a collapsing app
 * bar with toolbar, banner pager, store info block, two scrollable tab bars, a fragment container,
 * an error view, a compose view and an included floating button binding. Its one bindable variable
 * is the store home view model, set through an abstract setter. The protected constructor takes
 * every view in a fixed parameter order and stores each in a public final field. The static bind
 * and inflate overloads all resolve to the same layout id through ViewDataBinding, with the short
 * forms using the default binding component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.presentation.ui.store_home.selected.SelectedBannerViewPager;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge;

public abstract class SelectedStoreHomeFragmentBinding extends ViewDataBinding {

    /**
     * Last view model passed to setStoreHome, or null before that. The getter returns it
     * unchanged.
     */
    @Bindable
    protected StoreHomeViewModel storeHome;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Typed as ConstraintLayout despite the ll prefix, as is llTabCategory. The LinearLayouts here
     * are infoLayout, tabBar and dividerLayout.
     */
    @NonNull
    public final ConstraintLayout llFixedCategory;

    @NonNull
    public final SelectedBannerViewPager vBanner;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView ivAllCategory;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ReadMoreTextView moreDescription;

    @NonNull
    public final View vBackground;

    @NonNull
    public final ConstraintLayout llTabCategory;

    @NonNull
    public final ZEmptyViewMedium errorView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * This holds the binding of an included layout, not a view. It arrives as the second
     * constructor argument, and its own views are reached through it.
     */
    @NonNull
    public final WidgetShopOpenFloatingButtonBinding floatingButton;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final StoryShopLogoView shopLogoView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final TextView nameText;

    /**
     * tabs and secondaryTabs share a type. tabs is the eighth constructor argument and
     * secondaryTabs comes after the shop logo view, so swapping them still compiles but wires the
     * wrong bar.
     */
    @NonNull
    public final ZTextTabScrollableLarge tabs;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final ZTextTabScrollableLarge secondaryTabs;

    /**
     * The only ImageButton here. In the parameter list it sits between shareImage and
     * ivAllCategory, splitting the run of ImageView arguments.
     */
    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView wishIcon;

    @NonNull
    public final LinearLayout dividerLayout;

    @NonNull
    public final TextView shopInfoLink;

    /**
     * Arguments of the same type are told apart only by position, so reordering them compiles and
     * silently swaps fields.
     */
    protected SelectedStoreHomeFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, WidgetShopOpenFloatingButtonBinding widgetShopOpenFloatingButtonBinding, ConstraintLayout constraintLayout, CollapsingToolbarLayout collapsingToolbarLayout, ComposeView composeView, FragmentContainerView fragmentContainerView,
                                               ZEmptyViewMedium zEmptyViewMedium, ZTextTabScrollableLarge zTextTabScrollableLarge, ImageView imageView, ImageButton imageButton, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, StoryShopLogoView storyShopLogoView, ZTextTabScrollableLarge zTextTabScrollableLarge2, Toolbar toolbar,
                                               TextView textView, ReadMoreTextView readMoreTextView, TextView textView2, TextView textView3, View view2, SelectedBannerViewPager selectedBannerViewPager, LinearLayout linearLayout3, TextView textView4) {
        // localFieldCount and the root view stay with the superclass. Every other argument is
        // stored in a field below.
        super(obj, view, localFieldCount);
        this.appBar = appBarLayout;
        this.floatingButton = widgetShopOpenFloatingButtonBinding;
        this.clInfo = constraintLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainerView;
        this.errorView = zEmptyViewMedium;
        this.tabs = zTextTabScrollableLarge;
        // imageView through imageView7 map in order to share, ivAllCategory, wish, alarm, ivLogo, menu and
        // close.
        this.shareImage = imageView;
        this.searchButton = imageButton;
        this.ivAllCategory = imageView2;
        this.wishIcon = imageView3;
        this.alarmIcon = imageView4;
        this.ivLogo = imageView5;
        this.menuIcon = imageView6;
        this.closeIcon = imageView7;
        this.tabBar = linearLayout;
        // constraintLayout2 to constraintLayout4 map to llFixedCategory, llTabCategory and
        // bottomLayout; the first ConstraintLayout is clInfo.
        this.llFixedCategory = constraintLayout2;
        this.infoLayout = linearLayout2;
        this.llTabCategory = constraintLayout3;
        this.bottomLayout = constraintLayout4;
        this.shopLogoView = storyShopLogoView;
        this.secondaryTabs = zTextTabScrollableLarge2;
        this.toolbar = toolbar;
        // textView, textView2 and textView3 map to titleText, nameText and addressText.
        // moreDescription is the ReadMoreTextView between them.
        this.titleText = textView;
        this.moreDescription = readMoreTextView;
        this.nameText = textView2;
        this.addressText = textView3;
        // view2 is vBackground. The layout root is the separate view argument handed to super.
        this.vBackground = view2;
        this.vBanner = selectedBannerViewPager;
        // The last two open the shop info: the divider row and the link text.
        this.dividerLayout = linearLayout3;
        this.shopInfoLink = textView4;
    }

    public static SelectedStoreHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedStoreHomeFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view against the selected store home layout id and casts the resulting
        // binding to this type.
        return (SelectedStoreHomeFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.selected_store_home_fragment);
    }

    @NonNull
    public static SelectedStoreHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedStoreHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent and attach flag go through unchanged. With attachToParent false, the parent
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedStoreHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (SelectedStoreHomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selected_store_home_fragment, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static SelectedStoreHomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated root has no container layout parameters until the caller
        // adds it somewhere.
        return (SelectedStoreHomeFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selected_store_home_fragment, null, false, obj);
    }

    @Nullable
    public StoreHomeViewModel getStoreHome() {
        return this.storeHome;
    }

    /**
     * Abstract, so a concrete subclass stores the view model and decides what rebinding follows.
     */
    public abstract void setStoreHome(@Nullable StoreHomeViewModel storeHomeViewModel);
}

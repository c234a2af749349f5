/*
 * Declares the shared base for bindings of the store home shop info layout. It exposes the
 * layout's images, text views, rows, flow helper and shop logo, plus two bindable variables whose
 * setters a concrete subclass supplies. The static bind and inflate methods all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.store_home_shop_info_layout. Those without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.widget.StoryShopLogoView;

public abstract class StoreHomeShopInfoBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getShopInfo and null until a value is stored.
     */
    @Bindable
    protected ResultCallback shopInfo;

    @Bindable
    protected StoreHomeViewModel storeHomeViewModel;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ConstraintLayout shopInfoContainer;
    @NonNull
    public final Flow flow;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final StoryShopLogoView shopLogo;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView fifthImage;

    /**
     * Subclasses pass the views they mapped from the layout in this order, and localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected StoreHomeShopInfoBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImage, ConstraintLayout shopInfoContainer, Flow flow, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout firstRow, LinearLayout secondRow, StoryShopLogoView shopLogo, TextView firstText, TextView secondText, ImageView fifthImage) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.shopInfoContainer = shopInfoContainer;
        this.flow = flow;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.shopLogo = shopLogo;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fifthImage = fifthImage;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static StoreHomeShopInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view against store_home_shop_info_layout with the given
     * component.
     */
    @Deprecated
    public static StoreHomeShopInfoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StoreHomeShopInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.store_home_shop_info_layout);
    }

    @NonNull
    public static StoreHomeShopInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToParent false, the parent only supplies layout parameters and the
     * caller must add the root view itself.
     */
    @NonNull
    public static StoreHomeShopInfoBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreHomeShopInfoBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (StoreHomeShopInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_home_shop_info_layout, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the parent form with no parent and attachToParent false, so no parent layout
     * parameters are applied and the caller adds the root view.
     */
    @Deprecated
    @NonNull
    public static StoreHomeShopInfoBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (StoreHomeShopInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.store_home_shop_info_layout, null, false, bindingComponent);
    }

    @Nullable
    public ResultCallback getShopInfo() {
        return this.shopInfo;
    }

    @Nullable
    public StoreHomeViewModel getStoreHomeViewModel() {
        return this.storeHomeViewModel;
    }

    /**
     * Left to the concrete binding, which decides how a new value reaches the views.
     */
    public abstract void setShopInfo(@Nullable ResultCallback resultCallback);

    public abstract void setStoreHomeViewModel(@Nullable StoreHomeViewModel storeHomeViewModel);
}

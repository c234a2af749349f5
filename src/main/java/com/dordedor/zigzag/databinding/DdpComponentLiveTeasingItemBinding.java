/*
 * Gives typed, final references to the views of the ddp_component_live_teasing_item layout plus a
 * bindable LiveTeasingItem, in the androidx data binding style. An instance comes either from a
 * static bind call on a view that is already inflated or from an inflate call that builds the view
 * tree. Every path ends in the base class with the layout id and a binding component, and the
 * result is cast to this type. After that the caller hands data in through setViewModel, whose
 * body lives in a concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingItem;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitListView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

/**
 * Abstract because setViewModel has no body here, so only a subclass can be instantiated; the
 * static factories return that subclass typed as this class.
 */
public abstract class DdpComponentLiveTeasingItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final ZDividerHorizontal1 divider;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageDim;
    @NonNull
    public final DDPLiveTeasingBenefitListView benefitListView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvDiscountRate;
    @NonNull
    public final TextView tvProductName;
    @Bindable
    protected LiveTeasingItem viewModel;

    protected DdpComponentLiveTeasingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout contentLayout,
      ConstraintLayout productLayout, ZDividerHorizontal1 divider, FrameLayout imageContainer,
      ImageView ivProduct, ImageView ivImage, ImageView ivImageDim,
      DDPLiveTeasingBenefitListView benefitListView, TextView tvTitle, TextView tvSubtitle,
      TextView tvPrice, TextView tvDiscountRate, TextView tvProductName) {
        // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
        // observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.productLayout = productLayout;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.ivProduct = ivProduct;
        this.ivImage = ivImage;
        this.ivImageDim = ivImageDim;
        this.benefitListView = benefitListView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDiscountRate = tvDiscountRate;
        this.tvProductName = tvProductName;
    }

    public abstract void setViewModel(@Nullable LiveTeasingItem viewModel);

    @Nullable
    public LiveTeasingItem getViewModel() {
        // Returns whatever the field holds, which is null until a value has been assigned to it.
        return viewModel;
    }

    public static DdpComponentLiveTeasingItemBinding bind(@NonNull View view) {
        // Uses the app-wide default component from DataBindingUtil, which is null if none has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentLiveTeasingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The layout id lets the base class build the binding for this layout; the cast relies on
        // the view having been inflated from it.
        return (DdpComponentLiveTeasingItemBinding)bind(component, view, R.layout.ddp_component_live_teasing_item);
    }

    @NonNull
    public static DdpComponentLiveTeasingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdpComponentLiveTeasingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdpComponentLiveTeasingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DdpComponentLiveTeasingItemBinding)inflateInternal(inflater, R.layout.ddp_component_live_teasing_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DdpComponentLiveTeasingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (DdpComponentLiveTeasingItemBinding)inflateInternal(inflater, R.layout.ddp_component_live_teasing_item, null, false, component);
    }
}

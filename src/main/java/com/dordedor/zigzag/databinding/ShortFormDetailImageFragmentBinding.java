/*
 * Abstract binding for the short_form_detail_image_fragment layout. It holds nine view references,
 * one of which is a nested ProductSimpleHorizontalCardBinding, plus three bindable variables whose
 * setters a subclass must implement. Every static inflate and bind helper resolves against that
 * one layout id. The shorter forms fill in DataBindingUtil's default component and delegate to the
 * deprecated "With" variants.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.short_form.ShortFormController;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailImageUIModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelribex.design.ks_components.image.KSCircleImageView;

import actions.ActionMediator;

public abstract class ShortFormDetailImageFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * This is a nested binding rather than a View, so the views inside it are reached through its
     * own fields.
     */
    @androidx.annotation.NonNull
    public final ProductSimpleHorizontalCardBinding animationView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnailView;

    @androidx.annotation.NonNull
    public final KSCircleImageView avatarView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView badgeView;

    @androidx.annotation.NonNull
    public final LinearProgressIndicator progressIndicator;

    @androidx.annotation.NonNull
    public final android.widget.Space spacer;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    /**
     * The bindable fields are protected so that subclass setters can assign them. The getters
     * below return them unchanged and give null until they are assigned.
     */
    @androidx.databinding.Bindable
    protected actions.ActionMediator detailModel;

    @androidx.databinding.Bindable
    protected ShortFormDetailImageUIModel targetComponent;

    @androidx.databinding.Bindable
    protected ShortFormController viewModel;

    /**
     * The subclass passes in views it has already mapped, and each final field is assigned exactly
     * once here.
     */
    protected ShortFormDetailImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ProductSimpleHorizontalCardBinding animationView
        , android.widget.ImageView thumbnailView
        , KSCircleImageView avatarView
        , android.widget.ImageView badgeView
        , LinearProgressIndicator progressIndicator
        , android.widget.Space spacer
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.progressIndicator = progressIndicator;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @androidx.annotation.NonNull
    public static ShortFormDetailImageFragmentBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The helper goes through a null parent with attachToParent false, so the root comes back
        // unattached.
        return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ShortFormDetailImageFragmentBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null. attachToParent decides whether the inflated root is added to it.
        return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ShortFormDetailImageFragmentBinding inflateDetachedWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a subclass of this binding.
        return (ShortFormDetailImageFragmentBinding)inflateInternal(inflater, com.dordedor.zigzag.R.layout.short_form_detail_image_fragment, null, false, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ShortFormDetailImageFragmentBinding inflateAttachedWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ShortFormDetailImageFragmentBinding)inflateInternal(inflater, com.dordedor.zigzag.R.layout.short_form_detail_image_fragment, parent, attachToParent, bindingComponent);
    }
    public static ShortFormDetailImageFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from short_form_detail_image_fragment, because ViewDataBinding.bind
        // picks the binding class by that layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShortFormDetailImageFragmentBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ShortFormDetailImageFragmentBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.short_form_detail_image_fragment);
    }
    public abstract void setDetailModel(@androidx.annotation.Nullable actions.ActionMediator detailModel);
    @androidx.annotation.Nullable
    public actions.ActionMediator getDetailModel() {
        return detailModel;
    }
    public abstract void setTargetComponent(@androidx.annotation.Nullable ShortFormDetailImageUIModel targetComponent);
    @androidx.annotation.Nullable
    public ShortFormDetailImageUIModel getTargetComponent() {
        return targetComponent;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable ShortFormController viewModel);
    @androidx.annotation.Nullable
    public ShortFormController getViewModel() {
        return viewModel;
    }
}

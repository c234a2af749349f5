/*
 * Ties the brand chip layout to typed view references and two bindable variables, a presenter and
 * a brand model. The root ConstraintLayout, the avatar view and the name text are handed in once
 * by a subclass constructor and never change. Subclasses implement the two abstract setters, which
 * are the only writers of the protected fields that the getters return. The static inflate and
 * bind factories supply DataBindingUtil's default component and the fixed brand_chip_item layout
 * id to ViewDataBinding, which returns the binding for that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

public abstract class BrandChipItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ZAvatarView avatarView;

    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * These fields are written only by subclass setters. Until a setter runs, getPresenter and
     * getBrand return null.
     */
    @androidx.databinding.Bindable
    protected ActionMediator mPresenter;
    @androidx.databinding.Bindable
    protected BrandChipDefaultUIModel mBrand;

    /**
     * The three views arrive already resolved from the inflated hierarchy, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected BrandChipItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ConstraintLayout root, ZAvatarView avatarView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
        public abstract void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter);
    @androidx.annotation.Nullable
    public ActionMediator getPresenter() {
        return mPresenter;
    }
        public abstract void setBrand(@androidx.annotation.Nullable BrandChipDefaultUIModel Brand);
    @androidx.annotation.Nullable
    public BrandChipDefaultUIModel getBrand() {
        return mBrand;
    }
    /**
     * Inflates with no parent and without attaching, through the two-argument overload below.
     */
    @androidx.annotation.NonNull
    public static BrandChipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BrandChipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BrandChipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false still lends its layout parameters to the
        // inflated view, as LayoutInflater does.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.brand_chip_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BrandChipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.brand_chip_item, null, false, bindingComponent);
    }
    public static BrandChipItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrandChipItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in should be
        // the root of a brand_chip_item layout.
        return (BrandChipItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.brand_chip_item);
    }
}

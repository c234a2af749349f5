/*
 * Exposes the six views of the user body input screen and its UserBodyInputViewModel variable, and
 * supplies inflate and bind entry points for R.layout.user_body_input_content_fragment. The
 * constructor stores each view once in a public final field. setViewModel is abstract and left to
 * a subclass, while getViewModel returns the protected field, which is null until assigned.
 * Overloads without a component argument pass DataBindingUtil's default component, and every path
 * ends in inflateInternal or the base bind with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class UserBodyInputContentBinding extends ViewDataBinding {

    @NonNull
    public final ZButtonTertiaryGrayLarge secondaryButton;

    @NonNull
    public final ZButtonPrimaryLarge primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZEmptyViewMedium emptyView;

    @NonNull
    public final PinkMiniLoaderView loaderView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected UserBodyInputViewModel viewModel;

    /**
     * Parameters are assigned in order to final fields. The view types differ, so swapping two
     * arguments fails to compile, but a caller still has to follow this order.
     */
    protected UserBodyInputContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZButtonTertiaryGrayLarge secondaryButton, ZButtonPrimaryLarge primaryButton,
        ConstraintLayout rootLayout, ZEmptyViewMedium emptyView, PinkMiniLoaderView loaderView,
        RecyclerView recyclerView) {
        // _localFieldCount sets how many observable values the base class may watch for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserBodyInputViewModel viewModel);

    @Nullable
    public UserBodyInputViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserBodyInputContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBodyInputContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBodyInputContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this layout id.
        return (UserBodyInputContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_content_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserBodyInputContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserBodyInputContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_content_fragment, null, false, component);
    }

    public static UserBodyInputContentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBodyInputContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserBodyInputContentBinding)bind(component, view, R.layout.user_body_input_content_fragment);
    }
}

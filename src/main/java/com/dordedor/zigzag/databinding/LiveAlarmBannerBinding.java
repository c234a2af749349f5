/*
 * Abstract data-binding base for the live alarm banner item layout. It holds the button, list and
 * two text views found in that layout plus a bindable view model, and leaves storing and rebinding
 * the view model to a subclass. Every static inflate and bind helper ends in the deprecated
 * overloads that take a component. Those ask ViewDataBinding for the binding of this layout and
 * cast it to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner.DDPLiveAlarmBannerItemViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;

public abstract class LiveAlarmBannerBinding extends ViewDataBinding {
    @NonNull
    public final ZButtonPrimarySmall actionButton;
    /**
     * Read by the getter and written only through a subclass's setViewModel.
     */
    @Bindable
    protected DDPLiveAlarmBannerItemViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    @Nullable
    public DDPLiveAlarmBannerItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable DDPLiveAlarmBannerItemViewModel viewModel);

    /**
     * localFieldCount goes straight to the base class and sets how many observable slots it
     * tracks.
     */
    protected LiveAlarmBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ZButtonPrimarySmall actionButton, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static LiveAlarmBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveAlarmBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveAlarmBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created; the cast assumes that class extends
        // this one.
        return (LiveAlarmBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_alarm_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveAlarmBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout params and is not
        // attached to anything.
        return (LiveAlarmBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_alarm_banner, (ViewGroup) null, false, component);
    }

    public static LiveAlarmBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveAlarmBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding for an existing view by this layout id, and the
        // result is cast to this type.
        return (LiveAlarmBannerBinding) ViewDataBinding.bind(component, view, R.layout.ddp_item_live_alarm_banner);
    }
}

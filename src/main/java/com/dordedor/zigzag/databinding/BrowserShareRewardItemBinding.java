/*
 * Binds the browser_share_reward_item layout to three child views (a small text button, an image
 * and a label) and to two bindable values: a click handler and a reward model. You get an instance
 * in one of two ways: inflate the layout through an inflate overload, or wrap a view that already
 * exists with bind. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overload that takes one. Data goes in through the abstract setViewModel and
 * setItem, which a concrete subclass implements, and the getters read back the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel.RewardUiModel;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class BrowserShareRewardItemBinding extends ViewDataBinding {

    @NonNull
    public final ZTextButtonSmall button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @Bindable
    protected ItemClickHandler mViewModel;

    @Bindable
    protected RewardUiModel mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields. The three views are stored once in final fields and never replaced.
     */
    protected BrowserShareRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZTextButtonSmall button, ImageView image, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.label = label;
    }

    public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

    @Nullable
    public ItemClickHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable RewardUiModel item);

    @Nullable
    public RewardUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static BrowserShareRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was registered with DataBindingUtil, and it is
        // handed on unchanged to the deprecated overload that does the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserShareRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowserShareRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root
        // only supplies layout parameters, and the caller must add the returned root view itself.
        return ViewDataBinding.<BrowserShareRewardItemBinding>inflateInternal(inflater, R.layout.browser_share_reward_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BrowserShareRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<BrowserShareRewardItemBinding>inflateInternal(inflater, R.layout.browser_share_reward_item, null, false, component);
    }

    public static BrowserShareRewardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserShareRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here: the existing hierarchy is wrapped, so view must be the root of
        // browser_share_reward_item for the cast to hold.
        return (BrowserShareRewardItemBinding)ViewDataBinding.bind(component, view, R.layout.browser_share_reward_item);
    }
}

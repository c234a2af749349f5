/*
 * Declares the binding type for the short-form list video layout. It exposes ten views, among them
 * a StyledPlayerView, a cover image, a progress indicator and a comment list, plus three bindable
 * variables: itemModel, listener and viewModel. Subclasses implement the setters and write the
 * protected fields that the getters read back. The static factories either inflate the layout or
 * bind an already inflated view, all through the same layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListUIModel;
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelribex.design.ks_components.image.KSCircleImageView;

public abstract class ShortFormVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final KSCircleImageView avatarImage;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final Space spacer;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * A subclass must follow this parameter order when it passes views from its slot array. Each
     * reference is stored exactly as given.
     */
    protected ShortFormVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView coverImage,
                                    KSCircleImageView avatarImage,
                                    ImageView likeIcon,
                                    ImageView shareIcon,
                                    LinearProgressIndicator progressBar,
                                    RecyclerView commentList,
                                    Space spacer,
                                    StyledPlayerView playerView,
                                    TextView titleText,
                                    TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.progressBar = progressBar;
        this.commentList = commentList;
        this.spacer = spacer;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * A subclass implements the write. getItemModel only returns the field, so it stays null until
     * this setter has been called with a value.
     */
    public abstract void setItemModel(@Nullable ActionMediator itemModel);

    @Nullable
    public ActionMediator getItemModel() {
        return itemModel;
    }

    @Bindable
    protected ActionMediator itemModel;

    /**
     * Same contract as the other setters: the subclass writes the listener field that getListener
     * returns.
     */
    public abstract void setListener(@Nullable ShortFormListUIModel listener);

    @Nullable
    public ShortFormListUIModel getListener() {
        return listener;
    }

    @Bindable
    protected ShortFormListUIModel listener;

    public abstract void setViewModel(@Nullable ShortFormListViewModel viewModel);

    @Nullable
    public ShortFormListViewModel getViewModel() {
        return viewModel;
    }

    @Bindable
    protected ShortFormListViewModel viewModel;

    @NonNull
    public static ShortFormVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortFormVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShortFormVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding share this one layout id, so a binding from any factory here maps
        // the same ten views.
        return (ShortFormVideoBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.short_form_list_video_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShortFormVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a hierarchy.
        return (ShortFormVideoBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.short_form_list_video_fragment, null, false, bindingComponent);
    }

    public static ShortFormVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortFormVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ShortFormVideoBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.short_form_list_video_fragment);
    }
}

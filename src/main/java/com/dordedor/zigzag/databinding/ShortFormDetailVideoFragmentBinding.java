/*
 * Holds the views of a short-form video detail layout as final fields, among them an included
 * product-card binding, a player view and a progress indicator. It also declares three bindable
 * variables: a click handler, a video controller and a page UI model. Subclasses supply the
 * setters, and the getters here return the stored fields, which are null until set. Static inflate
 * and bind helpers create the binding for short_form_detail_video_fragment or attach it to an
 * existing view. When no component is passed, they use DataBindingUtil's default.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormController;
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailVideoUIModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShortFormDetailVideoFragmentBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout rather than a view, so its own views are reached
     * through its fields.
     */
    @NonNull
    public final ProductSimpleHorizontalCardBinding topBar;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final KSCircleImageView profileImage;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final Space spacer;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected ActionMediator clickHandler;

    @Bindable
    protected ShortFormController videoViewModel;

    @Bindable
    protected ShortFormDetailVideoUIModel pageViewModel;

    /**
     * The subclass passes the views in this exact order. Each one is stored once and never
     * reassigned.
     */
    protected ShortFormDetailVideoFragmentBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ProductSimpleHorizontalCardBinding topBar, ZEmptyViewMedium emptyView, ImageView thumbnail,
                                                  KSCircleImageView profileImage, ImageView playButton, ImageView muteButton,
                                                  LinearProgressIndicator progressBar, Space spacer, StyledPlayerView playerView, TextView titleText,
                                                  TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.emptyView = emptyView;
        this.thumbnail = thumbnail;
        this.profileImage = profileImage;
        this.playButton = playButton;
        this.muteButton = muteButton;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses implement this setter, and null is an accepted value.
     */
    public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

    public abstract void setVideoViewModel(@Nullable ShortFormController videoViewModel);

    public abstract void setPageViewModel(@Nullable ShortFormDetailVideoUIModel pageViewModel);

    @Nullable
    public ActionMediator getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public ShortFormController getVideoViewModel() {
        return videoViewModel;
    }

    @Nullable
    public ShortFormDetailVideoUIModel getPageViewModel() {
        return pageViewModel;
    }

    @NonNull
    public static ShortFormDetailVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShortFormDetailVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortFormDetailVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns its binding, which is cast to
        // this abstract type.
        return (ShortFormDetailVideoFragmentBinding) inflateInternal(inflater, R.layout.short_form_detail_video_fragment,
                                                              root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShortFormDetailVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return (ShortFormDetailVideoFragmentBinding) inflateInternal(inflater, R.layout.short_form_detail_video_fragment,
                                                              null, false, component);
    }

    public static ShortFormDetailVideoFragmentBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortFormDetailVideoFragmentBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Looks up the binding for this view using the layout id, then casts it to this type.
        return (ShortFormDetailVideoFragmentBinding) bind(component, view,
                                                            R.layout.short_form_detail_video_fragment);
    }
}

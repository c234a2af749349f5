/*
 * Declares the view references and the story variable of the story progress fragment layout, and
 * offers static entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.story_progress_fragment. The bind overloads cast
 * the binding the library returns for an existing view. setStory is left to a subclass; this class
 * only stores the views passed to its constructor and returns the story field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView;
import com.dordedor.zigzag.presentation.ui.story.StoryProgressViewModel;
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryCouponPreviewView;
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryRenderCanvasView;
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryTaggedProductView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.ShopLogoView;

/**
 * Abstract, so instances come only through inflate or bind, which return the subclass that the
 * library builds for this layout.
 */
public abstract class StoryProgressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final PinkMiniLoaderView loaderView;

    @NonNull
    public final StoryRenderCanvasView renderCanvas;

    @NonNull
    public final ShopLogoView shopLogo;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StoryCouponPreviewView couponPreview;

    @NonNull
    public final StoryProgressIndicatorView progressIndicator;

    @NonNull
    public final StoryTaggedProductView taggedProductView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Marked Bindable so the binding library knows about it. It stays null until assigned.
     */
    @Bindable
    protected StoryProgressViewModel story;

    /**
     * Each view argument is assigned once, in parameter order, to a final field. The three
     * ImageViews and the two TextViews share types, so an argument swapped among them would still
     * compile.
     */
    protected StoryProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, CardView cardView, FrameLayout frameLayout, ImageView imageView1,
        ImageView imageView2, ImageView imageView3, PinkMiniLoaderView loaderView,
        StoryRenderCanvasView renderCanvas, ShopLogoView shopLogo, ConstraintLayout contentLayout,
        StoryCouponPreviewView couponPreview, StoryProgressIndicatorView progressIndicator,
        StoryTaggedProductView taggedProductView, TextView titleText, TextView subtitleText) {
        // _localFieldCount tells the base class how many observable values may be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.loaderView = loaderView;
        this.renderCanvas = renderCanvas;
        this.shopLogo = shopLogo;
        this.contentLayout = contentLayout;
        this.couponPreview = couponPreview;
        this.progressIndicator = progressIndicator;
        this.taggedProductView = taggedProductView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setStory(@Nullable StoryProgressViewModel story);

    @Nullable
    public StoryProgressViewModel getStory() {
        return story;
    }

    @NonNull
    public static StoryProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
        // view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this layout id.
        return (StoryProgressFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_progress_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StoryProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent.
        return (StoryProgressFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_progress_fragment, null, false, component);
    }

    public static StoryProgressFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from story_progress_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryProgressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result.
        return (StoryProgressFragmentBinding)bind(component, view, R.layout.story_progress_fragment);
    }
}

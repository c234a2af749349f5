/*
 * Gives typed access to the views of the selected_short_slide_activity layout, plus one bindable
 * SelectedShortSlidePageViewModel. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and a cast to this type. Overloads lacking a component
 * argument use DataBindingUtil.getDefaultComponent(). The model is read through getSelectedModel
 * and written through the abstract setSelectedModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SelectedShortSlideActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    @androidx.annotation.NonNull
    public final ZEmptyViewMedium emptyView;

    /**
     * Null until a subclass's setSelectedModel stores a value, because this class never assigns
     * it.
     */
    @androidx.databinding.Bindable
    protected SelectedShortSlidePageViewModel mSelectedModel;

    @androidx.annotation.NonNull
    public final ViewPager2 pager;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * The views are stored in parameter order rootLayout, emptyView, backButton, toolbar, pager.
     * i11 is passed on as the count of observed local fields.
     */
    protected SelectedShortSlideActivityBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ZEmptyViewMedium zEmptyViewMedium, ImageButton imageButton, Toolbar toolbar, ViewPager2 viewPager2) {
        super(obj, view, i11);
        this.rootLayout = constraintLayout;
        this.emptyView = zEmptyViewMedium;
        this.backButton = imageButton;
        this.toolbar = toolbar;
        this.pager = viewPager2;
    }

    public static SelectedShortSlideActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedShortSlideActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes the view came from selected_short_slide_activity.
        return (SelectedShortSlideActivityBinding) ViewDataBinding.bind(obj, view, R.layout.selected_short_slide_activity);
    }

    @androidx.annotation.NonNull
    public static SelectedShortSlideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument deprecated inflate, which uses no parent and does not
        // attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectedShortSlideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11, @androidx.annotation.Nullable Object obj) {
        // z11 controls whether the new root is attached to viewGroup, and it is ignored when
        // viewGroup is null.
        return (SelectedShortSlideActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selected_short_slide_activity, viewGroup, z11, obj);
    }

    @androidx.annotation.Nullable
    public SelectedShortSlidePageViewModel getSelectedModel() {
        return this.mSelectedModel;
    }

    /**
     * Storing the model and any rebind it triggers are up to the implementing subclass.
     */
    public abstract void setSelectedModel(@androidx.annotation.Nullable SelectedShortSlidePageViewModel selectedShortSlidePageViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectedShortSlideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes null and false, so the root stays detached and parent layout params are not
        // applied.
        return (SelectedShortSlideActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.selected_short_slide_activity, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static SelectedShortSlideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z11, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

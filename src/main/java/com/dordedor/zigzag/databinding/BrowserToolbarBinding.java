/*
 * Holds typed references to the views of the browser toolbar layout: back, forward and reload
 * buttons, a progress bar, a title, a divider, the container, and a nested menu binding. It
 * creates them either by inflating that layout or by attaching to a view that was already inflated
 * from it. The overloads that take no binding component fill in DataBindingUtil's default and then
 * delegate to the deprecated overloads that take one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The class
 * is abstract, so the instance returned is a concrete subclass that the data binding library picks
 * for that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class BrowserToolbarBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final ImageButton forwardButton;
    @androidx.annotation.NonNull
    public final ImageButton reloadButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout toolbarLayout;
    @androidx.annotation.NonNull
    public final WidgetZpayCartButtonWrapperBinding menuBinding;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Receives every view already looked up from the layout. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected BrowserToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , ImageButton forwardButton
        , ImageButton reloadButton
        , ConstraintLayout toolbarLayout
        , WidgetZpayCartButtonWrapperBinding menuBinding
        , ProgressBar progressBar
        , TextView titleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.reloadButton = reloadButton;
        this.toolbarLayout = toolbarLayout;
        this.menuBinding = menuBinding;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static BrowserToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static BrowserToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the toolbar comes back detached. Its root
        // layout_ attributes are also not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.browser_browser_toolbar, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BrowserToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static BrowserToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root at once, which needs a
        // non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.browser_browser_toolbar, root, attachToRoot, bindingComponent);
    }

    public static BrowserToolbarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserToolbarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a view inflated from browser_browser_toolbar, because the
        // lookup is keyed by that layout id and the result is cast to this type.
        return (BrowserToolbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.browser_browser_toolbar);
    }
}

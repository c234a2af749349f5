/*
 * Binding base for the browser notice layout, holding a dot loader, a container, a message text
 * view and a dim background view. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.browser_browser_notice,
 * and the result is cast to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the four- or two-argument forms. The
 * constructor receives three of the views, and it looks up dimBackground by id under the root.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public abstract class BrowserNoticeBinding extends ViewDataBinding {

    @NonNull
    public final DotLoaderView loader;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView messageView;
    /**
     * The dim layer over the toolbar (@id/dimBackground); the overlay's hide animation hides it.
     */
    @NonNull
    public final View dimBackground;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected BrowserNoticeBinding(Object bindingComponent, View root, int localFieldCount, DotLoaderView loader, ConstraintLayout container, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
        this.container = container;
        this.messageView = messageView;
        // Found with findViewById on the root, not passed in by the caller, so the view can sit
        // anywhere below the root as long as it carries this id.
        this.dimBackground = root.findViewById(R.id.dimBackground);
    }

    @NonNull
    public static BrowserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BrowserNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_browser_notice, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BrowserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a hierarchy.
        return (BrowserNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_browser_notice, null, false, bindingComponent);
    }

    public static BrowserNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowserNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (BrowserNoticeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.browser_browser_notice);
    }
}

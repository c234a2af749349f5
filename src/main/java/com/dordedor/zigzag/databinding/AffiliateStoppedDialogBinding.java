/*
 * Abstract data binding for the dialog_affiliate_stopped layout that exposes its primary button,
 * close button, title and description views as final fields. Callers get an instance from one of
 * the inflate overloads, or from bind on a view that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and a concrete
 * subclass supplies the four views through the protected constructor. No bindable variables are
 * declared here, so the class only carries view references.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class AffiliateStoppedDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium primaryButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * Receives views the concrete subclass has already located; _localFieldCount goes straight to
     * ViewDataBinding as the number of observable slots that subclass tracks.
     */
    protected AffiliateStoppedDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium primaryButton
        , android.widget.ImageButton closeButton
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static AffiliateStoppedDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves the default DataBindingComponent so callers need not pass one; the deprecated
        // overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AffiliateStoppedDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AffiliateStoppedDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_affiliate_stopped, root, attachToRoot, component);
    }

    @NonNull
    public static AffiliateStoppedDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AffiliateStoppedDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (AffiliateStoppedDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_affiliate_stopped, null, false, component);
    }

    public static AffiliateStoppedDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AffiliateStoppedDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from dialog_affiliate_stopped instead of inflating a
        // new one.
        return (AffiliateStoppedDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_affiliate_stopped);
    }
}

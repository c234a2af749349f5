/*
 * Abstract binding for the epick_upload_completion_fragment layout, exposing its LinearLayout
 * container and one bindable upload view model. Callers get an instance through the inflate or
 * bind factories, which all pass the same layout id to the data binding base class, and that base
 * class returns the concrete subclass. The subclass fills the container field in its constructor
 * and implements setUploadViewModel. getUploadViewModel only reads mUploadViewModel back, so it
 * returns null until a subclass stores a value there.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;

public abstract class EpickUploadCompletionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected EPickUploadViewModel mUploadViewModel;
    protected EpickUploadCompletionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and when the views
     * rebind; null is accepted.
     */
    public abstract void setUploadViewModel(@Nullable EPickUploadViewModel uploadViewModel);

    @Nullable
    public EPickUploadViewModel getUploadViewModel() {
        return mUploadViewModel;
    }

    /**
     * Uses the default binding component; all four inflate overloads end in inflateInternal with
     * the same layout id.
     */
    @NonNull
    public static EpickUploadCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpickUploadCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpickUploadCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning an EpickUploadCompletionFragmentBinding for this
        // layout id.
        return (EpickUploadCompletionFragmentBinding)inflateInternal(inflater, R.layout.epick_upload_completion_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EpickUploadCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EpickUploadCompletionFragmentBinding)inflateInternal(inflater, R.layout.epick_upload_completion_fragment, null, false, component);
    }

    /**
     * Expects a view that was inflated from epick_upload_completion_fragment.
     */
    public static EpickUploadCompletionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpickUploadCompletionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpickUploadCompletionFragmentBinding)bind(component, view, R.layout.epick_upload_completion_fragment);
    }
}

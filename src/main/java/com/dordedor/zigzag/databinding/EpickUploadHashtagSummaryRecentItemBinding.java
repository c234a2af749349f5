/*
 * Abstract binding for the epick_upload_hashtag_summary_recent_item layout, holding a presenter
 * and a view model as bindable variables whose setters a subclass supplies. Static factories
 * either inflate the layout or attach to an existing view through ViewDataBinding, then cast the
 * result to this type. The short overloads fill in the default binding component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecentUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * This class holds all bindings from epick_upload_hashtag_summary_recent_item.xml
 */
public abstract class EpickUploadHashtagSummaryRecentItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemClickHandler mPresenter;
    @Bindable
    protected EPickUploadHashtagSummaryRecentUIModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks, handed
     * straight to ViewDataBinding.
     */
    protected EpickUploadHashtagSummaryRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so how a new presenter reaches the views is up to the concrete binding.
     */
    public abstract void setPresenter(@Nullable ItemClickHandler Presenter);

    @Nullable
    public ItemClickHandler getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable EPickUploadHashtagSummaryRecentUIModel ViewModel);

    @Nullable
    public EPickUploadHashtagSummaryRecentUIModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EpickUploadHashtagSummaryRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpickUploadHashtagSummaryRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource produces a binding of this type.
        return (EpickUploadHashtagSummaryRecentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_recent_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpickUploadHashtagSummaryRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpickUploadHashtagSummaryRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root gets no layout params from a parent and
        // is returned detached.
        return (EpickUploadHashtagSummaryRecentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_recent_item, null, false, bindingComponent);
    }
    public static EpickUploadHashtagSummaryRecentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpickUploadHashtagSummaryRecentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already come from this layout; bind wraps it rather than inflating anew.
        return (EpickUploadHashtagSummaryRecentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.epick_upload_hashtag_summary_recent_item);
    }
}

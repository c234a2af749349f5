/*
 * Binds one review-writing item that shows body profile data. It exposes a
 * ReviewWritingBodyProfileContentView and two text views for height and weight. Its data arrives
 * as a ReviewWritingBodyProfileUIModel in the bindable viewModel field. Instances come from the
 * bind or inflate factories, which pass R.layout.review_writing_renewal_item_body_profile to
 * ViewDataBinding and cast the result. Callers supply the model through the abstract setViewModel
 * and read it back with getViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.body_profile.ReviewWritingBodyProfileContentView;
import ai.write.ReviewWritingBodyProfileUIModel;

public abstract class ReviewWritingBodyProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final ReviewWritingBodyProfileContentView contentView;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView weightText;

    /**
     * Bindable and nullable. It holds the model last given to setViewModel and stays null before
     * the first call.
     */
    @Bindable
    protected ReviewWritingBodyProfileUIModel viewModel;

    /**
     * heightText and weightText are both TextViews. Exchanging those two arguments would still
     * compile but show each value in the other's view, so keep the parameter order matched to the
     * assignments.
     */
    protected ReviewWritingBodyProfileItemBinding(Object obj, View view, int localFieldCount, ReviewWritingBodyProfileContentView reviewWritingBodyProfileContentView, TextView heightText, TextView weightText) {
        super(obj, view, localFieldCount);
        this.contentView = reviewWritingBodyProfileContentView;
        this.heightText = heightText;
        this.weightText = weightText;
    }

    public static ReviewWritingBodyProfileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewWritingBodyProfileItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view having been inflated from the body profile item layout.
        return (ReviewWritingBodyProfileItemBinding) ViewDataBinding.bind(obj, view, R.layout.review_writing_renewal_item_body_profile);
    }

    @NonNull
    public static ReviewWritingBodyProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewWritingBodyProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout parameters and the item root
        // is returned unattached.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewWritingBodyProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ReviewWritingBodyProfileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_writing_renewal_item_body_profile, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static ReviewWritingBodyProfileItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams
        // until it is added to a container.
        return (ReviewWritingBodyProfileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_writing_renewal_item_body_profile, null, false, obj);
    }

    @Nullable
    public ReviewWritingBodyProfileUIModel getViewModel() {
        return this.viewModel;
    }

    /**
     * A subclass supplies this method. Null is allowed, and getViewModel returns only what this
     * method last stored.
     */
    public abstract void setViewModel(@Nullable ReviewWritingBodyProfileUIModel reviewWritingBodyProfileUIModel);
}

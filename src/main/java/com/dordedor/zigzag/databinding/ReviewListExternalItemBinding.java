/*
 * Gives typed access to the ten views of an external review list item, among them an attachment
 * view, a rating view and a read-more content text. It also holds bindable presenter and
 * ExternalReviewItem variables. The views come in once through the subclass constructor and stay
 * fixed. A subclass implements setPresenter and setReview, the only writers of the fields the
 * getters return. Static inflate and bind methods use the review_list_external_item layout id and
 * default to DataBindingUtil's component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class ReviewListExternalItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ReviewAttachmentView attachments;

    /**
     * This field is separate from the _root argument handed to ViewDataBinding, and the
     * constructor stores both without comparing them.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ZDividerVertical1 divider;

    @androidx.annotation.NonNull
    public final ReviewRatingView ratingView;

    @androidx.annotation.NonNull
    public final ReadMoreTextView contentText;

    @androidx.annotation.NonNull
    public final TextView dateText;

    @androidx.annotation.NonNull
    public final TextView authorText;

    @androidx.annotation.NonNull
    public final TextView optionText;

    @androidx.annotation.NonNull
    public final TextView helpfulCountText;

    /**
     * A plain View, unlike the ZDividerVertical1 divider above.
     */
    @androidx.annotation.NonNull
    public final View separator;

    /**
     * Null until the subclass setters store values, and the getters return them unchanged.
     */
    @androidx.databinding.Bindable
    protected ActionMediator mPresenter;
    @androidx.databinding.Bindable
    protected ExternalReviewItem mReview;

    /**
     * The ten view references are stored exactly as given. All of them are declared non-null.
     */
    protected ReviewListExternalItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ReviewAttachmentView attachments, ConstraintLayout root, ZDividerVertical1 divider, ReviewRatingView ratingView
        , ReadMoreTextView contentText, TextView dateText, TextView authorText, TextView optionText
        , TextView helpfulCountText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachments = attachments;
        this.root = root;
        this.divider = divider;
        this.ratingView = ratingView;
        this.contentText = contentText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.optionText = optionText;
        this.helpfulCountText = helpfulCountText;
        this.separator = separator;
    }
        public abstract void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter);
    @androidx.annotation.Nullable
    public ActionMediator getPresenter() {
        return mPresenter;
    }
        /**
         * The review is typed as ReviewListItem.ExternalReviewItem, so other list item kinds
         * cannot be bound through this setter.
         */
        public abstract void setReview(@androidx.annotation.Nullable ExternalReviewItem Review);
    @androidx.annotation.Nullable
    public ExternalReviewItem getReview() {
        return mReview;
    }
    @androidx.annotation.NonNull
    public static ReviewListExternalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent and returns the new
        // binding.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReviewListExternalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the parent and attach behaviour while keeping the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewListExternalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_list_external_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewListExternalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates review_list_external_item and returns its binding, typed here
        // by the method's return type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_list_external_item, null, false, bindingComponent);
    }
    public static ReviewListExternalItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewListExternalItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view, and the cast expects that view to come from
        // review_list_external_item.
        return (ReviewListExternalItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_external_item);
    }
}

/*
 * Abstract binding for a review list item row, holding the views of the review_list_item layout.
 * These include an attachment view, a rating view, badges, text views and a read-more content
 * view. Two nested bindings of included layouts are exposed as fields, along with a ViewStubProxy
 * for a part that is inflated later. The row carries a click handler and a
 * ReviewListItem.ReviewItem model; a concrete subclass implements both setters. Static factories
 * inflate or bind the layout, with the no-component overloads delegating to the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemBinding2 extends ViewDataBinding {


    // variables.
    @Bindable protected ItemClickHandler mListener;
    @Bindable protected ReviewListItem.ReviewItem mModel;

    // views.
    @NonNull public final ReviewAttachmentView attachmentView;
    /**
     * A child binding for an included layout, so its own views are reached through this object
     * rather than as fields here.
     */
    @NonNull public final ReviewListOptionInfoLayoutBinding shopInfoLayout;
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Vertical divider component, distinct from the plain dividerLine view further down.
     */
    @NonNull public final ZDividerVertical1 divider;
    @NonNull public final KSCircleImageView profileImage;
    @NonNull public final ImageView imageView1;
    @NonNull public final ImageView imageView2;
    @NonNull public final ReviewRatingView ratingView;
    @NonNull public final Space spacer;
    /**
     * A proxy for a ViewStub; the view it stands for exists only after the stub has been inflated,
     * so code that uses it has to check that first.
     */
    @NonNull public final ViewStubProxy viewStub;
    @NonNull public final ZTextBadgeMedium badge1;
    @NonNull public final TextView textView1;
    @NonNull public final ZTextBadgeMedium badge2;
    /**
     * Review text view that expands long contents through its read-more behaviour.
     */
    @NonNull public final ReadMoreTextView contentsView;
    @NonNull public final TextView textView2;
    @NonNull public final TextView textView3;
    @NonNull public final TextView textView4;
    @NonNull public final TextView textView5;
    @NonNull public final TextView textView6;
    @NonNull public final TextView textView7;
    @NonNull public final View dividerLine;
    /**
     * A second child binding for an included layout, reached through this object in the same way
     * as shopInfoLayout.
     */
    @NonNull public final ReviewListLikeItemBinding reviewStatusLayout;

    /**
     * The argument order must match the order the concrete subclass uses when it passes its mapped
     * views; swapping two views of the same type would not be caught by the compiler.
     */
    protected ReviewListItemBinding2(Object bindingComponent, View rootView,
                                int localFieldCount
        , ReviewAttachmentView attachmentView
        , ReviewListOptionInfoLayoutBinding shopInfoLayout
        , ConstraintLayout rootLayout
        , ZDividerVertical1 divider
        , KSCircleImageView profileImage
        , ImageView imageView1
        , ImageView imageView2
        , ReviewRatingView ratingView
        , Space spacer
        , ViewStubProxy viewStub
        , ZTextBadgeMedium badge1
        , TextView textView1
        , ZTextBadgeMedium badge2
        , ReadMoreTextView contentsView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , View dividerLine
        , ReviewListLikeItemBinding reviewStatusLayout
    ) {
        // The superclass receives the local field count, and the fields are then assigned one to
        // one from the arguments.
        super(bindingComponent, rootView, localFieldCount);
        this.attachmentView = attachmentView;
        this.shopInfoLayout = shopInfoLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.profileImage = profileImage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.ratingView = ratingView;
        this.spacer = spacer;
        this.viewStub = viewStub;
        this.badge1 = badge1;
        this.textView1 = textView1;
        this.badge2 = badge2;
        this.contentsView = contentsView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.dividerLine = dividerLine;
        this.reviewStatusLayout = reviewStatusLayout;
    }

    // getters.
    @Nullable
    public ItemClickHandler getListener() {
        // Returns the handler last set, or null before setListener runs.
        return mListener;
    }

    @Nullable
    public ReviewListItem.ReviewItem getModel() {
        // Returns the review item last set, or null.
        return mModel;
    }

    // setters.
    public abstract void setListener(@Nullable ItemClickHandler listener);
    /**
     * Both setters are abstract; a concrete subclass decides how a new value reaches the views.
     */
    public abstract void setModel(@Nullable ReviewListItem.ReviewItem model);

    @NonNull
    public static ReviewListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller is responsible for attaching the row.
        return (ReviewListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item, null, false,
                bindingComponent);
    }

    @NonNull
    public static ReviewListItemBinding2 inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemBinding2 inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent true, the row is added to viewGroup at once.
        return (ReviewListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item, viewGroup, attachToParent, bindingComponent);
    }

    public static ReviewListItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to be the root of review_list_item for the cast to succeed.
        return (ReviewListItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item);
    }

}

/*
 * Gives typed access to the review_list_item_photo_abuse_item layout: two image views, a text
 * label and one bindable abuse UI model. The static bind and inflate overloads pass that layout id
 * to ViewDataBinding and cast the result to this type, relying on the library to build the
 * concrete subclass. That subclass must implement setPhotoAbuseItem, and getPhotoAbuseItem reads
 * the stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem.ReviewPhotoListAbuseUIModel;

public abstract class ReviewListItemPhotoAbuseItemBinding extends ViewDataBinding {
    /**
     * First image view of the layout; set once in the constructor.
     */
    @NonNull
    public final ImageView firstImage;
    /**
     * Text label of the layout; the constructor assigns it last, after both images.
     */
    @NonNull
    public final TextView label;
    /**
     * Abuse UI model variable; null until setPhotoAbuseItem runs.
     */
    @Bindable
    protected ReviewPhotoListAbuseUIModel photoAbuseItem;
    /**
     * Second image view; its field sits after the others, but in the constructor it follows
     * firstImage.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * View arguments arrive as firstImage, secondImage, label, an order unlike the field
     * declarations above, so the subclass must pass them in this exact order.
     */
    protected ReviewListItemPhotoAbuseItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImage, ImageView secondImage, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }

    /**
     * Uses the default component; only a view from review_list_item_photo_abuse_item is accepted.
     */
    public static ReviewListItemPhotoAbuseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemPhotoAbuseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReviewListItemPhotoAbuseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_photo_abuse_item);
    }

    /**
     * No parent: the root is left detached and its layout_ attributes are not resolved.
     */
    @NonNull
    public static ReviewListItemPhotoAbuseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout params.
     */
    @NonNull
    public static ReviewListItemPhotoAbuseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemPhotoAbuseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ReviewListItemPhotoAbuseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_photo_abuse_item, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Shortcut for a null parent and attachToParent false.
     */
    @Deprecated
    @NonNull
    public static ReviewListItemPhotoAbuseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ReviewListItemPhotoAbuseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_photo_abuse_item, null, false, bindingComponent);
    }

    @Nullable
    public ReviewPhotoListAbuseUIModel getPhotoAbuseItem() {
        return this.photoAbuseItem;
    }

    /**
     * Abstract; the concrete binding subclass decides how the model is stored and applied to the
     * images and label.
     */
    public abstract void setPhotoAbuseItem(@Nullable ReviewPhotoListAbuseUIModel reviewPhotoListAbuseUIModel);
}

/*
 * Gives typed access to the views of the my_review_available_order_item layout and holds two
 * bindable variables: an ItemClickHandler and a reviewable order item model. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with that one layout id, so the
 * overloads differ only in parent, attach flag and binding component. The view fields are final
 * and set once in the constructor. The two variables change only through abstract setters, so
 * storing a new value and refreshing the views is left to a concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;
import com.dordedor.zigzag.presentation.ui.review.my_review.widget.ZTextBadgeContainer;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewWritingButtonTooltip;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyReviewAvailableOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ZTextBadgeContainer badgeContainer;

    @NonNull
    public final ZButtonPrimaryMedium writeButton;

    /**
     * This is an included layout's own binding rather than a View, so its inner views are reached
     * through its fields.
     */
    @NonNull
    public final ReviewHorizontalProductCardBinding infoLayout;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ReviewRatingView ratingView;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final ReviewWritingButtonTooltip writeTooltip;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceText;

    /**
     * It is protected so the concrete subclass's setItem can assign it, and it is read back
     * through getItem; it stays null until a value is set.
     */
    @Bindable
    protected ItemClickHandler item;

    @Bindable
    protected MyReviewAvailableUiModel.ReviewableOrderItemUiModel reviewState;

    /**
     * The constructor only wires fields. _localFieldCount is the number of observable slots the
     * base class reserves for this binding, and the views arrive already found in the inflated
     * tree.
     */
    protected MyReviewAvailableOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ZTextBadgeContainer badgeContainer, ZButtonPrimaryMedium writeButton,
            ReviewHorizontalProductCardBinding infoLayout, Guideline startGuideline, Guideline endGuideline,
            ReviewRatingView ratingView, Space topSpace, Space bottomSpace, ReviewWritingButtonTooltip writeTooltip,
            TextView titleText, TextView subtitleText, TextView tagText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.badgeContainer = badgeContainer;
        this.writeButton = writeButton;
        this.infoLayout = infoLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.ratingView = ratingView;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.writeTooltip = writeTooltip;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.priceText = priceText;
    }

    @NonNull
    public static MyReviewAvailableOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default binding component and no parent, so the returned root view is not
        // attached and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyReviewAvailableOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, which suits a parent such as
        // a RecyclerView that adds the child itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyReviewAvailableOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here with the fixed layout id, which is why the result can be
        // typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_order_item, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static MyReviewAvailableOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This matches the four-argument form with no parent and no attach, so the root view gets
        // no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_order_item, null, false,
                component);
    }

    public static MyReviewAvailableOrderItemBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyReviewAvailableOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from my_review_available_order_item, because
        // bind looks up the binding class by that layout id.
        return (MyReviewAvailableOrderItemBinding) bind(component, view, R.layout.my_review_available_order_item);
    }

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    /**
     * The setter is abstract, so keeping the value and scheduling a rebind is up to the concrete
     * binding class.
     */
    public abstract void setItem(@Nullable ItemClickHandler item);

    @Nullable
    public MyReviewAvailableUiModel.ReviewableOrderItemUiModel getReviewState() {
        return reviewState;
    }

    /**
     * Like setItem, this is abstract and has no behaviour of its own here.
     */
    public abstract void setReviewState(@Nullable MyReviewAvailableUiModel.ReviewableOrderItemUiModel reviewState);
}

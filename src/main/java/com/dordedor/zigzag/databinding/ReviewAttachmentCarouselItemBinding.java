/*
 * Binds the review_list_item_attachment_carousel layout and exposes its single
 * ReviewAttachmentCarouselView, with no bindable variables. The bind overloads pass the view and
 * that layout id to ViewDataBinding.bind, and the inflate overloads pass the inflater and the same
 * id to inflateInternal. Overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentCarouselView;

public abstract class ReviewAttachmentCarouselItemBinding extends ViewDataBinding {
    /**
     * Carousel view from the layout, set once by the constructor; callers configure it directly
     * because no variable feeds it.
     */
    @NonNull
    public final ReviewAttachmentCarouselView carousel;

    /**
     * Only one view reference is passed in, which the constructor stores as carousel.
     */
    protected ReviewAttachmentCarouselItemBinding(Object bindingComponent, View view, int localFieldCount, ReviewAttachmentCarouselView reviewAttachmentCarouselView) {
        super(bindingComponent, view, localFieldCount);
        this.carousel = reviewAttachmentCarouselView;
    }

    /**
     * The view must come from review_list_item_attachment_carousel, the layout id checked here,
     * not one derived from the class name.
     */
    public static ReviewAttachmentCarouselItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewAttachmentCarouselItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReviewAttachmentCarouselItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_attachment_carousel);
    }

    /**
     * No parent is given, so the root is not attached and its layout_ attributes are not applied
     * against a container.
     */
    @NonNull
    public static ReviewAttachmentCarouselItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false only borrows viewGroup's layout
     * params.
     */
    @NonNull
    public static ReviewAttachmentCarouselItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewAttachmentCarouselItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ReviewAttachmentCarouselItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_attachment_carousel, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the four-argument inflate called with a null parent and attachToParent false.
     */
    @Deprecated
    @NonNull
    public static ReviewAttachmentCarouselItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ReviewAttachmentCarouselItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_attachment_carousel, null, false, bindingComponent);
    }
}

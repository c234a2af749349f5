/*
 * Binds the review_list_item_photo layout to code, exposing its ReviewPhotoGridView and two
 * bindable values, an ItemClickHandler and a ReviewListItem.Photo named review. It can be created
 * by inflating the layout through inflateView or by wrapping an existing root through bindView,
 * and both routes reach ViewDataBinding with this layout's id. Values go in through abstract
 * setters that a concrete subclass supplies and come out through getters over the protected
 * fields.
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
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ReviewPhotoGridView photoGrid;

    @Bindable
    protected ItemClickHandler item;
    /**
     * The Photo type is written with its full package path here, in the setter and in the getter,
     * so all three must change together if the model moves.
     */
    @Bindable
    protected com.dordedor.zigzag.presentation.model.ReviewListItem.Photo review;

    protected ReviewListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewPhotoGridView photoGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoGrid = photoGrid;
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setReview(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.Photo review);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public com.dordedor.zigzag.presentation.model.ReviewListItem.Photo getReview() {
        // Returns null until a review has been stored in the field.
        return review;
    }

    @NonNull
    public static ReviewListItemPhotoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemPhotoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewListItemPhotoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged along with the photo layout id; the component
        // may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_photo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewListItemPhotoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_photo, null, false, component);
    }

    public static ReviewListItemPhotoBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemPhotoBinding bindView(@NonNull View v, @Nullable Object component) {
        return (ReviewListItemPhotoBinding)ViewDataBinding.bind(component, v, R.layout.review_list_item_photo);
    }
}

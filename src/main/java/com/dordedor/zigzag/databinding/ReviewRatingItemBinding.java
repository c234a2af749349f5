/*
 * Binds one row to a ReviewWritingOrderProductUiModel (productInfo) and an ItemClickHandler
 * (reviewInfo). executeBindings copies the product's image URL, item name, product name and rating
 * into the thumbnail, title, content and rating views. Rating taps go to onRatingChangedAt, which
 * reads both variables at tap time and forwards the score to reviewInfo. Nothing is observed, so
 * the row refreshes only when a variable is set or invalidateAll runs.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.generated.callback.ReviewRatingCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import ai.write.ReviewWritingOrderProductUiModel;

public class ReviewRatingItemBinding extends ReviewWritingRenewalItemOrderProductBinding implements ReviewRatingCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view from slot 0, kept only in this class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Built once in the constructor with this handler and source id 1, then attached to ratingView
     * on the first pass.
     */
    @Nullable
    private final ReviewRatingView.RatingClickListener mCallback1;
    /**
     * The bits are 0x1 productInfo set, 0x2 reviewInfo set and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ReviewRatingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewWritingOrderProductUiModel productInfo = mProductInfo;
        String productInfoImageUrlText = null;
        String productInfoProductIdText = null;
        String productInfoProductNameText = null;
        float productInfoRatingScoreInt0f = 0f;
        int productInfoRatingScore = 0;

        // 0x5 means a new productInfo or a full invalidation. Setting only reviewInfo (0x2)
        // changes no view, because the handler is read only when a tap arrives.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null productInfo the texts stay null and the rating stays 0, so the views are
            // cleared rather than left showing the previous product.
            if (productInfo != null) {
                // read productInfo.imageUrlText
                productInfoImageUrlText = productInfo.getImageUrl();
                // read productInfo.productNameText
                productInfoProductNameText = productInfo.getProductName();
                // read productInfo.itemNameText
                productInfoProductIdText = productInfo.getItemName();
                // read productInfo.ratingScore
                productInfoRatingScore = productInfo.getRating();
            }

            // read (float) productInfo.ratingScore
            productInfoRatingScoreInt0f = (float) productInfoRatingScore;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterFunctions.loadImage(this.thumbnail, productInfoImageUrlText, null, true, null, null, null, null, null);
            ReviewBindingAdapter.setRating(this.ratingView, productInfoRatingScoreInt0f);
            // titleView shows the item name and contentView shows the product name.
            TextViewBindingAdapter.setText(this.titleView, productInfoProductIdText);
            TextViewBindingAdapter.setText(this.contentView, productInfoProductNameText);
        }
        // Only a full invalidation attaches the listener, because the listener never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ratingView.setRatingClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 maps to productInfo and 1 maps to reviewInfo; any other id returns false.
        if (49 == variableId) {
            setProductInfo((ReviewWritingOrderProductUiModel) variable);
        }
        else if (1 == variableId) {
            setReviewInfo((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewInfo(@Nullable ItemClickHandler ReviewInfo) {
        this.mReviewInfo = ReviewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductInfo(@Nullable ReviewWritingOrderProductUiModel ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onRatingChangedAt(int sourceId, View view, float score) {
        // localize variables for thread safety
        // reviewInfo
        ItemClickHandler reviewInfo = mReviewInfo;
        // productInfo
        ReviewWritingOrderProductUiModel productInfo = mProductInfo;
        // reviewInfo != null
        boolean reviewInfoJavaLangObjectNull = false;
        // reviewInfo != null && productInfo != null
        boolean reviewInfoJavaLangObjectNullProductInfoJavaLangObjectNull = false;
        // productInfo != null
        boolean productInfoJavaLangObjectNull = false;

        // Both variables are read once into locals, so a concurrent set cannot swap either one
        // between the null check and the call. A tap while either one is null is dropped.
        reviewInfoJavaLangObjectNull = (reviewInfo) != (null);
        if (reviewInfoJavaLangObjectNull) {

            productInfoJavaLangObjectNull = (productInfo) != (null);
            reviewInfoJavaLangObjectNullProductInfoJavaLangObjectNull = (reviewInfoJavaLangObjectNull) && (productInfoJavaLangObjectNull);
            if (reviewInfoJavaLangObjectNullProductInfoJavaLangObjectNull) {

                // The product model turns the raw score from the view into the handler's argument.
                reviewInfo.onRatingTap(view, productInfo.toRatingTap(score));
            }
        }
    }

    private ReviewRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ReviewRatingView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        this.thumbnail.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ReviewRatingCallback(this, 1);
        invalidateAll();
    }
}

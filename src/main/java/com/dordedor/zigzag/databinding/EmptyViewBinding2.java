/*
 * Drives an empty-state view for a review list from a review model, and sends clicks on it to a
 * click handler. setReview and setItem each set their own dirty bit. executeBindings reads the
 * review's error type and retry flag and passes them, together with one click listener, to
 * bindEmptyView. onClickAt reads the current handler and review at click time, so replacing either
 * after binding changes what a click does without a rebind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class EmptyViewBinding2 extends ReviewListItemEmptyBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public EmptyViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[1]
            );
        this.emptyView.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit here. It sits above 0x1 for the item and
                // 0x2 for the review.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setItem and id 49 goes to setReview. Any other id returns false.
        if (1 == variableId) {
            setItem((ItemClickHandler) variable);
        }
        else if (49 == variableId) {
            setReview((com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEmptyUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized(this) {
            // setItem sets only 0x1, and executeBindings tests mask 0x6. Changing the handler
            // alone therefore schedules a pass that updates no view; the handler is used only when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEmptyUIModel Review) {
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // review
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEmptyUIModel review = this.review;
        // review.getErrorType()
        com.dordedor.zigzag.presentation.ErrorType reviewErrorType = null;
        // review.getRetryable()
        boolean reviewIsRetryable = false;



        // Mask 0x6 matches the review bit or the full-invalidation bit. With a null review, the
        // error type stays null and retryable stays false, and bindEmptyView is still called with
        // those defaults.
        if ((dirtyFlags & 0x6L) != 0) {



                if (review != null) {
                    // read review.getErrorType()
                    reviewErrorType = review.getErrorType();
                    // read review.getRetryable()
                    reviewIsRetryable = review.getRetryable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same mClickCallback is passed on every pass, whatever the retryable flag is.
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyView(this.emptyView, reviewErrorType, mClickCallback, reviewIsRetryable);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceIndex,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemClickHandler item = this.item;
        // review
        com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEmptyUIModel review = this.review;



        // Both the handler and the review must be non-null, or the click is dropped without
        // effect. The handler receives the review's action, not the review itself.
        if (item != null && review != null) {
            item.onItemClick(callbackArg_0, review.getAction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

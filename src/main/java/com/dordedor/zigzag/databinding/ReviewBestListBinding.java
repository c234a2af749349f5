/*
 * Binds a best-review list view, which is also the layout root, to a review item and an action
 * mediator. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock. It pushes only the values whose
 * own bit, or the full-rebind bit 0x4, is set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.best.ReviewBestListView;

public class ReviewBestListBinding extends ReviewListItemBestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ReviewBestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 1 means the root, at slot 0, is the only mapped view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ReviewBestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ReviewBestListView) bindings[0]
          );
      this.list.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 maps to mListener and id 49 to mReview. Other ids return false.
    if (1 == variableId) {
      setListener((ActionMediator) variable);
    } else if (49 == variableId) {
      setReview((ReviewListItem.BestReviewItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Uses flag 0x1. requestRebind schedules executeBindings rather than running it, so several
   * setter calls in a row collapse into one binding pass.
   */
  @Override
  public void setListener(@Nullable ActionMediator Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setReview(@Nullable ReviewListItem.BestReviewItem Review) {
    this.mReview = Review;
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
      // Copying and zeroing the flags under the lock means a setter that runs during the pass sets
      // a fresh bit and gets its own pass, rather than being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActionMediator mListener = this.mListener;
    ReviewListItem.BestReviewItem mReview = this.mReview;
    boolean reviewNotNull = false;

    // 0x6 is review (0x2) plus full (0x4). The visibility flag is false exactly when mReview is
    // null.
    if ((dirtyFlags & 0x6L) != 0) {


        // read mReview!=null
        reviewNotNull = (mReview) != (null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapterFunctions.setVisibleFlag(this.list, reviewNotNull);
        // The list is handed mReview even when it is null, so in that case it is both hidden and
        // given null in the same pass.
        this.list.setItem(mReview);
    }
    // 0x5 is listener (0x1) plus full (0x4). For example, calling setReview alone leaves 0x2, and
    // 0x2 & 0x5 is 0, so the mediator is not pushed again.
    if ((dirtyFlags & 0x5L) != 0) {

        this.list.setActionMediator(mListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mListener
        flag 1 (0x2L): mReview
        flag 2 (0x4L): null
    flag mapping end*/
}

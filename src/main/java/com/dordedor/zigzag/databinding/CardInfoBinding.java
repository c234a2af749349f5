/*
 * Binds a ConstraintLayout root and four child views located by id, with no variables and no
 * observed fields. Its dirty flag only records whether the first pass has run, and executeBindings
 * clears that flag without touching any view.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class CardInfoBinding extends DdpChildProductCardHorizontalSkeletonBinding {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so these
      // four take slots 1 to 4.
      sViewsWithIds.put(R.id.vCard1, 1);
      sViewsWithIds.put(R.id.vSubTitle11, 2);
      sViewsWithIds.put(R.id.vSubTitle12, 3);
      sViewsWithIds.put(R.id.vSubTitle13, 4);
  }
  private final @NonNull ConstraintLayout mRootView;
  /**
   * Every bit starts set, so hasPendingBindings reports true until the constructor's invalidateAll
   * narrows the flags to 0x1 and a pass clears them.
   */
  private long mDirtyFlags = -1L;
  
  public CardInfoBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 0 gives the base class no observable fields to track, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4]);
    this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the flag, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

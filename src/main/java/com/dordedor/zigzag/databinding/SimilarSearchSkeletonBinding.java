/*
 * Binds a placeholder skeleton: a constraint-layout root and four plain views for a banner, a
 * title and two subtitles, all found by id. It has no variables and no observables, so
 * executeBindings only clears the dirty flag, and nothing changes after construction.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class SimilarSearchSkeletonBinding extends DdpSelectedImageBannerVerticalSkeletonChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id get binding slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(R.id.vSkeletonBanner, 1);
    sViewsWithIds.put(R.id.vSkeletonTitle, 2);
    sViewsWithIds.put(R.id.vSkeletonSubtitle1, 3);
    sViewsWithIds.put(R.id.vSkeletonSubtitle2, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public SimilarSearchSkeletonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Five slots: the root plus the four skeleton views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }
  private SimilarSearchSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots go in as 1, 3, 4, 2, that is banner, subtitle 1, subtitle 2, title; this order has to
    // match the super constructor's parameters.
    super(bindingComponent, view, 0
        , (View) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
        // false.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

/*
 * Binds the image history screen by mapping sixteen views, the root plus fifteen located by id,
 * and passing them to the parent class in the order its constructor expects. The binding declares
 * no variables and observes no fields, so a rebind only clears the single dirty bit. Because there
 * are no binding expressions, what these views display is not set by this class.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ImageHistoryBinding extends ImageStatisticsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Each number is the bindings slot that the constructor casts to a fixed widget type, so if
      // a view's type changes in the layout, the matching cast below must change with it.
      sViewsWithIds.put(R.id.appbarLayout, 1);
      sViewsWithIds.put(R.id.tvScreenName, 2);
      sViewsWithIds.put(R.id.tvTotalDecodedSize, 3);
      sViewsWithIds.put(R.id.tvAverageDecodedSize, 4);
      sViewsWithIds.put(R.id.tvMaxDecodedSize, 5);
      sViewsWithIds.put(R.id.tvTotalContentLength, 6);
      sViewsWithIds.put(R.id.tvAverageContentLength, 7);
      sViewsWithIds.put(R.id.tvMaxContentLength, 8);
      sViewsWithIds.put(R.id.btFilterRemote, 9);
      sViewsWithIds.put(R.id.btFilterViolation, 10);
      sViewsWithIds.put(R.id.btSort, 11);
      sViewsWithIds.put(R.id.toolbar, 12);
      sViewsWithIds.put(R.id.rvImageHistoryList, 13);
      sViewsWithIds.put(R.id.emptyView, 14);
      sViewsWithIds.put(R.id.btScrollTop, 15);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first pass clears the bits.
   */
  private long mDirtyFlags = -1L;

  public ImageHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 covers slots 0 through 15: the root plus the fifteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ImageHistoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.chip.Chip) bindings[9]
      , (com.google.android.material.chip.Chip) bindings[10]
      , (android.widget.ImageButton) bindings[15]
      , (android.widget.Button) bindings[11]
      , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.appcompat.widget.Toolbar) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    // Slot 0 is the layout's root CoordinatorLayout, held privately and untagged like the other
    // mapped views.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses, and it stands for the whole layout.
        mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields the switch has no cases, so a field change never marks anything
    // dirty or triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so clearing the flag is the whole pass and makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

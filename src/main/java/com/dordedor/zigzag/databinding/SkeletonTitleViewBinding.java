/*
 * Binds a skeleton placeholder layout that has no variables. Its only work is rounding the corners
 * of thirdView by the corner_radius_20 dimension. Bit 0x1 is set only by invalidateAll, which the
 * constructor calls, so the rounding runs on the first bind and after each later full
 * invalidation. viewIds places skeletonFirstTitle in slot 2 and skeletonSecondTitle in slot 3. The
 * constructor passes those two, with thirdView from slot 1, to the superclass, and keeps the
 * ConstraintLayout root from slot 0.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;

public class SkeletonTitleViewBinding extends PdpThumbnailContentHeaderSkeletonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIds;
  static {
    viewIds = new android.util.SparseIntArray();
    viewIds.put(R.id.skeletonFirstTitle, 2);
    viewIds.put(R.id.skeletonSecondTitle, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // General
  private long dirtyFlags = -1L;

  public SkeletonTitleViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Four slots are collected: the root at 0, thirdView at 1 and the two id-mapped views at 2 and
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1) != 0) {
            // getDimension returns the resource converted to pixels for the view's current
            // display, and that value is passed as the corner radius.
            BindingAdapterFunctions.setClipRadius(
                this.thirdView,
                this.thirdView.getResources().getDimension(R.dimen.corner_radius_20),
                null,
                null,
                null,
                null,
                false
            );
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
    
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so the value is discarded and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SkeletonTitleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The superclass receives slot 2, slot 3 and slot 1 in that order, so the argument order does
    // not follow the slot numbers.
    super(bindingComponent, root, 0, (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

/*
 * Binds a layout with several root views, mapping seven views into the parent class and giving it
 * the first root as its root. No id table exists, so every view is located by its binding tag, and
 * each tag is cleared afterwards. The binding has no variables or observed fields, so a rebind
 * only clears its one dirty bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfiniteLottieBorderBinding extends HighlightBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public InfiniteLottieBorderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Because sViewsWithIds is null, slots 0 through 6 must all be found by tag; a view in the
    // layout without a binding tag would leave its slot null.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private InfiniteLottieBorderBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots must hold at least one view, since roots[0] becomes the parent's root. The border
    // view, in slot 0, is passed last.
    super(bindingComponent, roots[0], 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[2]
      , (com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (com.dordedor.zigzag.component.presentation.view.BorderAnimationView) bindings[0]
      );
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.lottieFirst.setTag(null);
    this.lottieSecond.setTag(null);
    this.descriptionView.setTag(null);
    this.subtitleView.setTag(null);
    this.borderView.setTag(null);
    // Every root view is tagged here, not only roots[0], so the views can be mapped back to this
    // binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the bit is all the pass does.
      mDirtyFlags = 0;
    }
  }
}

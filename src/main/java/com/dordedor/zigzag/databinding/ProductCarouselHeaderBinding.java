/*
 * Holds a header, a RecyclerView and a ProductCarouselView mapped from several root views, with no
 * bound variables and nothing written to the views. Its flags only track whether the initial
 * invalidation has been consumed.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCarouselHeaderBinding extends BestProductCarouselContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public ProductCarouselHeaderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View[] roots) {
    this(_bindingComponent, roots, ViewDataBinding.mapBindings(_bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ProductCarouselHeaderBinding(DataBindingComponent _bindingComponent, View[] _roots, Object[] bindings) {
    // The first root is passed as the main root, while setRootTag below records the binding on all
    // roots.
    super(_bindingComponent, _roots[0], 0
        , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView) bindings[2]
        );
    this.header.setTag(null);
    this.recyclerView.setTag(null);
    this.carouselView.setTag(null);
    setRootTag(_roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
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
      // Accepts any id and stores nothing, returning true regardless.
      return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the only effect, so hasPendingBindings turns false after the first
      // pass.
      mDirtyFlags = 0;
    }
  }
}

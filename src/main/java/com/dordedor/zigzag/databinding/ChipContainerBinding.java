/*
 * Wraps a layout whose roots hold a single chip container exposed as optionList, and binds no
 * variables, so each pass only clears the pending state.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelribex.design.z_components.container.chip.ZChipContainer;

public class ChipContainerBinding extends ReviewWritingBodyOptionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  private long mDirtyFlags = -1L;

  public ChipContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings gets the whole roots array and one slot; slot 0 becomes the chip container
    // handed to the superclass.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, includes, viewIds));
  }

  private ChipContainerBinding(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root serves as the binding's root view, while setRootTag below tags every root.
    super(bindingComponent, roots[0], 0
        , (ZChipContainer) bindings[0]);
    this.optionList.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated here; clearing the flags is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

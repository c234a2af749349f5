/*
 * Binding for a layout whose root is a slider, with one variable that holds a range filter state.
 * The state is stored when set, but no expression reads it. executeBindings only clears the flags,
 * so nothing here writes to the slider.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel;
import com.pelribex.design.z_components.control.slider.ZSlider;

public class ReviewFilterSliderBinding extends ReviewFilterZsliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ReviewFilterSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 1 means the slider is the root and the only mapped view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ReviewFilterSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ZSlider) bindings[0]
          );
      // The slider is the root, so its plain tag is cleared here, and setRootTag then links the
      // view to this binding.
      this.slider.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind flag. Nothing in this class sets 0x1.
            mDirtyFlags = 0x2L;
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
    // Id 49 maps to mFilterState. Any other id returns false so the caller knows it was not taken.
    if (49 == variableId) {
      setFilterState((ReviewFilterListUIModel.ReviewFilterRangeUIModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterState(@Nullable ReviewFilterListUIModel.ReviewFilterRangeUIModel FilterState) {
    // Only stores the value. No dirty bit, notifyPropertyChanged call or rebind request follows.
    this.mFilterState = FilterState;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

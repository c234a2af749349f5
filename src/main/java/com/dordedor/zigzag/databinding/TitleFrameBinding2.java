/*
 * Shows or hides the root FrameLayout according to the LiveData<Boolean> `loading` variable.
 * setLoading registers the LiveData in observer slot 0 and sets dirty bit 0x1. Later value changes
 * arrive through onChangeData and set the same bit. invalidateAll uses bit 0x2, and
 * executeBindings reads the current value and passes it to setGoneState whenever either bit is
 * set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class TitleFrameBinding2 extends LazyCarouselSkeletonTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // vTitle is slot 1, and the root FrameLayout is slot 0.
      sViewsWithIds.put(R.id.vTitle, 1);
  }

  @NonNull
  private final FrameLayout frameLayout;

  private long mDirtyFlags = -1L;

  public TitleFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TitleFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the LiveData held in slot 0.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[1]
      );
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (37 == variableId) {
        setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
    // Registering first moves slot 0's observation to the new LiveData before it is stored, so a
    // replaced LiveData no longer dirties this binding.
    updateLiveDataRegistration(0, Loading);
    this.loading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration, so every reported change comes from the `loading`
        // LiveData.
        return onChangeData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 (BR._all) means the whole observed object changed
  private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.Boolean> Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean DataGetValue = null;
    // The field is read once so that the whole pass uses a single LiveData.
    androidx.lifecycle.LiveData<java.lang.Boolean> Data = loading;

    // Mask 0x3 covers both a variable change (0x1) and a full invalidate (0x2). A null LiveData or
    // a null value leaves DataGetValue null.
    if ((dirtyFlags & 0x3L) != 0) {

          if (Data != null) {
            // read Data.getValue()
            DataGetValue = Data.getValue();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The possibly null Boolean is passed to setGoneState as it is, without unboxing.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(this.frameLayout, DataGetValue);
    }
  }
}

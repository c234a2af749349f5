/*
 * Binds a browser screen of seven views: a loader, a back button, an error view, two frames and a
 * web view, all inside a root ConstraintLayout. The LiveData behind the one expression is observed
 * in slot 0. Setting a new LiveData, or a change in its value, sets bit 0x1, and invalidateAll
 * sets 0x2. Whenever either bit is set, executeBindings reads the current value and pushes it to
 * the button.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Browser container binding. Its only expression sets backButton visibility from the mLoading
 * LiveData.
 */
public class WebContainerBinding extends BrowserFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 6 are found by id and slot 0 is the root. Slot 1, backButton, is not in this map
    // because it is the view that carries an expression.
    sViewsWithIds.put(R.id.vgWebContainer, 2);
    sViewsWithIds.put(R.id.wvMain, 3);
    sViewsWithIds.put(R.id.vgWebCustomView, 4);
    sViewsWithIds.put(R.id.errorView, 5);
    sViewsWithIds.put(R.id.avLoading, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout container;

  public WebContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WebContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 reserves the single observable slot, 0, which mLoading uses.
      super(bindingComponent, root, 1
          , (DotLoaderView) bindings[6]
          , (AppCompatImageButton) bindings[1]
          , (ZEmptyViewMedium) bindings[5]
          , (FrameLayout) bindings[2]
          , (FrameLayout) bindings[4]
          , (NestedWebView) bindings[3]
          );
      // Unlike the root, the button's tag is set from a string resource rather than cleared, so
      // any code that reads the tag sees that value.
      this.backButton.setTag(backButton.getResources().getString(R.string.tag_fixed_floating));
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (47 == variableId) {
      setLoading((LiveData<java.lang.Boolean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable LiveData<java.lang.Boolean> Loading) {
    // Registering in slot 0 drops the observer on any earlier LiveData. The new LiveData is
    // observed only while a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is mLoading. Changes in other slots are ignored.
        return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<java.lang.Boolean> Loading, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the runtime schedule a rebind, which then sees bit 0x1.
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
    LiveData<java.lang.Boolean> mLoading = this.mLoading;
    java.lang.Boolean loadingGetValue = null;

    // 0x3 is loading (0x1) plus full (0x2). If the LiveData is null or holds no value yet,
    // loadingGetValue stays null and that null is what setVisibleFlag receives.
    if ((dirtyFlags & 0x3L) != 0) {


        if ((dirtyFlags & 0x3L) != 0) {

            if (mLoading != null) {
                // read mLoading.getValue()
                loadingGetValue = mLoading.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For example, after setLoading with a LiveData holding true, bit 0x1 is set and 0x1 & 0x3
        // is nonzero, so setVisibleFlag receives true.
        BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mLoading
        flag 1 (0x2L): null
    flag mapping end*/
}

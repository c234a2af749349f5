/*
 * Binds a PDPZigzinShippingBannerView root to a UI model held in a LiveData on the view model.
 * setModel sets bit 0x2, and an emission from the observed LiveData sets bit 0x1 through
 * onFieldChange and onChangeData. Either one leads to executeBindings, which re-reads getUiModel,
 * moves the single observation slot to that LiveData and pushes its current value into the banner.
 * The banner's three child views are mapped by id and handed to the parent but are not bound here.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerView;

/**
 * Binding where the root view is the banner itself. It receives its UI mModel from the
 * mModel.uiModel LiveData.
 */
public class PdpShippingBannerBinding extends ZigzinShippingBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBadge, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMore, 3);
  }

  @NonNull
  private final PDPZigzinShippingBannerView banner;

  private long mDirtyFlags = -1;

  public PdpShippingBannerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private PdpShippingBannerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // One local field slot, index 0, is reserved for observing the view model's LiveData.
    super(_bindingComponent, _root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.pelribex.design.z_components.text.ZTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.banner = (com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerView) bindings[0];
    this.banner.setTag(null);
    setRootTag(_root);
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
      // 0x4 marks a full invalidation. 0x1 means the LiveData value changed and 0x2 means a new
      // mModel was set. Any of these passes the 0x7 mask in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (49 == variableId) {
        setModel((com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returning true tells the data binding runtime the change is relevant and a rebind is
        // needed. Any other local field id is ignored.
        return onChangeData((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerUiModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerUiModel> Data, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-value change reported for the LiveData. Other ids return false and
      // set no bit.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerUiModel uiModel = null;
    com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel mModel = this.mModel;
    androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerUiModel> data = null;

    // For example, setModel followed by a LiveData emission before the rebind runs leaves flags
    // 0x3, and one pass handles both.
    if ((dirtyFlags & 0x7L) != 0) {

          // read mModel.uiModel
          data = mModel != null ? mModel.getUiModel() : null;
          // Re-registered on every pass so a new mModel's LiveData replaces the old one. Passing
          // null stops observing.
          updateLiveDataRegistration(0, data);
          if (data != null) {
            // getValue may be null before the LiveData holds a value, which gives the banner a
            // null model, just as a missing view model does. Observation through the registration
            // above also needs a lifecycle owner set on the binding.
            uiModel = data.getValue();
          }
    }
    // A null mModel or null LiveData leaves uiModel null, and the banner receives null.
    if ((dirtyFlags & 0x7L) != 0) {
      this.banner.setUiModel(uiModel);
    }
  }
}

/*
 * Binds the PDP price group layout, whose root view is a PDPPriceGroupView, to a
 * PdpPriceGroupComponentViewModel. setPriceGroup sets dirty bit 0x2, a change to the view model's
 * state LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings then pushes the view model
 * and the current state value into the root view. Touch-area expansion and strike-through styling
 * are applied only on passes that include the 0x4 bit.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupUIModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.ks_components.button.KSButton;

/**
 * One observed slot, count 1 in the constructor: slot 0 holds the view model's state LiveData.
 */
public class ViewPdpPriceBinding extends ViewPdpComponentPriceGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Indices 4 to 9 are found by id; the views at indices 0 to 3, with the root at 0, are the
    // tagged views passed to the superclass.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.vgDiscount, 4);
    VIEWS_WITH_IDS.put(R.id.tvDiscountRate, 5);
    VIEWS_WITH_IDS.put(R.id.vgFinalPrice, 6);
    VIEWS_WITH_IDS.put(R.id.tvFinalPrice, 7);
    VIEWS_WITH_IDS.put(R.id.tvAdditionalPrice, 8);
    VIEWS_WITH_IDS.put(R.id.layoutBottomBadgeList, 9);
  }

  public ViewPdpPriceBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }
  private ViewPdpPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      , (KSButton) bindings[3]
      , (ImageButton) bindings[2]
      , (FlexboxLayout) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[1]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[6]
      , (PDPPriceGroupView) bindings[0]
      );
    // Clears the tags on the four tagged views once they are mapped.
    this.purchaseButton.setTag(null);
    this.closeButton.setTag(null);
    this.fourthText.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full invalidation, which the one-time styling in executeBindings needs.
      mDirtyFlags = 0x4L;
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
    // Only variable id 49 is handled; any other id returns false.
    if (49 == variableId) {
      setPriceGroup((PdpPriceGroupComponentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPriceGroup(@Nullable PdpPriceGroupComponentViewModel PriceGroup) {
    this.priceGroup = PriceGroup;
    synchronized(this) {
      // 0x2 lies inside the 0x7 mask, so a new view model makes executeBindings read its state
      // LiveData and register it again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePriceGroupData((LiveData<PDPPriceGroupUIModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 marks a new state value; other field ids are not reported as changes.
   */
  private boolean onChangePriceGroupData(LiveData<PDPPriceGroupUIModel> priceGroupDataLd, int fieldId) {
    // 0 stands for a change of the whole observed value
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
    PdpPriceGroupComponentViewModel priceGroup = this.priceGroup;
    LiveData<PDPPriceGroupUIModel> priceGroupPriceGroupData = null;
    PDPPriceGroupUIModel priceGroupPriceGroupDataGetValue = null;

    // 0x7 matches any bit, so a new state value, a new view model or a full invalidation all cause
    // the state to be re-read.
    if ((dirtyFlags & 0x7L) != 0) {

              if (priceGroup != null) {
                // read priceGroup.getState()
                priceGroupPriceGroupData = priceGroup.getState();
              }
              // Registering on each pass keeps slot 0 pointed at the state LiveData of the current
              // view model, or at null when there is none.
              updateLiveDataRegistration(0, priceGroupPriceGroupData);


              if (priceGroupPriceGroupData != null) {
                // read priceGroup.getState().getValue()
                priceGroupPriceGroupDataGetValue = priceGroupPriceGroupData.getValue();
              }
    }
    // Example: after setPriceGroup alone the flags are 0x2, so this block is skipped and the touch
    // areas (spacing_5 and spacing_10, read from resources) are not expanded again.
    if ((dirtyFlags & 0x4L) != 0) {

        BindingAdapterFunctions.setTouchAreaExpansion(this.purchaseButton, this.purchaseButton.getResources().getDimension(R.dimen.spacing_5));
        BindingAdapterFunctions.setTouchAreaExpansion(this.closeButton, this.closeButton.getResources().getDimension(R.dimen.spacing_10));
        BindingAdapterFunctions.setStrikeThrough(this.fourthText, true);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // 0x6: the view model is passed on for a variable change or an invalidation, not when only
        // the state value changed.
        this.priceView.setViewModel(priceGroup);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The state value is null if no view model is set or the LiveData holds nothing yet.
        this.priceView.setUiModel(priceGroupPriceGroupDataGetValue);
    }
  }
}

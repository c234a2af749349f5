/*
 * Binds a ProductCardGroupItem to a shop filter child view that contains a RecyclerView. The
 * item's filter-item LiveData is observed as local field 0; when it changes, onFieldChange sets
 * bit 0x1, and the next executeBindings pushes the new list. Setting a view model sets 0x2 and
 * invalidateAll sets 0x4, and executeBindings copies and clears these bits before it chooses which
 * views to update.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupShopFilterChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupItem;

import java.util.List;

public class ProductCardGroupShopFilterChildBinding2 extends ProductCardGroupShopFilterChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ProductCardGroupShopFilterChildBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 2 views: index 0 is the shop filter view and index 1 is its
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProductCardGroupShopFilterChildBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the filter-items LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (DDPProductCardGroupShopFilterChildView) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.shopFilterChildView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the fixed-size flag and the first list are applied on the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Only id 49 is accepted and routed to setViewModel; other ids return false.
    if (49 == variableId) {
      setViewModel((ProductCardGroupItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductCardGroupItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass register the new model's LiveData and hand the model to the
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((LiveData<List<DDPProductCardGroupFilterItemUIModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(LiveData<List<DDPProductCardGroupFilterItemUIModel>> ViewModelData,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Any value change of the observed list sets 0x1 and returns true to report the change.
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
      // Taking and clearing the flags under the lock lets changes that arrive mid-pass set fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ProductCardGroupItem viewModel = this.viewModel;
    List<DDPProductCardGroupFilterItemUIModel> viewModelDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model gives a null LiveData, so the list passed to the view below is null.
        LiveData<List<DDPProductCardGroupFilterItemUIModel>> viewModelData = (viewModel != null) ? viewModel.getFilterItems() : null;
        // observe the filter items so later changes trigger a rebind
        updateLiveDataRegistration(0, viewModelData);
        if (viewModelData != null) {
            viewModelDataGetValue = viewModelData.getValue();
        }
    }
    // Only a full rebind sets 0x4, so the fixed-size flag is applied after construction or
    // invalidateAll, not on data or model changes.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapterFunctions.setHasFixedSizeFlag(this.recyclerView, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: a list update alone gives flags 0x1, which passes this check but not the 0x6
        // check, so the list is refreshed while setViewModel is skipped.
        DDPBindingAdaptersKt.setShopFilterList(this.shopFilterChildView, viewModelDataGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.shopFilterChildView.setViewModel(viewModel);
    }
  }
}

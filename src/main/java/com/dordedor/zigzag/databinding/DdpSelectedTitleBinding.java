/*
 * Binds a DDPSelectedSubFilterItemChild to a selected-title filter view and its list. The item's
 * two StateFlows, hasItems and filterItemList, are registered for observation, and their emissions
 * come back through onFieldChange as dirty bits. Setters and flow changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and
 * re-reads only the parts whose masks match. Bit 0x1 is hasItems, 0x2 is filterItemList, 0x4 is a
 * new selectedItem and 0x8 is invalidateAll.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterView;

import selrovan.DDPCheckboxFilterChildUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DdpSelectedTitleBinding extends DdpChildSelectedSubFilterItemBinding {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.topDivider, 2);
  }
  private final @NonNull DDPSelectedTitleFilterView mFilterView;
  private long mDirtyFlags = -1L;
  
  public DdpSelectedTitleBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three slots are filled: 0 is the root filter view, 1 is the list found by tag, and 2 is the
    // divider found by its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DdpSelectedTitleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 2 is the count of local observable fields, matching the two flows registered under ids 0
    // and 1 in executeBindings.
    super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[2]);
    this.mFilterView = (com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterView) bindings[0];
    this.mFilterView.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once into a local, so every branch below works from the same object even if
    // setSelectedItem runs meanwhile.
    com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedSubFilterItemChild viewModel = selectedItem;
    kotlinx.coroutines.flow.StateFlow<java.util.List<DDPCheckboxFilterChildUIModel>> selectedItemFilterItemList = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> selectedItemHasItems = null;
    java.lang.Boolean selectedItemHasItemsGetValue = null;
    Function1<DDPCheckboxFilterChildUIModel, Unit> selectedItemOnItemClick = null;
    java.util.List<DDPCheckboxFilterChildUIModel> selectedItemFilterItemListGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8. This branch reruns when the hasItems flow emits, when the item is
        // replaced, or on invalidateAll, but not when only filterItemList changes.
        if ((dirtyFlags & 0xdL) != 0) {
                // read selectedItem.hasItems
                selectedItemHasItems = null;
                if (viewModel != null) {
                    selectedItemHasItems = viewModel.getHasItems();
                }
                // Registering the flow under local id 0 routes its later emissions to
                // onFieldChange case 0, which sets bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedItemHasItems);

                // read selectedItem.hasItems.getValue()
                if (selectedItemHasItems != null) {
                    selectedItemHasItemsGetValue = selectedItemHasItems.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8. Example: only the filterItemList flow emits, so dirtyFlags is 0x2.
        // Mask 0xe matches and 0xd and 0xc do not, so the pass only pushes the new list into the
        // filter view.
        if ((dirtyFlags & 0xeL) != 0) {

                // read selectedItem.filterItemList
                selectedItemFilterItemList = null;
                if (viewModel != null) {
                    selectedItemFilterItemList = viewModel.getFilterItemList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedItemFilterItemList);

                // read selectedItem.filterItemList.getValue()
                selectedItemFilterItemListGetValue = null;
                if (selectedItemFilterItemList != null) {
                    selectedItemFilterItemListGetValue = selectedItemFilterItemList.getValue();
                }
        }

        // 0xc holds no flow bit because onItemClick is read through a plain getter. It is re-read
        // only when the item is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                // read selectedItem.onItemClick
                selectedItemOnItemClick = null;
                if (viewModel != null) {
                    selectedItemOnItemClick = viewModel.getOnItemClick();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.mFilterView.setFilterItemList(selectedItemFilterItemListGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.mFilterView.setOnClickFilter(selectedItemOnItemClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null item or null flow leaves selectedItemHasItemsGetValue null, and that null is what
        // setVisibleFlag receives.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.list, selectedItemHasItemsGetValue);
    }
  }
  @Override
  public void setSelectedItem(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedSubFilterItemChild ViewModel) {
    this.selectedItem = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in all three masks, so a new item refreshes the list, the click handler and
        // the list visibility together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 49 is accepted. Any other id returns false.
      if (49 == variableId) {
          setSelectedItem((com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedSubFilterItemChild) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registrations in executeBindings: 0 is the hasItems flow and 1 is
    // filterItemList.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasItems((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelFilterItemList((kotlinx.coroutines.flow.StateFlow<java.util.List<DDPCheckboxFilterChildUIModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasItems(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasItems, int fieldId) {
      switch (fieldId) {
          // Only field id 0 sets the dirty bit. Any other field id is reported as unhandled.
          case 0: {
              synchronized (this) {
                      mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }
  private boolean onChangeViewModelFilterItemList(kotlinx.coroutines.flow.StateFlow<java.util.List<DDPCheckboxFilterChildUIModel>> ViewModelFilterItemList, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized (this) {
                      mDirtyFlags |= 0x2L;
              }
              return true;
          }
      }
      return false;
  }
}

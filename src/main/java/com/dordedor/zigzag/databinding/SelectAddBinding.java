/*
 * Binds a product picking list. A ProductListViewModel exposes four LiveData sources (isLoading,
 * itemsState, hasError and hasFolders) and a plain searchable getter; together they set the
 * visibility of the app bar, empty view, dot loader and two recyclers. Each LiveData has its own
 * observed slot and dirty bit, so one emission refreshes only the view that depends on it.
 * setViewModel and invalidateAll set bits that fall in every block. executeBindings takes the
 * accumulated bits and runs only the matching read and update blocks.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public class SelectAddBinding extends EpickUploadBaseProductFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    final ViewDataBinding.IncludedLayouts includes = null;
    final SparseIntArray viewsWithIds = new SparseIntArray();
    // etSearch is found by id and stored in slot 6 of the seven-slot array; the remaining views
    // are found through their layout tags.
    viewsWithIds.put(R.id.etSearch, 6);
    sIncludes = includes;
    sViewsWithIds = viewsWithIds;
  }

  // views
  @NonNull
  private final LinearLayout linearLayout;
  @NonNull
  private final DotLoaderView dotLoaderView;

  // Data Binding Dirty Flags
  private long dirtyFlags = -1L;

  public SelectAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
    // The seven slots are 0 root LinearLayout, 1 recyclerViewSecond, 2 app bar, 3 recyclerView, 4
    // empty view, 5 dot loader and 6 search bar.
    this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 7, sIncludes, sViewsWithIds));
  }

  private SelectAddBinding(DataBindingComponent bindingComponent, View aView, Object[] bindings) {
      // There are four observed local fields, one for each LiveData read in executeBindings. They
      // are numbered 0 to 3 in the same order that onFieldChange uses.
      super(bindingComponent, aView, 4
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (com.pelribex.design.z_components.emptyview.ZEmptyView) bindings[4]
      , (com.pelribex.design.z_components.search_bar.ZSearchBarSmall) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.appBarLayout.setTag(null);
    this.emptyView.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    // The parent constructor takes no loader, so the dot loader is cast here and kept in this
    // class's own field.
    this.dotLoaderView = (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[5];
    this.dotLoaderView.setTag(null);
    this.recyclerView.setTag(null);
    this.recyclerViewSecond.setTag(null);
    setRootTag(aView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full refresh bit. It is part of every mask in executeBindings: 0x30, 0x31,
        // 0x32, 0x34, 0x38 and 0x3f.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 90 is accepted. The value must be a ProductListViewModel or null, otherwise the cast
    // throws ClassCastException.
    if (90 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask. A new view model therefore makes the next pass re-read all four
      // LiveData sources and the searchable flag, and re-register each slot.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots map to bits as follows: 0 isLoading 0x1, 1 itemsState 0x2, 2 hasError 0x4, 3
    // hasFolders 0x8. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.PickProductUIModel>>>) object, fieldId);
      case 2 :
        return onChangeViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsSearching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only fieldId 0, meaning the whole value changed, counts as a change. The three handlers
    // below follow the same rule.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.PickProductUIModel>>> ViewModelItems, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onChangeViewModelIsSearching(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearching, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so bits set by setters during this pass are
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearching = null;
    androidx.lifecycle.LiveData<app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.PickProductUIModel>>> viewModelItems = null;
    java.lang.Boolean viewModelHasErrorValue = null;
    app.state.AsyncState<java.util.List<com.dordedor.zigzag.presentation.model.PickProductUIModel>> viewModelItemsValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsSearchingValue = null;
    boolean viewModelItemsIsLoadingViewIsVisible = false;
    boolean viewModelIsSelect = false;

    // 0x3f is the union of all six bits, so this outer test skips the reads only when nothing at
    // all is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 covers isLoading, the view model and a full refresh. For example, a hasError
        // emission sets only 0x4; that fails this test and the 0x32 and 0x38 tests, so only the
        // hasError block runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registration runs even when the LiveData is null, so replacing the view model
                // stops callbacks from the old source.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsState
                    viewModelItems = viewModel.getItemsState();
                }
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.itemsState.value
                    viewModelItemsValue = viewModelItems.getValue();
                }


                // Without a view model or a value, the loading flag stays false.
                if (viewModelItemsValue != null) {
                    // read viewModel.itemsState.value.isLoading
                    viewModelItemsIsLoadingViewIsVisible = viewModelItemsValue.isLoading();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasError
                    viewModelHasError1 = viewModel.getHasError();
                }
                updateLiveDataRegistration(2, viewModelHasError1);


                if (viewModelHasError1 != null) {
                    // read viewModel.hasError.value
                    viewModelHasErrorValue = viewModelHasError1.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFolders
                    viewModelIsSearching = viewModel.getHasFolders();
                }
                updateLiveDataRegistration(3, viewModelIsSearching);


                if (viewModelIsSearching != null) {
                    // read viewModel.hasFolders.value
                    viewModelIsSearchingValue = viewModelIsSearching.getValue();
                }
        }
    }
    // searchable comes from a plain getter with no observer. The app bar therefore follows it only
    // when the view model is set or on a full refresh, not when the value changes later.
    if ((dirtyFlags & 0x30L) != 0) {
          if (viewModel != null) {
            // read viewModel.getSearchable()
            viewModelIsSelect = viewModel.getSearchable();
          }


        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.appBarLayout, viewModelIsSelect);
    }
    // Each update below is gated by the same mask as the read that feeds it. A mismatched mask
    // would push an unread null or false into the view.
    if ((dirtyFlags & 0x34L) != 0) {

        // The Boolean is passed as is; it is null when there is no view model or no value yet.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.emptyView, viewModelHasErrorValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.dotLoaderView, viewModelItemsIsLoadingViewIsVisible);
    }
    // safeUnbox turns null into false, so before isLoading has a value the inverted argument is
    // true.
    if ((dirtyFlags & 0x31L) != 0) {

        // The first list shows once its items are no longer loading.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.recyclerView, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue));
    }
    // recyclerViewSecond follows the hasFolders value held in viewModelIsSearchingValue, passed as
    // a possibly null Boolean.
    if ((dirtyFlags & 0x38L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisible(this.recyclerViewSecond, viewModelIsSearchingValue);
    }
  }
}

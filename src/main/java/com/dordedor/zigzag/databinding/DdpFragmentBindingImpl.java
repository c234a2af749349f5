/*
 * Keeps a fragment layout in step with a DDPPagesViewModel. The view model's isLoading LiveData
 * sets the loader view's visibility. Its hasError LiveData sets the empty view's visibility and
 * the LinearLayout's gone state, and its errorType LiveData fills the empty view's error content.
 * setViewModel, invalidateAll and the LiveData change handlers record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads and re-applies only what they select. The listener handed to
 * bindEmptyViewError leads to onClickAt, which calls reload on the current view model when one is
 * set.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class DdpFragmentBindingImpl extends DdpPagesFragmentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The constructor casts the views found by these ids from these bindings-array slots: slot 4
    // to the tab view, slot 5 to the divider View and slot 6 to the pager. Slots 0 to 3 hold the
    // views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.vDivider, 5);
    sViewsWithIds.put(R.id.vpContainer, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * LinearLayout whose gone state follows the same hasError value that drives the empty view's
   * visibility.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public DdpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the size of the bindings array, one slot for each of indexes 0 to 6 used by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DdpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, one each for isLoading, hasError and errorType; they match
    // localFieldId 0 to 2 in onFieldChange and the indexes given to updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[2]
        , (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3]
        , (com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge) bindings[4]
        , (android.view.View) bindings[5]
        , (com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager) bindings[6]
        );
    // Each bound view's tag is cleared once it has been picked out of the bindings array.
    this.emptyView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.loaderView.setTag(null);
    // Ties the root view to this binding, so a later lookup from the root returns this object.
    setRootTag(root);
    // listeners
    mCallback4 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    // Marks everything dirty so the first binding pass applies every view, even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which falls inside each mask executeBindings tests (0x19, 0x1a, 0x1c). A
        // full invalidation therefore re-reads all three LiveData values and re-applies all views,
        // so overwriting the other bits loses nothing.
        mDirtyFlags = 0x10L;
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
    // 90 is the id used for viewModel here and in notifyPropertyChanged; any other id returns
    // false to report that this layout has no such variable.
    if (90 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel ViewModel) {
    this.mViewModel = ViewModel;
      synchronized(this) {
        // Flag 3 is in all three masks, so a new view model causes every LiveData to be fetched
        // again, re-registered and re-applied.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(90);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
    // class that the change needs a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelErrorType((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only fieldId 0, a change of the LiveData value itself, sets the isLoading bit; any other id
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorType(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> ViewModelErrorType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelHasErrorGetValue2 = null;
    com.dordedor.zigzag.presentation.ErrorType viewModelErrorTypeGetValue3 = null;
    androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> viewModelErrorType1 = null;
    java.lang.Boolean viewModelIsLoadingGetValue1 = null;
    com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel viewModel1 = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only isLoading changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, while
            // 0x1 & 0x1a and 0x1 & 0x1c are both zero, so only the loader view is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel1.isLoading();
                    }
                    // Points slot 0's observer at the LiveData just read, or at none when it is
                    // null. Later value changes then reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsLoading1);


                    // With no view model or no LiveData the value stays null, and that null is
                    // passed to the adapters below as is.
                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.hasError
                        viewModelHasError1 = viewModel1.getHasError();
                    }
                    updateLiveDataRegistration(1, viewModelHasError1);


                    if (viewModelHasError1 != null) {
                        // read viewModel.hasError.getValue()
                        viewModelHasErrorGetValue2 = viewModelHasError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.errorType
                        viewModelErrorType1 = viewModel1.getErrorType();
                    }
                    updateLiveDataRegistration(2, viewModelErrorType1);


                    if (viewModelErrorType1 != null) {
                        // read viewModel.errorType.getValue()
                        viewModelErrorTypeGetValue3 = viewModelErrorType1.getValue();
                    }
            }
    }

    // One hasError value drives two views: the empty view's visibility and the LinearLayout's gone
    // state.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelHasErrorGetValue2);
        // gone state
        android.widget.LinearLayout mboundView11 = this.mboundView1;
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setGoneState(mboundView11, viewModelHasErrorGetValue2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The error type and mCallback4 go to the empty view together, so the listener attached
        // there is the one that calls onClickAt.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelErrorTypeGetValue3, mCallback4, true);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelIsLoadingGetValue1);
    }
  }
  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    // Reading mViewModel once into a local keeps the null check and the reload call on the same
    // object.
    com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click while no view model is set does nothing.
    if (viewModelJavaLangObjectNull) {




        viewModel.reload();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.hasError
      flag 2 (0x4L): viewModel.errorType
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a list screen with a close control to a UserBodyInputViewModel. Five Boolean StateFlows
 * and one ErrorType StateFlow drive the primary button's enabled state, the visibility of the
 * content layout, empty view, image and loader, and the empty view's error display. Dirty bits 0x1
 * to 0x20 belong to the six flows, 0x40 to the view model, and 0x80 to invalidateAll.
 * executeBindings reads and registers only the flows whose masks match, and then pushes their
 * values to the views. A click delivered through the listener passed to the empty view calls the
 * view model's fetch.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ItemListWithCloseBinding extends UserBodyInputContentBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Only slots 6 and 7 are located by id; slots 1 through 5 are found by binding tag, and slot
      // 0 is the root.
      sViewsWithIds.put(R.id.rvItemList, 6);
      sViewsWithIds.put(R.id.btClose, 7);
  }

  /**
   * Built once in the constructor with source id 1, this listener forwards clicks to onClickAt.
   */
  @Nullable
  private final android.view.View.OnClickListener closeClickListener;

  @NonNull
  private final ConstraintLayout rootLayout12;

  @NonNull
  private final ImageView imageView;

  private long mDirtyFlags = -1L;

  public ItemListWithCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 covers slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemListWithCloseBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of observed local fields, which matches cases 0 through 5 in
    // onFieldChange and the registration slots used in executeBindings.
    super(bindingComponent, root, 6
      , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[7]
      , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
      , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    this.primaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.emptyView.setTag(null);
    this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout12.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[4];
    this.imageView.setTag(null);
    this.loaderView.setTag(null);
    setRootTag(root);
    // listeners
    this.closeClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    // The click listener is assigned before this call schedules the first pass, because that pass
    // hands it to bindEmptyViewError.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings (0xd1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80,
        // so a full invalidate re-reads all six flows.
        mDirtyFlags = 128L;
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
    // Id 90 is the view model variable, the same id passed to notifyPropertyChanged. Any other id
    // returns false.
    if (90 == variableId) {
        setViewModel((com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 is also in every executeBindings mask, so swapping the view model re-reads and
        // re-registers all six flows.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot given to updateStateFlowRegistration: 0 pageLoading, 1
    // pageFailure, 2 dirty, 3 pageSuccess, 4 saving and 5 errorType.
    switch (localFieldId) {
      case 0 :
        return onChangeFlagOne((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeFlagTwo((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeFlagThree((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeFlagFour((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeFlagFive((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeBodyEvent((kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 (BR._all) means the whole observed object changed
  private boolean onChangeFlagOne(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagOne, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 appears only in mask 0xd1, so a pageLoading change recomputes only the
              // loader.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * A pageFailure change sets 0x2, which only mask 0xc2 tests; that mask drives the empty view's
   * visibility.
   */
  private boolean onChangeFlagTwo(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  /**
   * A dirty change sets 0x4, which only mask 0xc4 tests; that mask drives the primary button's
   * enabled state.
   */
  private boolean onChangeFlagThree(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagThree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  /**
   * A pageSuccess change sets 0x8, which only mask 0xc8 tests; that mask drives the content
   * layout's visibility.
   */
  private boolean onChangeFlagFour(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagFour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  /**
   * A saving change sets 0x10, which masks 0xd0 (image) and 0xd1 (loader) both test.
   */
  private boolean onChangeFlagFive(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagFive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  /**
   * An errorType change sets 0x20, which only mask 0xe0 tests; that mask drives the empty view's
   * error binding.
   */
  private boolean onChangeBodyEvent(kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ErrorType> BodyEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a flow change during the pass is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean FlagFiveGetValue = false;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagFiveGet = null;
    java.lang.Boolean FlagFourGetValue = null;
    java.lang.Boolean FlagOneGetValue = null;
    java.lang.Boolean FlagFiveGetValueGetValue = null;
    boolean LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet = false;
    kotlinx.coroutines.flow.StateFlow<com.dordedor.zigzag.presentation.ErrorType> BodyEventGet = null;
    java.lang.Boolean FlagThreeGetValue = null;
    com.dordedor.zigzag.presentation.ErrorType BodyEventGetValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagThreeGet = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagFourGet = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagTwoGet = null;
    boolean ButtonEnabledFlagThreeBoolean = false;
    // The view model is read once per pass. If it is null, every flow and value below stays null,
    // and safeUnbox turns the unboxed values into false.
    com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel VM = viewModel;
    java.lang.Boolean FlagTwoGetValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> FlagOneGet = null;

    // 0xff spans every bit from 0x1 through 0x80.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xd1L) != 0) {

          if (VM != null) {
            // read VM.pageLoading
            FlagOneGet = VM.getPageLoading();
          }
          // Registration runs even when the flow is null, so slot 0 always follows whichever flow
          // the current view model returns.
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, FlagOneGet);


          if (FlagOneGet != null) {
            // read VM.pageLoading.getValue()
            FlagOneGetValue = FlagOneGet.getValue();
          }


          // read safeUnbox(VM.pageLoading.getValue())
          LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet = androidx.databinding.ViewDataBinding.safeUnbox(FlagOneGetValue);
        // The result of this branch is recorded in the local bits: 0x200 when pageLoading is true
        // and 0x100 when it is false. The 0x100 bit is what lets the saving value be unboxed
        // further down.
        if((dirtyFlags & 0xd1L) != 0) {
          if(LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet) {
                  dirtyFlags |= 0x200L;
              }
          else {
                  dirtyFlags |= 0x100L;
              }
        }
      }

      if ((dirtyFlags & 0xc2L) != 0) {

          if (VM != null) {
            // read VM.pageFailure
            FlagTwoGet = VM.getPageFailure();
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, FlagTwoGet);


          if (FlagTwoGet != null) {
            // read VM.pageFailure.getValue()
            FlagTwoGetValue = FlagTwoGet.getValue();
          }
      }

      if ((dirtyFlags & 0xc4L) != 0) {

          if (VM != null) {
            // read VM.dirty
            FlagThreeGet = VM.getDirty();
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, FlagThreeGet);


          if (FlagThreeGet != null) {
            // read VM.dirty.getValue()
            FlagThreeGetValue = FlagThreeGet.getValue();
          }


          // read safeUnbox(VM.dirty.getValue())
          ButtonEnabledFlagThreeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(FlagThreeGetValue);
      }

      if ((dirtyFlags & 0xc8L) != 0) {

          if (VM != null) {
            // read VM.pageSuccess
            FlagFourGet = VM.getPageSuccess();
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, FlagFourGet);


          if (FlagFourGet != null) {
            // read VM.pageSuccess.getValue()
            FlagFourGetValue = FlagFourGet.getValue();
          }
      }

      // Saving is read here as a raw Boolean for the image's visibility.
      if ((dirtyFlags & 0xd0L) != 0) {

          if (VM != null) {
            // read VM.saving
            FlagFiveGet = VM.getSaving();
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, FlagFiveGet);


          if (FlagFiveGet != null) {
            // read VM.saving.getValue()
            FlagFiveGetValueGetValue = FlagFiveGet.getValue();
          }
      }

      if ((dirtyFlags & 0xe0L) != 0) {

          if (VM != null) {
            // read VM.errorType
            BodyEventGet = VM.getErrorType();
          }
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, BodyEventGet);


          if (BodyEventGet != null) {
            // read VM.errorType.getValue()
            BodyEventGetValue = BodyEventGet.getValue();
          }
      }
    }

      // This block runs only when pageLoading was false. It re-reads saving and unboxes it,
      // because the loader then depends on saving alone.
      if ((dirtyFlags & 0x100L) != 0) {

            if (VM != null) {
                // read VM.saving
                FlagFiveGet = VM.getSaving();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, FlagFiveGet);


            if (FlagFiveGet != null) {
                // read VM.saving.getValue()
                FlagFiveGetValueGetValue = FlagFiveGet.getValue();
            }


            // read safeUnbox(VM.saving.getValue())
            FlagFiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(FlagFiveGetValueGetValue);
      }

      // The loader shows when pageLoading or saving is true. For example, loading false and saving
      // true set 0x100, so FlagFiveGetValue becomes true and the loader shows; loading true gives
      // true without reading saving.
      if ((dirtyFlags & 0xd1L) != 0) {

            // read safeUnbox(VM.pageLoading.getValue()) ? true : safeUnbox(VM.saving.getValue())
            LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet = LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet ? true : FlagFiveGetValue;

      }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The primary button is enabled only when dirty is true; a null dirty value unboxes to
        // false.
        this.primaryButton.setEnabled(ButtonEnabledFlagThreeBoolean);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.rootLayout, FlagFourGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, FlagTwoGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewError(this.emptyView, BodyEventGetValue, closeClickListener, true);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The image follows saving alone, while the loader follows loading or saving.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.imageView, FlagFiveGetValueGetValue);
    }
    if ((dirtyFlags & 0xd1L) != 0) {

        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, LoaderViewGoneStateSafeUnboxStateFlowBooleanBooleanFlagFiveGet);
    }
  }

  @Override
  public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelNotNull = false;
    com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputViewModel localViewModel = null;

    localViewModel = viewModel;
    viewModelNotNull = (localViewModel) != (null);
    if (viewModelNotNull) {



      localViewModel.fetch();
    }
  }
}

/*
 * Drives the upload screen from a view model that exposes three StateFlows: editing-info loading,
 * editing-info failed and an error type. executeBindings registers each flow as local field 0, 1
 * or 2, so a new emission reaches onFieldChange, sets that flow's dirty bit and triggers another
 * pass. The loader follows the loading value, and the empty view follows the failed value and the
 * error type. The container is shown when editing info failed or is loading. The click callback
 * handed to the empty view ends in onClickAt, which calls fetchEditingInfo on the current view
 * model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyView;

import kotlinx.coroutines.flow.StateFlow;

public class EpickUploadBinding extends EpickUploadActivityBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar and flContainer are found by id rather than by binding tag, and their slots 4
    // and 5 are passed to the super constructor.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.flContainer, 5);
  }

  // bit 1: editing info loading flow, 2: editing info failed flow, 4: error type flow,
  // 8: view model, 16: invalidate all, 32/64: container visibility depends on loading / failed only
  private long mDirtyFlags = -1L;

  @NonNull
  private final PinkMiniLoaderView loader;
  @NonNull
  private final FrameLayout container;
  @NonNull
  private final CoordinatorLayout rootLayout;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public EpickUploadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Six slots: 0 root layout, 1 container, 2 empty view, 3 loader, 4 toolbar, 5 flContainer.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  private EpickUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Three local fields, one for each StateFlow registered in executeBindings under ids 0, 1 and
    // 2.
    super(bindingComponent, view, 3
        , (ZEmptyView) bindings[2]
        , (FrameLayout) bindings[5]
        , (Toolbar) bindings[4]
        );
    this.emptyView.setTag(null);
    this.loader = (PinkMiniLoaderView) bindings[3];
    this.loader.setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    this.mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EPickUploadViewModel viewModel = this.viewModel;
    boolean containerVisible = false;
    boolean editingInfoFailed = false;
    boolean editingInfoLoading = false;
    ErrorType viewModelErrorTypeGetValue = null;
    StateFlow<Boolean> viewModelEditingInfoLoading = null;
    Boolean viewModelEditingInfoLoadingGetValue = null;
    Boolean viewModelEditingInfoFailedGetValue = null;

    // 31 covers bits 1 through 16, every input bit; bits 32 and 64 are only added inside this
    // pass.
    if ((dirtyFlags & 31L) != 0) {
        // 25 is the loading flow (1), the view model (8) and full invalidate (16).
        if ((dirtyFlags & 25L) != 0) {
            if (viewModel != null) {
                viewModelEditingInfoLoading = viewModel.getEditingInfoLoading();
            }
            // Moves local field 0 onto the current flow so that its emissions come back as
            // onFieldChange id 0; a null flow leaves field 0 with no flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditingInfoLoading);
            if (viewModelEditingInfoLoading != null) {
                viewModelEditingInfoLoadingGetValue = viewModelEditingInfoLoading.getValue();
            }
        }
        // 27 adds bit 1 to the failed-flow bits (2, 8, 16), because the container's visibility
        // also depends on the loading value.
        if ((dirtyFlags & 27L) != 0) {
            StateFlow<Boolean> viewModelEditingInfoFailed = null;
            if (viewModel != null) {
                viewModelEditingInfoFailed = viewModel.getEditingInfoFailed();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditingInfoFailed);
            if (viewModelEditingInfoFailed != null) {
                viewModelEditingInfoFailedGetValue = viewModelEditingInfoFailed.getValue();
            }
            // A null flow or a null value unboxes to false.
            editingInfoFailed = ViewDataBinding.safeUnbox(viewModelEditingInfoFailedGetValue);
            // Example: failed true sets 64, so the loading read below is skipped and the container
            // is shown. Failed false sets 32, so loading is read and decides the container.
            if (editingInfoFailed) {
                dirtyFlags |= 64L;
            }
            else {
                dirtyFlags |= 32L;
            }
        }
        // 28 is the error type flow (4), the view model (8) and full invalidate (16).
        if ((dirtyFlags & 28L) != 0) {
            StateFlow<ErrorType> viewModelErrorType = null;
            if (viewModel != null) {
                viewModelErrorType = viewModel.getErrorType();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorType);
            if (viewModelErrorType != null) {
                viewModelErrorTypeGetValue = viewModelErrorType.getValue();
            }
        }
    }
    // the loading state is only read when editing info has not failed
    if ((dirtyFlags & 32L) != 0) {
        if (viewModel != null) {
            viewModelEditingInfoLoading = viewModel.getEditingInfoLoading();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditingInfoLoading);
        if (viewModelEditingInfoLoading != null) {
            viewModelEditingInfoLoadingGetValue = viewModelEditingInfoLoading.getValue();
        }
        // A null loading value unboxes to false.
        editingInfoLoading = ViewDataBinding.safeUnbox(viewModelEditingInfoLoadingGetValue);
    }
    if ((dirtyFlags & 27L) != 0) {
        // Failed true gives true; failed false gives the loading value. For example, failed false
        // and loading false pass false to the container.
        containerVisible = editingInfoFailed ? true : editingInfoLoading;
    }
    if ((dirtyFlags & 26L) != 0) {
        // The boxed value is passed as is, and it may be null when the view model or the flow is
        // null.
        BindingAdapterFunctions.setVisibleFlag(this.emptyView, viewModelEditingInfoFailedGetValue);
    }
    if ((dirtyFlags & 28L) != 0) {
        // Only bits 4, 8 and 16 redo this, so a change in the failed or loading flow leaves the
        // error content as it was.
        BindingAdapterFunctions.bindEmptyViewError(this.emptyView, viewModelErrorTypeGetValue, this.mCallback, true);
    }
    if ((dirtyFlags & 27L) != 0) {
        BindingAdapterFunctions.setVisibleFlag(this.container, containerVisible);
    }
    if ((dirtyFlags & 25L) != 0) {
        // Receives the boxed loading value from the first block, which may be null.
        BindingAdapterFunctions.setVisibleFlag(this.loader, viewModelEditingInfoLoadingGetValue);
    }
  }

  @Override
  public final void onClickAt(int position, View view) {
    // localize variables for thread safety
    EPickUploadViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // With no view model the click does nothing.
        viewModel.fetchEditingInfo();
    }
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
        // Assigns bit 16 alone; since 16 is in every mask above, the next pass redraws every view.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 90 is the only id this binding accepts; all other ids return false.
      if (90 == variableId) {
            setViewModel((EPickUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EPickUploadViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 8;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These cases match the ids given to updateStateFlowRegistration; any other id returns false
    // and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEditingInfoLoading((StateFlow<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEditingInfoFailed((StateFlow<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelErrorType((StateFlow<ErrorType>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEditingInfoLoading(StateFlow<Boolean> ViewModelEditingInfoLoading, int fieldId) {
    // Field id 0 means the flow's value changed. Returning true lets the base class request a
    // rebind, which reads the new value.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEditingInfoFailed(StateFlow<Boolean> ViewModelEditingInfoFailed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelErrorType(StateFlow<ErrorType> ViewModelErrorType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 4;
          return true;
      }
    }
    return false;
  }
}

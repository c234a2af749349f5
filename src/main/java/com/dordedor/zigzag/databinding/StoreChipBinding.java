package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecentUIModel;
import com.pelribex.design.z_components.button.chip.ZChip;

/**
 * Binds one chip: its chosen state and text come from the view model. A click is forwarded to the
 * presenter along with the view model.
 */
public class StoreChipBinding extends EpickUploadHashtagSummaryRecentItemBinding implements ClickCallback.Handler2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 1: presenter, 2: view model, 4: invalidate all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ZChip chip;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public StoreChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // 1 slot, the root chip. No other view has an id, so sViewsWithIds is null.
    this(bindingComponent, view, ViewDataBinding.u0(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  private StoreChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 0 observed fields, so view model changes reach the chip only through setViewModel.
    super(bindingComponent, view, 0
        );
    this.chip = (ZChip) bindings[0];
    this.chip.setTag(null);
    Z0(view);
    this.mCallback = new ClickCallback(this, 1);
    // Bit 4 makes the first pass set the listener and corner radius and bind the view model.
    q0();
  }

  @Override
  protected void G() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsChosen = false;
    String viewModelText = null;
    EPickUploadHashtagSummaryRecentUIModel viewModel = this.viewModel;

    // 6 is view model (2) and invalidate all (4). Bit 1 (presenter) alone changes no view, because
    // the presenter is read only on click.
    if ((dirtyFlags & 6L) != 0) {
            // With a null view model, chosen false and null text are applied.
            if (viewModel != null) {
                viewModelIsChosen = viewModel.isChosen();
                viewModelText = viewModel.getText();
            }
    }
    // The listener and radius don't depend on variables, so they are set only on a full rebind.
    if ((dirtyFlags & 4L) != 0) {
        this.chip.setOnClickListener(this.mCallback);
        this.chip.setCornerRadius(chip.getResources().getDimension(R.dimen.corner_radius_6));
    }
    if ((dirtyFlags & 6L) != 0) {
        BindingAdapterFunctions.applySelected(this.chip, viewModelIsChosen);
        this.chip.setText(viewModelText);
    }
  }

  @Override
  public final void onClickAt(int position, View view) {
    // localize variables for thread safety
    ActionMediator presenter = this.presenter;
    EPickUploadHashtagSummaryRecentUIModel viewModel = this.viewModel;
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onClick(view, viewModel);
    }
  }

  @Override
  public boolean n0() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void q0() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    L0();
  }

  @Override
  public boolean u1(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 1 and 49 map to presenter and viewModel. Other ids return false.
      if (1 == variableId) {
            setPresenter((ActionMediator) variable);
        }
        else if (49 == variableId) {
            setViewModel((EPickUploadHashtagSummaryRecentUIModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ActionMediator Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    v(1);
    super.L0();
  }
  @Override
  public void setViewModel(@Nullable EPickUploadHashtagSummaryRecentUIModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    v(49);
    super.L0();
  }

  @Override
  protected boolean x0(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

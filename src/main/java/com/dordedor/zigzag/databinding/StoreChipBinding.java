/*
 * Binds a single chip, which is also the root view, to a click handler and a hashtag view model.
 * Setters OR one bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock and re-applies the selected state and text when the view model bit or the
 * full-invalidate bit is set. It sets the listener and corner radius only on a full invalidate.
 * onClickAt reads the handler and the view model at click time.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecentUIModel;
import com.pelribex.design.z_components.button.chip.ZChip;

/**
 * Binds one chip: its chosen state and text come from the view model. A click is forwarded to the
 * mPresenter along with the view model.
 */
public class StoreChipBinding extends EpickUploadHashtagSummaryRecentItemBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 1: mPresenter, 2: view model, 4: invalidate all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ZChip chip;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public StoreChipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // One slot: the chip at index 0 is itself the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  private StoreChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        );
    this.chip = (ZChip) bindings[0];
    this.chip.setTag(null);
    setRootTag(view);
    // A single listener instance is attached in executeBindings; onClickAt does not read its
    // position argument.
    this.mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Zeroing the flags inside the lock lets a setter that runs during this pass mark a new
        // bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsChosen = false;
    String viewModelText = null;
    EPickUploadHashtagSummaryRecentUIModel mViewModel = this.mViewModel;

    // 6 is view model (2) and invalidate all (4). Bit 1 (mPresenter) alone changes no view, because
    // the mPresenter is read only on click.
    if ((dirtyFlags & 6L) != 0) {
            if (mViewModel != null) {
                // With a null view model the chip gets false and null text.
                viewModelIsChosen = mViewModel.isSelected();
                viewModelText = mViewModel.getText();
            }
    }
    if ((dirtyFlags & 4L) != 0) {
        this.chip.setOnClickListener(this.mCallback);
        // getDimension returns pixels for the current display. This runs only on bit 4, so later
        // view model changes keep the same radius.
        this.chip.setCornerRadius(chip.getResources().getDimension(R.dimen.corner_radius_6));
    }
    if ((dirtyFlags & 6L) != 0) {
        // Example: setViewModel alone gives flags 2, and 2 & 6 = 2, so the selection and text are
        // re-applied while the listener and radius are left alone.
        BindingAdapterFunctions.applySelected(this.chip, viewModelIsChosen);
        this.chip.setText(viewModelText);
    }
  }

  @Override
  public final void onClickAt(int position, View view) {
    // localize variables for thread safety
    ItemClickHandler mPresenter = this.mPresenter;
    EPickUploadHashtagSummaryRecentUIModel mViewModel = this.mViewModel;
    boolean presenterJavaLangObjectNull = (mPresenter) != (null);
    if (presenterJavaLangObjectNull) {
        // A null handler drops the click; a null view model is passed through as is.
        mPresenter.onClick(view, mViewModel);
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
        // Assigns rather than ORs; bit 4 is in both masks, so every step of executeBindings runs.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 1 and 49 map to mPresenter and mViewModel. Other ids return false.
      if (1 == variableId) {
            setPresenter((ItemClickHandler) variable);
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
  public void setPresenter(@Nullable ItemClickHandler Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // Bit 1 makes hasPendingBindings true even though no view changes for it.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable EPickUploadHashtagSummaryRecentUIModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    // 49 is the id that setVariable routes to this setter.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

/*
 * Binds the available-review screen by showing or hiding the loader, back button and empty view
 * from a review view model and a separate loading LiveData. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then re-reads only the sources whose bits are set. Bits 0x1, 0x2 and 0x4
 * belong to the observed isEmpty, reviewResource and loading LiveData, 0x8 to the view model
 * variable and 0x10 to a full invalidation. A failed resource overrides the isEmpty value, so the
 * empty view then gets true.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;
import com.dordedor.zigzag.presentation.ui.review.my_review.available.AvailableReviewViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import java.util.List;

import app.state.AsyncState;

/**
 * Uses three observed-field slots, matching the cases in onFieldChange: 0 for the view model's
 * isEmpty LiveData, 1 for its reviewResource LiveData and 2 for the loading LiveData.
 */
public class FragmentStoreReviewBinding extends MyReviewAvailableFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Only the list view is found by its id, at index 4; the root at index 0 and the views at
    // indices 1 to 3 are located through the tags the layout carries.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.rvOrderItemList, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentStoreReviewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills a 5-element array from the root, using VIEWS_WITH_IDS and no included
      // layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  private FragmentStoreReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3
      , (DotLoaderView) bindings[1]
      , (ImageButton) bindings[3]
      , (ZEmptyViewMedium) bindings[2]
      , (RecyclerView) bindings[4]
      );
    // Clears the tags on the mapped views; the root is then tagged as this binding's root by
    // setRootTag.
    this.loaderView.setTag(null);
    this.backButton.setTag(null);
    this.emptyView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
      // Sets only the 0x10 bit, so the first executeBindings runs every branch that tests it.
      invalidateAll();
  }

  /**
   * The -1 start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable ids 88 and 33 go to the typed setters; any other id leaves state untouched and
    // returns false, so the caller knows it was not handled.
    if (88 == variableId) {
      setReviewViewModel((AvailableReviewViewModel) variable);
    }
    else if (33 == variableId) {
      setLoading((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setReviewViewModel(@Nullable AvailableReviewViewModel ReviewViewModel) {
    this.reviewViewModel = ReviewViewModel;
    synchronized(this) {
      // Only marks the view model bit; the LiveData it exposes are fetched and registered again
      // inside executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
        super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable LiveData<Boolean> Loading) {
    // Registering in slot 2 before storing makes later value changes arrive as onFieldChange case
    // 2, which sets the same 0x4 bit as this setter.
    this.updateLiveDataRegistration(2, Loading);
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids here must match the ones passed to updateLiveDataRegistration; an unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeReviewViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeReviewResource((LiveData<AsyncState<List<MyReviewAvailableUiModel>>>) object, fieldId);
      case 2 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for a whole-value change, after marking bit 0x1; other field ids leave the
   * flags alone.
   */
  private boolean onChangeReviewViewModelIsEmpty(LiveData<Boolean> isEmptyLd, int fieldId) {
    // 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x2, which drives the loader, the failure check and the empty view.
   */
  private boolean onChangeReviewResource(LiveData<AsyncState<List<MyReviewAvailableUiModel>>> ReviewResourceLd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x4, the bit setLoading also sets, so replacing the loading LiveData and
   * updating its value rebind the same view.
   */
  private boolean onChangeLoading(LiveData<Boolean> LoadingLd, int fieldId) {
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
    // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits for a
    // later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AvailableReviewViewModel reviewViewModel = this.reviewViewModel;
    LiveData<Boolean> loading = this.loading;
    boolean isFirstLoading = false;
    LiveData<AsyncState<List<MyReviewAvailableUiModel>>> reviewViewModelReviewResource = null;
    boolean reviewViewModelIsEmptyGetValue = false;
    AsyncState<List<MyReviewAvailableUiModel>> reviewViewModelReviewResourceGetVal = null;
    LiveData<Boolean> reviewViewModelIsEmpty = null;
    boolean reviewViewModelReviewResourceGetValIsFailure = false;
    Boolean loadingGetVal = null;
    boolean isEmpty = false;

    // 0x1b combines the isEmpty, resource, view model and invalidate bits; a change to the loading
    // bit 0x4 alone skips this block.
    if ((dirtyFlags & 0x1bL) != 0) {

              if (reviewViewModel != null) {
                // read reviewViewModel.reviewResource
                reviewViewModelReviewResource = reviewViewModel.getReviewResource();
              }
              // Registering slot 1 on each pass ties observation to whichever resource the current
              // view model returns, which is null when there is no view model.
              updateLiveDataRegistration(1, reviewViewModelReviewResource);

              if (reviewViewModelReviewResource != null) {
                // read reviewViewModel.reviewResource.value
                reviewViewModelReviewResourceGetVal = reviewViewModelReviewResource.getValue();
              }

              if (reviewViewModelReviewResourceGetVal != null) {
                // read reviewViewModel.reviewResource.value.failure
                reviewViewModelReviewResourceGetValIsFailure = reviewViewModelReviewResourceGetVal.isFailure();
              }
      // Bits 0x40 and 0x20 exist only in this local copy and record which branch the failure check
      // took; 0x20 then gates the reading of isEmpty below.
      if((dirtyFlags & 0x1bL) != 0) {
        if(reviewViewModelReviewResourceGetValIsFailure) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
                // Loading state is re-read only for 0x1a (resource, view model or invalidate); a
                // pure isEmpty change also skips the loader update that uses it.
                if ((dirtyFlags & 0x1aL) != 0 && reviewViewModelReviewResourceGetVal != null) {
                    // read reviewViewModel.reviewResource.value.loading
                    isFirstLoading = reviewViewModelReviewResourceGetVal.isLoading();
                }
    }
    // 0x14 is the loading bit or a full invalidation.
    if ((dirtyFlags & 0x14L) != 0) {
        if(loading != null) {
            loadingGetVal = loading.getValue();
        }
    }
    // Runs only when the resource is not failing; with a failure, the isEmpty LiveData is neither
    // read nor registered in this pass.
    if ((dirtyFlags & 0x20L) != 0) {

              if (reviewViewModel != null) {
                // read reviewViewModel.isEmpty()
                reviewViewModelIsEmpty = reviewViewModel.isEmpty();
              }
              updateLiveDataRegistration(0, reviewViewModelIsEmpty);

              // safeUnbox turns a null LiveData or a null value into false.
              reviewViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(
                  reviewViewModelIsEmpty != null ? reviewViewModelIsEmpty.getValue() : null);
    }
      if ((dirtyFlags & 0x1bL) != 0) {
            // Example: a failing resource value gives true whatever isEmpty holds; a non-failing
            // resource with isEmpty holding null gives false.
            isEmpty = reviewViewModelReviewResourceGetValIsFailure ? true : reviewViewModelIsEmptyGetValue;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, isFirstLoading);
      }
      if ((dirtyFlags & 0x14L) != 0) {
            // The back button follows the loading value directly, which is null when no loading
            // LiveData is set or it holds no value.
            BindingAdapterFunctions.setVisibleFlag(this.backButton, loadingGetVal);
      }
      if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.emptyView, isEmpty);
      }
  }
}

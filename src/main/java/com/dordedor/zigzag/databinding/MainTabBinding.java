/*
 * Connects the home tab layout to a HomeViewModel and an ItemClickHandler. The setters record a
 * dirty bit and request a rebind, and LiveData changes reach onFieldChange, which sets bit 0x1 or
 * 0x2. executeBindings then snapshots the bits and updates only the views whose inputs changed.
 * The hasError value drives the visibility of svErrorContainer, the loading value drives that of
 * pbLoading, and an ActionMediator handler is handed to the BusinessInformationView.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.business_information.BusinessInformationView;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.component.banner_coupon.FloatingBannerCouponView;
import com.dordedor.zigzag.presentation.ui.home.HomeViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.ZTextTab;

import binding.BusinessInformationBindingKt;
import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Binds the home tab. Dirty bits are 0x1 for hasError, 0x2 for loading, 0x4 for mBindingComponent,
 * 0x8 for mHomeViewModel and 0x10 for a full rebind.
 */
public class MainTabBinding extends HomeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an id but no binding expression to their index in the bindings array.
   * Indices 0 to 3 are the tagged views read in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpMain, 4);
    sViewsWithIds.put(R.id.tlMain, 5);
    sViewsWithIds.put(R.id.ivIndicatorForSwipe, 6);
    sViewsWithIds.put(R.id.errorView, 7);
    sViewsWithIds.put(R.id.fbCoupon, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Has no public field; it only receives the ActionMediator.
   */
  @NonNull
  private final BusinessInformationView mboundView3;
  // bits 0x1-0x2: observed live data, 0x4-0x8: variables, 0x10: full rebind
  private long mDirtyFlags = -1;

  public MainTabBinding(@Nullable DataBindingComponent mBindingComponent, @NonNull View root) {
    // mapBindings fills a nine-entry array, indices 0 to 8, from view tags and sViewsWithIds.
    this(mBindingComponent, root, mapBindings(mBindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MainTabBinding(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: hasError in slot 0 and loading in slot 1.
    super(mBindingComponent, root, 2
        , (ZEmptyViewMedium) bindings[7]
        , (FloatingBannerCouponView) bindings[8]
        , (ImageView) bindings[6]
        , (PinkMiniLoaderView) bindings[1]
        , (ScrollView) bindings[2]
        , (ZTextTab) bindings[5]
        , (GuardedViewPager) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Layout tags only mark views for mapBindings. Once the views are mapped, the tags are cleared
    // so they are free for other use.
    this.mboundView0.setTag(null);
    this.mboundView3 = (BusinessInformationView) bindings[3];
    this.mboundView3.setTag(null);
    this.pbLoading.setTag(null);
    this.svErrorContainer.setTag(null);
    // setRootTag stores this binding on the root view, which is how a later lookup on that view
    // finds it.
    setRootTag(root);
    // The initial mDirtyFlags of -1 has every bit set. invalidateAll narrows it to 0x10, so the
    // first pass runs every block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed. Every mask in executeBindings includes 0x10, so the earlier bits add
      // nothing.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a leftover full-rebind bit, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id for mBindingComponent and 88 is the id for mHomeViewModel. Any other id returns
    // false.
    if (1 == variableId) {
      // The cast throws ClassCastException for an object that is not an ItemClickHandler. Null
      // passes through and clears the handler.
      setBindingComponent((ItemClickHandler) variable);
    }
    else if (88 == variableId) {
      setHomeViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingComponent(@Nullable ItemClickHandler BindingComponent) {
    this.mBindingComponent = BindingComponent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Property id 1 is the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
    this.mHomeViewModel = HomeViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered only with getHasError() in executeBindings, so the object here is
        // that LiveData.
        return onChangeHasErrorFlow((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLoadingFlow((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHasErrorFlow(LiveData<java.lang.Boolean> HasErrorFlow, int fieldId) {
    // LiveData reports each new value with field id 0. Any other id leaves the flags unchanged and
    // returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingFlow(LiveData<java.lang.Boolean> LoadingFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change that arrives during this pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemClickHandler eBindingComponent = mBindingComponent;
    HomeViewModel eHomeViewModel = mHomeViewModel;
    java.lang.Boolean eHomeViewModelLoadingGetValue = null;
    java.lang.Boolean eHomeViewModelHasErrorGetValue = null;

    // 0x1b leaves out 0x4. A change of mBindingComponent alone skips the LiveData reads.
    if ((dirtyFlags & 0x1bL) != 0) {
      // 0x19 covers a full rebind, a new view model or a hasError change. Example: if only loading
      // changed (0x2), the outer test passes but this one fails, so hasError is not reread.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<java.lang.Boolean> eHomeViewModelHasError = null;
        if (eHomeViewModel != null) {
          eHomeViewModelHasError = eHomeViewModel.getHasError();
        }
        // Re-registering slot 0 follows the current view model. With a null model the registration
        // gets null, and the value stays null.
        updateLiveDataRegistration(0, eHomeViewModelHasError);
        if (eHomeViewModelHasError != null) {
          eHomeViewModelHasErrorGetValue = eHomeViewModelHasError.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<java.lang.Boolean> eHomeViewModelLoading = null;
        if (eHomeViewModel != null) {
          eHomeViewModelLoading = eHomeViewModel.isLoading();
        }
        updateLiveDataRegistration(1, eHomeViewModelLoading);
        if (eHomeViewModelLoading != null) {
          eHomeViewModelLoadingGetValue = eHomeViewModelLoading.getValue();
        }
      }
    }
    // Runs on a full rebind or when mBindingComponent changes.
    if ((dirtyFlags & 0x14L) != 0) {
      // The layout's adapter takes a non-null ActionMediator; any other handler is not passed on.
      if (eBindingComponent instanceof actions.ActionMediator) {
        BusinessInformationBindingKt.setActionMediator(this.mboundView3, (actions.ActionMediator) eBindingComponent);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // eHomeViewModelLoadingGetValue is filled only when this same mask 0x1a matched above, so
      // the visibility is set from a value read in this pass.
      BindingAdapterFunctions.setVisibleFlag(this.pbLoading, eHomeViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Uses mask 0x19, matching the block that read hasError.
      BindingAdapterFunctions.setVisibleFlag(this.svErrorContainer, eHomeViewModelHasErrorGetValue);
    }
  }
}

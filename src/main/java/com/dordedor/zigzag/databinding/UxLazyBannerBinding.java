/*
 * Binds a UxAdDisplayBannerUiModel, an ItemClickHandler and a ResultCallback to a container
 * holding a banner view, a space and an included skeleton layout. Three local fields are observed:
 * the banner state flow in slot 0, the skeleton binding in slot 1 and the load state flow in slot
 * 2. Emissions and setters set bits in dirtyFlags. executeBindings then rebinds the banner from
 * the state value and shows the skeleton or the space according to the load state. The included
 * skeleton binding shares the lifecycle owner, the invalidation and the pending-work check, and
 * its bindings run at the end of every pass.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.presentation.view.QuaneTecView;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.LoadState;
import com.dordedor.zigzag.presentation.model.UxAdDisplayBannerUiModel;
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import kotlinx.coroutines.flow.StateFlow;

public class UxLazyBannerBinding extends ViewUxItemAdDisplayBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array holds four bindings. The skeleton layout is included under the view at index 0 and
    // bound at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"ux_lazy_component_carousel_skeleton_banner"}, new int[]{3}, new int[]{R.layout.ux_lazy_component_carousel_skeleton_banner});
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is a banner state emission, 0x2 a skeleton change, 0x4 a load state emission, 0x8 the
   * callback, 0x10 the model, 0x20 the handler and 0x40 a full rebind. The constructor replaces
   * the start value of -1 with 0x40.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private final Space space;

  public UxLazyBannerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Slot 0 is the root, 1 the banner view, 2 the space and 3 the skeleton binding.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private UxLazyBannerBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 3
        , (QuaneTecView) bindings[1]
        , (SkeletonBannerBinding) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.space = (Space) bindings[2];
    this.space.setTag(null);
    this.bannerView.setTag(null);
    // Links the child binding to this one, so the child's rebind requests run through this
    // binding.
    setContainedBinding(this.skeletonBanner);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBannerState((StateFlow<XMidBannerUiModel>) object, fieldId);
      case 1 :
        return onChangeSkeletonBinding((SkeletonBannerBinding) object, fieldId);
      case 2 :
        return onChangeLoadingStatus((StateFlow<LoadState>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBannerState(StateFlow<XMidBannerUiModel> BannerState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSkeletonBinding(SkeletonBannerBinding SkeletonBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 is in neither mask, so a rebind it triggers only runs the skeleton's own bindings
          // at the end of executeBindings.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingStatus(StateFlow<LoadState> LoadingStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResultCallback componentModel = this.mCallback;
    UxAdDisplayBannerUiModel bannerViewModel = this.mModel;
    ItemClickHandler eventHandler = this.mHandler;
    StateFlow<XMidBannerUiModel> bannerViewModelBannerState = null;
    boolean bannerViewModelLoadingStatusFailure = false;
    boolean bannerViewModelLoadingStatusLoading = false;
    XMidBannerUiModel bannerViewModelBannerStateValue = null;
    StateFlow<LoadState> bannerViewModelLoadingStatus = null;
    LoadState bannerViewModelLoadingStatusValue = null;


    // Each flow is fetched only when a bit in its mask is set. Otherwise it stays null, and its
    // registration below is skipped, which keeps the current one.
    bannerViewModelBannerState = (((dirtyFlags & 0x79L) != 0)
            ? ((bannerViewModel != null) ? bannerViewModel.getState() : null)
            : null);
    bannerViewModelLoadingStatus = (((dirtyFlags & 0x54L) != 0)
            ? ((bannerViewModel != null) ? bannerViewModel.getLoadState() : null)
            : null);


    if ((dirtyFlags & 0x79L) != 0) {
        // A new model (0x10) moves slot 0 to that model's flow, so the old flow stops marking this
        // binding dirty.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bannerViewModelBannerState);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        // The same applies to slot 2 and the load state flow.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bannerViewModelLoadingStatus);
    }

    if ((dirtyFlags & 0x79L) != 0) {

        if (bannerViewModelBannerState != null) {
            bannerViewModelBannerStateValue = bannerViewModelBannerState.getValue();
        }
    }

    if ((dirtyFlags & 0x54L) != 0) {

        if (bannerViewModelLoadingStatus != null) {
            bannerViewModelLoadingStatusValue = bannerViewModelLoadingStatus.getValue();
        }

        // A null flow or value is neither LOADING nor FAILURE, so both flags stay false. For
        // example, LOADING gives loading true and failure false.
        bannerViewModelLoadingStatusLoading = bannerViewModelLoadingStatusValue == LoadState.LOADING;
        bannerViewModelLoadingStatusFailure = bannerViewModelLoadingStatusValue == LoadState.FAILURE;
    }
    if ((dirtyFlags & 0x54L) != 0) {

        BindingAdapterFunctions.setGone(this.space, bannerViewModelLoadingStatusFailure);
        // The skeleton root's visibility follows LOADING, and the space receives the FAILURE flag.
        BindingAdapterFunctions.setVisible(this.skeletonBanner.getRoot(), bannerViewModelLoadingStatusLoading);
    }
    if ((dirtyFlags & 0x79L) != 0) {

        // The handler reaches bindQuaneTec only when it is an actions.ActionMediator; any other
        // handler, or null, passes null. This runs on 0x79: a new handler, callback or model, a
        // state emission, or a full rebind.
        com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindQuaneTec(this.bannerView, bannerViewModelBannerStateValue, (eventHandler instanceof actions.ActionMediator) ? (actions.ActionMediator) eventHandler : null, componentModel);
    }
    // The skeleton's bindings run on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(this.skeletonBanner);
  }
  /**
   * 0x20 is in the banner mask because the handler is passed to bindQuaneTec at bind time. A new
   * handler therefore rebinds the banner.
   */
  @Override
  public void setHandler(@Nullable ItemClickHandler EventHandler) {
    this.mHandler = EventHandler;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable UxAdDisplayBannerUiModel BannerViewModel) {
    this.mModel = BannerViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  /**
   * 0x8 rebinds the banner, which receives the callback. Property id 67 is the one setVariable
   * matches.
   */
  @Override
  public void setResultCallback(@Nullable ResultCallback ComponentModel) {
    this.mCallback = ComponentModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  /**
   * Forwards the owner to the included binding, so both bindings observe under the same lifecycle
   * owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.skeletonBanner.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Pending work in the included binding counts as pending work here.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (skeletonBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * 0x40 is in both masks, so one pass refreshes the banner, the space and the skeleton
   * visibility. The child binding is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    skeletonBanner.invalidateAll();
    requestRebind();
  }

  /**
   * Ids 67, 49 and 1 map to the callback, the model and the handler. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (67 == variableId) {
      setResultCallback((ResultCallback) variable);
    }
    else if (49 == variableId) {
      setModel((UxAdDisplayBannerUiModel) variable);
    }
    else if (1 == variableId) {
      setHandler((ItemClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}

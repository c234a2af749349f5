/*
 * Connects the main PDP layout to a PdpViewModel. It finds the views, observes six LiveData values
 * of the view model, and pushes their values into view visibility, the empty view and the bottom
 * banner group. Each observed change, and each setViewModel call, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the views whose bits were set. The contained content binding is invalidated,
 * given the lifecycle owner and executed together with this one. A retry click on the empty view
 * reaches the view model through mCallback3 and onClickAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel;

/**
 * Implements ClickCallback.Handler so that mCallback3 can pass empty-view clicks back to
 * onClickAt.
 */
public class PdpMainBinding extends PdpActivityBinding implements ClickCallback.Handler {
  /**
   * Describes the one included layout, pdp_bottom_layout, which is placed at bindings index 8. It
   * is filled in the static block at the end.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings indexes 9 to 15, for views that are found by id rather than by a
   * binding tag.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A single listener, created once in the constructor and passed to bindEmptyViewInfo on every
   * pageError rebind.
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bit set of pending changes, using the layout in the flag mapping comment above setViewModel,
   * and guarded by synchronized(this). It starts as -1 with every bit set, but the constructor's
   * invalidateAll narrows it to 0x100.
   */
  private long mDirtyFlags = -1L;

  public PdpMainBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 16 is the size of the bindings array, covering indexes 0 to 15 as used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PdpMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the local field count: one slot for each id 0 to 6 handled in onFieldChange. The casts
    // must follow the index layout of sIncludes and sViewsWithIds; for example, index 8 is the
    // included bottom layout.
    super(bindingComponent, root, 7,
        (com.google.android.material.appbar.AppBarLayout) bindings[9],
        (com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView) bindings[3],
        (android.widget.ImageButton) bindings[7],
        (android.widget.ImageButton) bindings[6],
        (android.widget.Button) bindings[11],
        (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[4],
        (android.view.View) bindings[15],
        (com.dordedor.zigzag.databinding.PdpBottomLayoutBinding) bindings[8],
        (com.dordedor.zigzag.presentation.ui.pdp.PDPBottomBannerGroupView) bindings[5],
        (com.google.android.material.tabs.TabLayout) bindings[12],
        (com.dordedor.zigzag.presentation.ui.pdp.component.PDPTabTooltipView) bindings[14],
        (androidx.appcompat.widget.Toolbar) bindings[10],
        (androidx.fragment.app.FragmentContainerView) bindings[1],
        (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[13],
        (com.dordedor.zigzag.presentation.ui.common.navigation.page.NonScrollableGuardedViewPager) bindings[2]
        );
    // Clears the tags that mapBindings used to find the views at indexes 1 to 7.
    this.loaderView.setTag(null);
    this.backButton.setTag(null);
    this.shareButton.setTag(null);
    this.emptyView.setTag(null);
    // Registers the included binding as a child, so that its pending work is tied to this binding.
    setContainedBinding(this.contentBinding);
    this.bottomBannerGroup.setTag(null);
    // Index 0 is kept only in this class; the superclass is not given the root ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.fragmentContainer.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback3 = new ClickCallback(this, 1);
    // Marks every binding dirty so that the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock, then asks the contained binding. A pending
    // change in either one makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is flag 8, which is part of every mask in executeBindings, so every block runs on
      // the next pass. The contained binding is reset as well.
      mDirtyFlags = 256L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model variable id is accepted. Any other id returns false and changes nothing.
    // A value of the wrong type fails at the cast with ClassCastException.
    if (90 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sends a change from slot localFieldId to its flag setter. Slot numbers match the
    // updateLiveDataRegistration calls in executeBindings. An unknown slot returns false, which
    // the base class treats as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeFieldOne((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeAdditionalBuyBanner((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner>) object, fieldId);
      case 3 :
        return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeRemainBannerInfo((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo>) object, fieldId);
      case 5 :
        return onChangeBottomLayout((com.dordedor.zigzag.databinding.PdpBottomLayoutBinding) object, fieldId);
      case 6 :
        return onChangeGoodsItem((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.PdpErrorInfo>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // fieldId 0 means the whole observed object changed. Any other field id returns false and
    // leaves the flags alone; every setter below follows the same rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFieldOne(androidx.lifecycle.LiveData<java.lang.Boolean> PageReady, int fieldId) {
    // Sets flag 1, which drives the five pageReady visibility updates in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAdditionalBuyBanner(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner> FloatingBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHasError(androidx.lifecycle.LiveData<java.lang.Boolean> HasError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRemainBannerInfo(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo> PromotionBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBottomLayout(com.dordedor.zigzag.databinding.PdpBottomLayoutBinding BottomLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 6, which executeBindings registers with vm.getPageError(). Flag 6 (0x40) reruns
   * bindEmptyViewInfo.
   */
  private boolean onChangeGoodsItem(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.PdpErrorInfo> PageError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock. Changes that arrive while views are being
    // updated set fresh bits and request another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All locals start as null, so when vm or one of its LiveData is null, the views below receive
    // null.
    java.lang.Boolean androidxLifecycleLiveDataBooleanGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
    com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner androidxLifecycleLiveDataPDPFloatingBannerGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmHasError = null;
    com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo androidxLifecycleLiveDataPDPPromotionRemainBannerInfoGetValue = null;
    androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo> vmPromotionBanner = null;
    com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel vm = viewModel;
    com.dordedor.zigzag.presentation.model.PdpErrorInfo androidxLifecycleLiveDataPdpErrorInfoGetValue = null;
    androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner> vmFloatingBanner = null;
    java.lang.Boolean androidxLifecycleLiveDataBooleanGetValue1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmPageReady = null;
    androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.model.PdpErrorInfo> vmPageError = null;
    java.lang.Boolean androidxLifecycleLiveDataBooleanGetValue2 = null;

    // 0x1df covers every flag except flag 5 (0x20). A change to the bottom layout alone skips all
    // view model reads.
    if ((dirtyFlags & 0x1dfL) != 0) {


      // Example: if only loading changed, dirtyFlags is 0x1. 0x1 & 0x181 is nonzero, so this block
      // runs, while masks 0x182, 0x184, 0x188, 0x190 and 0x1c0 all give zero, so only loaderView
      // is updated below. Bits 0x80 (new vm) and 0x100 (full invalidation) are in every mask and
      // rerun all blocks.
      if ((dirtyFlags & 0x181L) != 0) {

        if (vm != null) {
          // read vm.loading
          vmLoading = vm.isLoading();
        }
        // Runs even when vmLoading is null, so slot 0 always tracks the current vm's LiveData, or
        // nothing. A later change then reaches onChangeLoading.
        updateLiveDataRegistration(0, vmLoading);


        if (vmLoading != null) {
          // read vm.loading.getValue()
          androidxLifecycleLiveDataBooleanGetValue = vmLoading.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (vm != null) {
          // read vm.pageReady
          vmPageReady = vm.getPageReady();
        }
        updateLiveDataRegistration(1, vmPageReady);


        if (vmPageReady != null) {
          // read vm.pageReady.getValue()
          androidxLifecycleLiveDataBooleanGetValue1 = vmPageReady.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

        if (vm != null) {
          // read vm.floatingBanner
          vmFloatingBanner = vm.getFloatingBanner();
        }
        updateLiveDataRegistration(2, vmFloatingBanner);


        if (vmFloatingBanner != null) {
          // read vm.floatingBanner.getValue()
          androidxLifecycleLiveDataPDPFloatingBannerGetValue = vmFloatingBanner.getValue();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (vm != null) {
          // read vm.hasError
          vmHasError = vm.getHasError();
        }
        updateLiveDataRegistration(3, vmHasError);


        if (vmHasError != null) {
          // read vm.hasError.getValue()
          androidxLifecycleLiveDataBooleanGetValue2 = vmHasError.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {

        if (vm != null) {
          // read vm.promotionBanner
          vmPromotionBanner = vm.getPromotionBanner();
        }
        updateLiveDataRegistration(4, vmPromotionBanner);


        if (vmPromotionBanner != null) {
          // read vm.promotionBanner.getValue()
          androidxLifecycleLiveDataPDPPromotionRemainBannerInfoGetValue = vmPromotionBanner.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

        if (vm != null) {
          // read vm.pageError
          vmPageError = vm.getPageError();
        }
        // pageError uses slot 6 because slot 5 belongs to the bottom layout in onFieldChange.
        updateLiveDataRegistration(6, vmPageError);


        if (vmPageError != null) {
          // read vm.pageError.getValue()
          androidxLifecycleLiveDataPdpErrorInfoGetValue = vmPageError.getValue();
        }
      }
    }
    // Views are written only after all reads, using the same masks as the read blocks, so each
    // view gets the value that was just read.
    if ((dirtyFlags & 0x181L) != 0) {

      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.loaderView, androidxLifecycleLiveDataBooleanGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // One pageReady value sets the visibility of five views: the back and share buttons, the
      // content root, the fragment container and the pager.
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.backButton, androidxLifecycleLiveDataBooleanGetValue1);
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.shareButton, androidxLifecycleLiveDataBooleanGetValue1);
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.contentBinding.getRoot(), androidxLifecycleLiveDataBooleanGetValue1);
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.fragmentContainer, androidxLifecycleLiveDataBooleanGetValue1);
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.viewPager, androidxLifecycleLiveDataBooleanGetValue1);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // emptyView is touched by two blocks: hasError sets its visibility and pageError sets its
      // content. Either one can run without the other.
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.emptyView, androidxLifecycleLiveDataBooleanGetValue2);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // Passes mCallback3 so that a click on the empty view ends in onClickAt.
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.bindEmptyViewInfo(this.emptyView, androidxLifecycleLiveDataPdpErrorInfoGetValue, mCallback3, true);
    }
    // 0x180 means a new vm or a full invalidation. The view model object itself is passed on only
    // then, not on LiveData changes.
    if ((dirtyFlags & 0x180L) != 0) {

      this.contentBinding.setViewModel(vm);
      this.bottomBannerGroup.setVm(vm);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      this.bottomBannerGroup.setRemainBannerInfo(androidxLifecycleLiveDataPDPPromotionRemainBannerInfoGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      this.bottomBannerGroup.setAdditionalBuyBanner(androidxLifecycleLiveDataPDPFloatingBannerGetValue);
    }
    // Runs the contained binding's pending work in the same pass, after it has been given the
    // current vm.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
  @Override
  public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
    // viewModel is read once into a local. With no view model, the retry click does nothing.
    com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel viewModel = this.viewModel;

    if (viewModel != null) {
      viewModel.onRetryClicked();
    }
  }

  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): pageReady
      flag 2 (0x4L): additionalBuyBanner
      flag 3 (0x8L): hasError
      flag 4 (0x10L): remainBannerInfo
      flag 5 (0x20L): bottomLayout
      flag 6 (0x40L): pageError
      flag 7 (0x80L): vm
      flag 8 (0x100L): null
    flag mapping end*/
  @Override
  public void setViewModel(@androidx.annotation.Nullable PdpViewModel Variable) {
    // Sets flag 7, which is in every read mask. The next pass then re-reads and re-registers all
    // six LiveData from the new view model, and a null model leaves those slots empty.
    this.viewModel = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Notifies observers of the view model variable id, then schedules executeBindings.
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to the contained binding so that its LiveData are observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
  static {
    // 16 matches the bindings array size. The include at root index 0 puts the pdp_bottom_layout
    // binding in slot 8, which the constructor casts to PdpBottomLayoutBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"pdp_bottom_layout"}, new int[] {8}, new int[] {R.layout.pdp_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    // These indexes must match the constructor casts; for example, R.id.tabLayout at 12 is cast to
    // TabLayout.
    sViewsWithIds.put(R.id.appBarLayout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.btVerticalLogo, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.vDivider, 13);
    sViewsWithIds.put(R.id.tabTooltip, 14);
    sViewsWithIds.put(R.id.fakeScrollBarThumb, 15);
  }
}

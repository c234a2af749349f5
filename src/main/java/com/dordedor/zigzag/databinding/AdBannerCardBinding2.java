/*
 * Binds a single AdBannerCardView root to three variables (a ResultCallback, an ActionMediator and
 * a UxAdBannerCardUIModel) by passing all three to bindAdBannerCard whenever any of them changes.
 * Each setter stores its value, ORs its own bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and reads the current fields. The
 * bits are viewModel 0x1, item 0x2, model 0x4 and 0x8 for a full invalidation, so the mask 0xf
 * covers every cause.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdBannerCardBinding2 extends AdBannerCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIds = null;

  // views
  @NonNull
  private final com.dordedor.zigzag.component.presentation.view.AdBannerCardView adBannerCard;

  // General
  private long dirtyFlags = -1L;

  /**
   * mapBindings fills a one-slot array, with the AdBannerCardView root at index 0, because no
   * included layouts or extra view ids are declared; the private constructor takes it from there.
   */
  public AdBannerCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock, so a setter that runs during this
    // pass sets its bit afresh and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.atf.ResultCallback viewModelValue = viewModel;
    actions.ActionMediator itemValue = item;
    com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel modelValue = model;
    // Any bit triggers the same call, with all three current values. For example, setModel sets
    // 0x4, and 0x4 & 0xf is nonzero, so the banner is rebound with the unchanged item and
    // viewModel too.
    if ((dirtyFlags & 0xfL) != 0) {
      com.dordedor.zigzag.presentation.util.UxUIModelBindingAdaptersKt.bindAdBannerCard(this.adBannerCard, modelValue, itemValue, viewModelValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns 0x8 rather than ORing it in; because 0x8 lies inside the 0xf mask, the next
        // pass still rebinds everything.
        dirtyFlags = 0x8L;
    }
    requestRebind();
    
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids map 67 to viewModel, 1 to item and 49 to model; any other id stores nothing and
    // returns false.
    if (67 == variableId) {
      setViewModel((com.dordedor.zigzag.atf.ResultCallback) variable);
    }
    else if (1 == variableId) {
      setItem((actions.ActionMediator) variable);
    }
    else if (49 == variableId) {
      setModel((com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable actions.ActionMediator item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.atf.ResultCallback viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * bindings[0] is the AdBannerCardView. Its tag is cleared, the root is tagged, and invalidateAll
   * schedules the first bind.
   */
  private AdBannerCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.adBannerCard = (com.dordedor.zigzag.component.presentation.view.AdBannerCardView) bindings[0];
    this.adBannerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

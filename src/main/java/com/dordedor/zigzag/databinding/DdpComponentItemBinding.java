/*
 * Binds a "more" card in a DDP carousel from a DDPCarouselMoreUIModel: the thumbnail gets its
 * aspect ratio and column sizing, the label gets its text, and a tap on the root layout passes the
 * model's landing URL to its moreTapped function. Setting the model or calling invalidateAll marks
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those flags
 * under the lock and updates only the views the set bits cover. The click listener is attached
 * only on a full refresh, because it reads the model at click time and does not need to be
 * replaced when the model changes.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel;
import com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;
import com.dordedor.zigzag.ui.widgets.image.AspectRatioImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DdpComponentItemBinding extends GoodsCardsMoreBinding implements ClickCallback.Handler {
  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback;

  // Dirty Flag
  private long dirtyFlags = -1;

  /**
   * Root of the layout, taken from bindings[0]; it receives the single-click listener in
   * executeBindings.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  public DdpComponentItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 4 views; ivMore is found through sViewsWithIds at slot 3 and the others
    // through their tags, giving the array the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DdpComponentItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing observable is tracked, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (AspectRatioImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags used to locate these views frees them; setRootTag then ties this binding
    // to the root view.
    this.rootLayout.setTag(null);
    this.thumbnail.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // listeners
    callback = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    // invalidate all to complete load
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the full-refresh bit: executeBindings tests 0x2 for the listener and 0x3 for model
      // data, so both run. Assigning rather than ORing drops the initial -1.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still owed, including the 2 left by the constructor until
      // the first executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 49 is accepted and routed to setViewModel; any other id returns false so
    // the caller knows it was not bound here.
    if (49 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel Item) {
    this.mViewModel = Item;
    synchronized(this) {
      // Bit 0x1 falls under the 0x3 mask but not 0x2, so the next pass rebinds thumbnail and label
      // without reattaching the listener.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a setViewModel landing during this pass sets a
    // fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DDPCarouselMoreUIModel Item = this.mViewModel;

    // These defaults are what the views receive when the model is null: column count 0f, null text
    // and null aspect ratio.
    float viewModelColumnCountFloat = 0f;
    UxCommonText viewModelTextOrNull = null;
    String viewModelAspectRatioOrNull = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (Item != null) {
        viewModelAspectRatioOrNull = Item.getAspectRatio();
        viewModelColumnCountFloat = Item.getColumnCount();
        viewModelTextOrNull = Item.getText();
      }
    }

    // Example: right after construction flags are 2, so the listener is attached; after only
    // setViewModel they are 1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterFunctions.setSingleClickListener(this.rootLayout, callback);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterFunctions.setConstraintDimensionRatio(this.thumbnail, viewModelAspectRatioOrNull);
      // Only the column count comes from the model; the other sizing arguments are fixed at 0f and
      // false.
      BindingAdapterFunctions.setColumnLayoutSize(this.thumbnail, viewModelColumnCountFloat, 0f, 0f, 0f, false, 0f);
      UxCommonExtensionsKt.setUxText(this.label, viewModelTextOrNull);
    }
  }

  @Override
  public final void onClickAt(int idx, android.view.View view) {
    
    // The model is read at click time, so the latest setViewModel wins; idx is not checked because
    // only callback id 1 exists.
    com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel Item = this.mViewModel;

    if (Item != null) {
      Function1<String, Unit> viewModelMoreTapped = Item.getMoreTapped();

      if (viewModelMoreTapped != null) {
        // Nothing happens when the model or its moreTapped function is null.
        viewModelMoreTapped.invoke(Item.getLandingUrl());
      }
    }
  }

      @Nullable
      private static final ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final SparseIntArray sViewsWithIds;
      static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ivMore to slot 3, matching the ImageView cast in the private constructor.
        sViewsWithIds.put(R.id.ivMore, 3);
      }

}

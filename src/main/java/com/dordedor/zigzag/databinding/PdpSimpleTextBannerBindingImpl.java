package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.ui.pdp.component.simple_text_banner.PDPSimpleTextBannerView;
import ui.pdp.simpletextbanner.PDPSimpleTextBannerUIModel;
import ui.pdp.simpletextbanner.PDPSimpleTextBannerViewModel;

/**
 * Binds a PDPSimpleTextBannerViewModel to the banner view and routes its click to the view model.
 * The dirty bits are listed beside mDirtyFlags.
 */
public class PdpSimpleTextBannerBindingImpl extends SimpleTextBannerBinding implements ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array. Slot 0 is the root, 1 is tvBannerTitle and 2 is
    // btMore.
    sViewsWithIds.put(R.id.tvBannerTitle, 1);
    sViewsWithIds.put(R.id.btMore, 2);
  }
  @NonNull
  private final PDPSimpleTextBannerView bannerView;
  @Nullable
  private final View.OnClickListener mCallback;

  public PdpSimpleTextBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots means the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PdpSimpleTextBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the UI-state LiveData, observed as field 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.bannerView = (PDPSimpleTextBannerView) bindings[0];
    this.bannerView.setTag(null);
    setRootTag(root);
    // Callback id 1 is the only id, so onClickAt ignores _index.
    mCallback = new ClickCallback(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough because every rebind check masks with 0x7, which includes it.
        mDirtyFlags = 0x4L;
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
    // 49 is this layout's mItem variable. Any other id returns false, so the caller knows it was
    // not applied.
    if (49 == variableId) {
      setItem((PDPSimpleTextBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PDPSimpleTextBannerViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 marks the mItem as changed. The next pass re-reads its UI state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUiModel((LiveData<PDPSimpleTextBannerUIModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiModel(LiveData<PDPSimpleTextBannerUIModel> UiModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives mid-pass sets fresh
      // bits and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PDPSimpleTextBannerUIModel itemUiModelValue = null;
    PDPSimpleTextBannerViewModel mItem = this.mItem;
    LiveData<PDPSimpleTextBannerUIModel> itemUiModel = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (mItem != null) {
          // read mItem.getUiState()
          itemUiModel = mItem.getUiState();
        }
        // Passing null stops observing the LiveData registered before. Swapping or clearing the
        // mItem therefore never leaves a stale observer.
        updateLiveDataRegistration(0, itemUiModel);

        if (itemUiModel != null) {
          // read mItem.getUiState().getValue()
          itemUiModelValue = itemUiModel.getValue();
        }
    }
    // The listener is attached only on invalidate-all, because mCallback never changes after
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {
      this.bannerView.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null UI model is passed through when the mItem, its LiveData or its value is null.
      this.bannerView.setUiModel(itemUiModelValue);
    }
  }

  @Override
  public final void onClickAt(int _index, View callbackArg_0) {
    PDPSimpleTextBannerViewModel mItem = this.mItem;
    boolean itemJavaLangObjectNull = false;

    // Clicks are ignored while no mItem is set.
    itemJavaLangObjectNull = (mItem) != (null);
    if (itemJavaLangObjectNull) {
      mItem.onMoreActionClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mItem ui state
      flag 1 (0x2L): mItem
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}

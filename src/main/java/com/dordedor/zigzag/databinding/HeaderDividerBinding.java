/*
 * Binds a recent-keyword search form section: a content header view fed from
 * UxSearchFormRecentKeywordUiModel and a keyword RecyclerView, with the header's text button wired
 * to an ActionMediator. Dirty bits are 0x1 for the mediator, 0x2 for the model and 0x4 for
 * invalidateAll. The mediator never appears in executeBindings. onClickAt reads it and the model
 * at click time, so replacing either takes effect on the next click without re-attaching the
 * listener.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class HeaderDividerBinding extends SearchFormRecentKeywordBinding implements ClickCallback.Handler {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.bottomDivider, 3);
  }
  private final @NonNull ConstraintLayout mRootView;
  private @Nullable final android.view.View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;
  
  public HeaderDividerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Four slots are filled: 0 is the root, 1 the header and 2 the keyword list (all found by
    // tag), and 3 is the bottom divider found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderDividerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (com.pelribex.design.z_components.divider.ZDividerHorizontal1) bindings[3], (com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.headerView.setTag(null);
    this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.keywordList.setTag(null);
    setRootTag(root);
    // The callback is built before invalidateAll, so the first pass has a listener to attach.
    mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel model = keywordModel;
    com.dordedor.zigzag.paris.element.HeaderElement modelGetHeaderElement = null;

    // 0x6 means the model changed or everything was invalidated. A mediator change (0x1) alone
    // skips this block and leaves the header untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      // read model != null
      boolean modelNull = (model) != (null);
      // read model != null ? model.getSearchContentHeader() : null
      modelGetHeaderElement = (modelNull) ? (model.getSearchContentHeader()) : (null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerView.setHeaderElement(modelGetHeaderElement);
    }
    // The listener and the fixed-size flag never change, so they are applied only on the
    // invalidateAll pass.
    if ((dirtyFlags & 0x4L) != 0) {
        this.headerView.setOnTextButtonClicked(mCallback);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.keywordList, true);
    }
  }
  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    // The first callback argument is not used. Only the clicked view and the current fields
    // matter.
    ActionMediator listener = viewModel;
    com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel model = keywordModel;
    // listener != null
    boolean listenerNull = (listener) != (null);

    // Nothing is dispatched unless both mediator and model are set. The mediator receives the
    // model's marker, not the model itself.
    if (listenerNull) {
      // read model != null
      boolean modelNull = (model) != (null);
      if (modelNull) {
          listener.onClick(callbackArg_1, model.getMarker());
      }
    }
  }
  @Override
  public void setViewModel(@Nullable ActionMediator Listener) {
    this.viewModel = Listener;
    synchronized(this) {
        // 0x1 is in neither mask tested by executeBindings, so the pass this triggers changes no
        // views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setKeywordModel(@Nullable com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel HeaderModel) {
    this.keywordModel = HeaderModel;
    synchronized(this) {
        // 0x2 falls inside mask 0x6, so the header element is re-read from the new model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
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
        // 0x4 satisfies both masks, because 0x6 contains 0x4, so the first pass sets the header,
        // the listener and the fixed-size flag.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 routes to the mediator and id 49 to the keyword model. Any other id returns false.
      if (1 == variableId) {
          setViewModel((ActionMediator) variable);
      }
      else if (49 == variableId) {
          setKeywordModel((com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

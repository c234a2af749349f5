/*
 * Binds a folder UI model to a single title TextView and routes its clicks to an ActionMediator.
 * Setting the listener marks bit 0x1, setting the model marks 0x2 and invalidateAll marks 0x4; no
 * LiveData is observed. executeBindings derives extra local bits from the model's default flag to
 * decide whether the name is read. The click listener is attached once and reads the listener and
 * the model only when a click happens.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.EPickFolderUIModel;

public class ProductItemBinding4 extends EpickFolderItemBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  /**
   * Built once in the constructor and kept across rebinds; it forwards clicks to onClickAt.
   */
  @Nullable
  private final View.OnClickListener mCallback;

  public ProductItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.titleView.setTag(null);
    setRootTag(root);
    // Must be created after super returns because it refers to this binding as its click handler.
    mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Id 1 goes to setListener and id 49 goes to setViewModel; any other id returns false.
    if (1 == variableId) {
      setListener((ActionMediator) variable);
    }
    else if (49 == variableId) {
      setViewModel((EPickFolderUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ActionMediator Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Only 0x1 is set, and executeBindings checks 0x6 and 0x4, so a new listener alone redraws
      // nothing; onClickAt uses it on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable EPickFolderUIModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable viewModelIsDefaultFlagDrawable = null;
    boolean viewModelIsDefaultFlag = false;
    boolean viewModelIsSelectedFlag = false;
    java.lang.String viewModelName = null;
    final EPickFolderUIModel viewModel = this.viewModel;
    java.lang.String nameUIViewModelName = null;

    // Model values are read when the model changed (0x2) or on a full rebind (0x4); with a null
    // model both flags stay false.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.isDefaultFlag
            viewModelIsDefaultFlag = viewModel.isDefault();
            // read viewModel.isSelectedFlag
            viewModelIsSelectedFlag = viewModel.isSelected();
        }
        if((dirtyFlags & 0x6L) != 0) {
            // These bits live only in the local copy and record which branch the default flag
            // took.
            if(viewModelIsDefaultFlag) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {

                // Example: a non-default folder sets 0x8 here, so its name is read below; a
                // default folder sets 0x10 instead, and its title text stays null.
                if (viewModelIsDefaultFlag) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }

        // default folders show the heart background instead of a name
        viewModelIsDefaultFlagDrawable = ((viewModelIsDefaultFlag) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), R.drawable.mygoods_tag_heart_16_selector) : null);
    }

    // Reached only when the default flag was false, so the ternary below yields the name.
    if ((dirtyFlags & 0x8L) != 0) {



        if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.getName();
        }


        nameUIViewModelName = (viewModelIsDefaultFlag) ? null : viewModelName;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Drawable, text and selected state are applied together, so a default folder shows the
        // drawable with null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, viewModelIsDefaultFlagDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nameUIViewModelName);
        BindingAdapterFunctions.applySelected(this.titleView, viewModelIsSelectedFlag);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full rebind; the same callback then stays on the view.
        this.titleView.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onClickAt(int arg0, View arg1) {
    ActionMediator listener = this.listener;
    EPickFolderUIModel viewModel = this.viewModel;
    // With a null listener a click does nothing; the click id is ignored, and the clicked view and
    // the current model are passed on.
    if (listener != null) {
        listener.onItemClick(arg1, viewModel);
    }
  }
}

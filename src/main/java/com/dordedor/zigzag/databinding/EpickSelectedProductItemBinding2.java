/*
 * Connects a frame holding a product image and a button to a click handler and a selected-product
 * view model. Each setter ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those flags under the lock. It reloads the image when the view model bit
 * or the full-invalidate bit is set, and attaches the single click listener only on a full
 * invalidate. Clicks arrive in onClickAt, which reads mPresenter and mViewModel as they are at
 * click time, so a changed handler needs no rebind to take effect.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.domain.model.EpickSelectedProduct;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view.EpickUploadSelectedProductBottomUiModel;

/**
 * Binds a selected product item: the image is loaded from the product's image url, and a button
 * click is forwarded to the mPresenter with the view model.
 */
public class EpickSelectedProductItemBinding2 extends SelectedProductBottomItemBinding implements ClickCallback.Handler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 1: mPresenter, 2: view model, 4: invalidate all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final FrameLayout root;
  @NonNull
  private final ImageButton button;
  @NonNull
  private final ImageView image;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback;

  public EpickSelectedProductItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // mapBindings fills a three-slot array from the layout's binding tags: slot 0 is the root
    // frame, 1 the image and 2 the button. With no includes and no id-only views, nothing else is
    // collected.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  private EpickSelectedProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which matches onFieldChange always
    // returning false.
    super(bindingComponent, view, 0
        );
    this.root = (FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view; the same is done for each
    // view below.
    this.root.setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.button = (ImageButton) bindings[2];
    this.button.setTag(null);
    // Stores this binding on the root view so that a later bind of the same view finds it.
    setRootTag(view);
    // One listener instance serves every click; executeBindings attaches it, and onClickAt does
    // not read its position argument.
    this.mCallback = new ClickCallback(this, 1);
    // Replaces the initial -1 with the full-invalidate bit, so the first executeBindings both
    // loads the image and attaches the listener.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelProductImageUrl = null;
    EpickUploadSelectedProductBottomUiModel mViewModel = this.mViewModel;
    EpickSelectedProduct viewModelProduct = null;

    // Example: after only setViewModel, dirtyFlags is 2, and 2 & 6 = 2, so the image is reloaded
    // from the new model.
    if ((dirtyFlags & 6L) != 0) {
            if (mViewModel != null) {
                viewModelProduct = mViewModel.getProduct();
            }
            // A null view model or a null product leaves the url null, and that null is still
            // handed to the image loader.
            if (viewModelProduct != null) {
                viewModelProductImageUrl = viewModelProduct.getImageUrl();
            }
    }
    if ((dirtyFlags & 6L) != 0) {
        BindingAdapterFunctions.loadImageForDarkMode(this.image, viewModelProductImageUrl, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 4L) != 0) {
        // Reached only on a full invalidate, so a plain view model change never re-sets the
        // listener.
        this.button.setOnClickListener(this.mCallback);
    }
  }

  @Override
  public final void onClickAt(int position, View view) {
    // localize variables for thread safety
    ItemClickHandler mPresenter = this.mPresenter;
    EpickUploadSelectedProductBottomUiModel mViewModel = this.mViewModel;
    boolean presenterJavaLangObjectNull = (mPresenter) != (null);
    // A null mPresenter drops the click. A null view model is still passed.
    if (presenterJavaLangObjectNull) {
        mPresenter.onClick(view, mViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts here, including bit 1, even though bit 1 alone changes no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced; bit 4 alone already covers every
        // view.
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
            setViewModel((EpickUploadSelectedProductBottomUiModel) variable);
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
        // Bit 1 alone matches no mask in G, so a new mPresenter changes no view and is used only on
        // the next click.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable EpickUploadSelectedProductBottomUiModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    // 49 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

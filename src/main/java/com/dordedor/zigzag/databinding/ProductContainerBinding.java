/*
 * Binds a GoodsInfoUiModel to an image view and a text view inside a ConstraintLayout, as a
 * concrete subclass of BrowserShareGoodsInfoItemBinding. setModel, or setVariable with id 49,
 * stores the model, sets a dirty bit and schedules a rebind. executeBindings later snapshots and
 * clears the bits under the lock, reads the title and image URL, and pushes them to the views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel.GoodsInfoUiModel;

/**
 * Shows a product image and a title from a share goods mModel. Flag 0x1 marks the mModel and 0x2
 * marks a full refresh.
 */
public class ProductContainerBinding extends BrowserShareGoodsInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the bindings array that mapBindings fills comes from this id lookup; the private
    // constructor reads that slot as a CardView.
    sViewsWithIds.put(R.id.ivProductContainer, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty Flags
  private long dirtyFlags = -1L;

  public ProductContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setModel(@Nullable GoodsInfoUiModel val) {
    this.mModel = val;
    synchronized (this) {
      // The OR keeps any full-refresh bit already pending, and the lock stops executeBindings from
      // clearing the flags halfway through this update.
      dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean flag = true;
    // Any other id returns false and leaves the model untouched; a non-null value of the wrong
    // type fails the cast.
    if (49 == variableId) {
      setModel((GoodsInfoUiModel) variable);
    }
    else {
      flag = false;
    }
    return flag;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Because the flags are cleared inside the lock, a setModel that arrives during this pass
      // sets its bit again and causes a later pass.
      this.dirtyFlags = 0;
    }
    GoodsInfoUiModel mModel = this.mModel;
    String modelTitle = null;
    String modelImageUrl = null;

    // Mask 0x3 lets invalidateAll alone re-read the mModel.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null mModel sends a null URL and a null title to the views.
      if (mModel != null) {
        // read mModel.title
        modelTitle = mModel.getTitle();
        // read mModel.imageUrl
        modelImageUrl = mModel.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterFunctions.loadImage(this.image, modelImageUrl, null, null, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.infoText, modelTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; losing a pending 0x1 bit does no harm because 0x2 alone
        // passes the 0x3 mask.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private ProductContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (CardView) bindings[3]
      , (TextView) bindings[2]
      );
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set; dirtyFlags starts at -1 and becomes 0x2 here, so the
    // first pass binds all views.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class gets a local field count of 0, so nothing is observed and no field change
    // ever needs a rebind.
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): mModel
      flag 1 (0x2L): all
    flag mapping end*/
}

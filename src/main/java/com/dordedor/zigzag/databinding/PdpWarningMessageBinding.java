/*
 * Shows a gallery empty-filter message by writing the title of a
 * ReviewGalleryUiModel.GalleryEmptyFilter into the emptyMessage TextView. setViewModel, which
 * setVariable calls, marks flag 0 and requests a rebind, while invalidateAll marks flag 1.
 * executeBindings takes a snapshot of the flags, reads the title and sets the text when either
 * flag is set. The model is read as a plain object and nothing inside it is observed, so a later
 * title change in the same object appears only after the model is set again or the bindings are
 * invalidated.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel;

public class PdpWarningMessageBinding extends PhotoReviewGalleryEmptyFilterBinding  {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ivWarning has no binding expression and is found by id into slot 2. Slots 0 and 1 are the
    // tagged container and emptyMessage.
    sViewsWithIds.put(R.id.ivWarning, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public PdpWarningMessageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 3 is the size of the bindings array, for slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PdpWarningMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: this binding observes no objects, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    this.emptyMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // 0x2 is flag 1, which the 0x3 mask matches, so the next pass reads the title even if no
      // view model was ever set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the empty-filter variable id is accepted; any other id returns false. A value of the
    // wrong type fails with ClassCastException at the cast.
    if (49 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryEmptyFilter) variable);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a setViewModel call during binding
    // sets a fresh bit for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = null;
    // Example: with a null viewModel after invalidateAll, dirtyFlags is 0x2. 0x2 & 0x3 is nonzero,
    // the getter is skipped, and setText receives null.
    com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryEmptyFilter viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read viewModel.title
        androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = viewModel.getTitle();
      }
    }
    // Uses the same 0x3 mask as the read, so the text is set only in a pass that has just read the
    // title.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.emptyMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public void setViewModel(@androidx.annotation.Nullable ReviewGalleryUiModel.GalleryEmptyFilter Variable) {
    this.viewModel = Variable;
    synchronized(this) {
      // Sets flag 0, then notifies observers of variable id 49 and schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
}

/*
 * Binds a review body-info option item to a layout with several root views, of which only the
 * title text view receives data. The constructor maps four views, three found by layout tags and
 * the submit button by its id, and passes them to the parent. It then invalidates so the first
 * pass runs. setItem records the item under bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags, reads the item's title element and hands it to
 * setTextElementUseCustomHtml.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public class ChipSubmitBinding extends ReviewBodyInfoOptionListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The submit button is found by id into slot 3 and the other slots are tag-mapped, which
    // matches the constructor clearing tags on only three views.
    sViewsWithIds.put(R.id.btnSubmit, 3);
  }

  private long mDirtyFlags = -1;

  public ChipSubmitBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View[] roots) {
    this(_bindingComponent, roots, ViewDataBinding.mapBindings(_bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private ChipSubmitBinding(DataBindingComponent _bindingComponent, View[] _roots, Object[] bindings) {
    super(_bindingComponent, _roots[0], 0
        , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.pelribex.design.z_components.container.chip.ZChipContainer) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    this.optionContainer.setTag(null);
    this.chipContainer.setTag(null);
    this.titleView.setTag(null);
    setRootTag(_roots);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, and together with 0x1 from setItem it forms the 0x3 mask
      // used in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (49 == variableId) {
        setItem((com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    com.dordedor.zigzag.paris.element.TextElement titleElement = null;
    com.dordedor.zigzag.presentation.model.ReviewListItem.BodyInfoOptionListItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {

          // read item.title
          titleElement = item != null ? item.getTitle() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleView, titleElement, null);
    }
  }
}

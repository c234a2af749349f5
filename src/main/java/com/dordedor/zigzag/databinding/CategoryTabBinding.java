/*
 * Binds a category model and an action mediator onto a root CategoryTabView, with a tab layout, a
 * category list and two dividers looked up by id. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * pushes only the outputs whose bits were set. Bit 0x1 marks the item, 0x2 the category and 0x4 a
 * full invalidation, which the constructor sets so the first pass binds everything.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CategoryFilterTabUIModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewSmall;
import com.dordedor.zigzag.presentation.ui.search.category.CategoryTabView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableMedium;

import java.util.List;

public class CategoryTabBinding extends ViewUxItemCategoryTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The numbers are slots in the bindings array that mapBindings fills; slot 0 is the root, and
    // the constructor casts slots 1 to 4 into the superclass view fields.
    viewIds.put(R.id.tabLayout, 1);
    viewIds.put(R.id.vDividerTab, 2);
    viewIds.put(R.id.rvCategory, 3);
    viewIds.put(R.id.vDividerCategory, 4);
  }
  @NonNull
  private final CategoryTabView mboundView0;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CategoryTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private CategoryTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
       ) {
    super(bindingComponent, root, 0
        , (ZTextTabFilterRecyclerViewSmall) bindings[3]
        , (ZTextTabScrollableMedium) bindings[1]
        , (ZDividerHorizontal1) bindings[4]
        , (ZDividerHorizontal1) bindings[2]
        );
    this.mboundView0 = (CategoryTabView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (1 == variableId) {
        setItem((ActionMediator) variable);
    }
    else if (49 == variableId) {
        setCategory((CategoryFilterTabUIModel) variable);
    }
    else {
        // Unknown ids return false so the caller can tell the variable was not accepted here.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ActionMediator Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable CategoryFilterTabUIModel Category) {
    this.category = Category;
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
    List categoryItemList = null;
    ActionMediator item = this.item;
    CategoryFilterTabUIModel category = this.category;

    // Mask 0x6 is category or full invalidation. A null category leaves the list null, so setData
    // receives null.
    if ((dirtyFlags & 0x6L) != 0) {
            if (category != null) {
                // read category.itemList
                categoryItemList = category.getItemList();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView0.setData(categoryItemList);
    }
    // Mask 0x5 is item or full invalidation; after setCategory alone the flags are 0x2, so 0x2 &
    // 0x5 is 0 and only setData runs.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView0.setActionMediator(item);
    }
  }
}

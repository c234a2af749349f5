package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ProductCardUiModel;
import com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product.ShortFormTaggedProductListItem;
import com.dordedor.zigzag.shared_model.product.GoodsModel;
import com.pelribex.design.z_components.product.model.ProductCardLike;

/**
 * Tagged product row. A thumbnail click sends the mItem's bookmark-toggle action to the mListener,
 * and a product-card click sends its open-product action.
 */
public class TaggedProductCardBinding extends TaggedProductListItemBinding implements ClickCallback.Handler {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;
  // listeners
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener callback1;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener callback2;

  /**
   * Starts with all bits set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public TaggedProductCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // Three bound views: slot 0 is the root, slot 1 the product card and slot 2 the thumbnail.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TaggedProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[2]
          , (com.pelribex.design.z_components.product.list.ZProductCardHorizontal) bindings[1]
          );
    this.thumbnail.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.productCard.setTag(null);
    setRootTag(root);
    // listeners
    this.callback1 = new ClickCallback(this, 2);
    this.callback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A setter that runs during this pass sets its bit
    // again and is handled on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // mItem
    ShortFormTaggedProductListItem mItem = this.mItem;
    ProductCardUiModel itemProductCardValue = null;
    ProductCardUiModel itemWithAdjustedStyleValue = null;
    String value = null;
    boolean value2 = false;
    UxGoodsCard itemModel = null;
    GoodsModel itemModelGoods = null;
    ProductCardLike productCardLikeIsSelectedValue = null;

    // 0x5 is item (0x1) plus invalidate-all (0x4). A mListener change (0x2) alone updates no view,
    // because the click callbacks read the mListener at click time.
    long dirtyFlagsOrItem5 = dirtyFlags & 0x5L;
    if (dirtyFlagsOrItem5 != 0) {

      if (mItem != null) {
        // read mItem.productCard
        itemProductCardValue = mItem.getProductCard();
        // read mItem.withAdjustedStyle()
        itemWithAdjustedStyleValue = mItem.withAdjustedStyle();
        // read mItem.model
        itemModel = mItem.getModel();
      }
      if (itemProductCardValue != null) {
        // read mItem.productCard.likeState
        productCardLikeIsSelectedValue = itemProductCardValue.getLike();
      }
      if (itemModel != null) {
        // read mItem.model.goods
        itemModelGoods = itemModel.getGoods();
      }
      if (productCardLikeIsSelectedValue != null) {
        // read mItem.productCard.likeState.isSelected
        value2 = productCardLikeIsSelectedValue.isSelectedValue();
      }
      if (itemModelGoods != null) {
        // read mItem.model.goods.catalogProductId
        value = itemModelGoods.getCatalogProductId();
      }
    }
    // Attached only on invalidate-all. The callbacks are fixed objects that look up mListener and
    // mItem when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
      this.thumbnail.setOnClickListener(callback1);
      this.productCard.setOnClickListener(callback2);
    }
    if (dirtyFlagsOrItem5 != 0) {
      BindingAdapterFunctions.applySelected(this.thumbnail, value2);
      // The root tag carries the catalog product id. It becomes null when mItem, model or goods is
      // null.
      this.root.setTag(value);
      BindingAdapterFunctions.bindDdpProductCard(this.productCard, itemWithAdjustedStyleValue, null, false);
    }
  }
  @Override
  public void setItem(@androidx.annotation.Nullable ShortFormTaggedProductListItem Item) {
    // The field is written outside the lock. The dirty bit and requestRebind only schedule the
    // view update.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setListener(@androidx.annotation.Nullable actions.ActionMediator Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
        // Assigned rather than OR-ed. 0x4 falls inside every mask in executeBindings, so it
        // already implies a full refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      // 49 and 1 are the ids passed to notifyPropertyChanged for mItem and mListener. Any other id
      // is reported as not set.
      if (49 == variableId) {
            setItem((ShortFormTaggedProductListItem) variable);
        }
      else if (1 == variableId) {
            setListener((actions.ActionMediator) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
    // A click does nothing while either the mListener or the mItem is null.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // mListener
        actions.ActionMediator mListener = this.mListener;
        // mItem
        ShortFormTaggedProductListItem mItem = this.mItem;

        // mListener != null && mItem != null
        if (mListener != null && mItem != null) {
          // mListener.onItemClick(callbackArg, mItem.toToggleBookmarkAction())
          mListener.onItemClick(callbackArg_0, mItem.toToggleBookmarkAction());
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // mListener
        actions.ActionMediator mListener = this.mListener;
        // mItem
        ShortFormTaggedProductListItem mItem = this.mItem;

        // mListener != null && mItem != null
        if (mListener != null && mItem != null) {
          // mListener.onItemClick(callbackArg, mItem.toOpenProductAction())
          mListener.onItemClick(callbackArg_0, mItem.toOpenProductAction());
        }
        break;
      }
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

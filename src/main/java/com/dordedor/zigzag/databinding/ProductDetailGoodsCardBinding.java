/*
 * Binds a ReviewSummaryUiModel and an ItemClickHandler to a row that holds a horizontal product
 * card, a grid of review tags and two text views. Setters and StateFlow emissions only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, walks the
 * model with null checks and updates only the views whose bits are set. The card's saved state
 * comes from a StateFlow observed in local field 0, so an emission rebinds the card without a new
 * model. Clicks on the card and on its bookmark come back through onClickAt, which forwards them
 * to the handler.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.component.domain.model.UxGoodsCard;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import kotlinx.coroutines.flow.StateFlow;

public class ProductDetailGoodsCardBinding extends ViewProductReviewBinding implements ClickCallback.Handler {
  /**
   * With no included layouts and no id-only views, mapBindings fills the array only from the
   * tagged views of this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Each bit marks pending work: 0x1 means the goods-card StateFlow emitted, 0x2 the model
   * changed, 0x4 the handler changed and 0x8 a full rebind. The constructor's invalidateAll
   * replaces the start value of -1 with 0x8.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final ZProductCardHorizontal productCard;

  @NonNull
  private final GridLayout gridLayout;

  @Nullable
  private final View.OnClickListener clickListener1;

  @Nullable
  private final View.OnClickListener clickListener2;

  public ProductDetailGoodsCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 5 is the size of the bindings array. Slot 0 is the root, 1 the product card, 2 and 3 the two
    // text views passed to the superclass, and 4 the grid.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductDetailGoodsCardBinding(DataBindingComponent component, View root, Object[] bindings) {
    // 1 is the local field count, giving one observed slot, id 0, which holds the product card's
    // StateFlow.
    super(component, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.productCard = (ZProductCardHorizontal) bindings[1];
    this.productCard.setTag(null);
    this.gridLayout = (GridLayout) bindings[4];
    this.gridLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    // Stores this binding as the root's tag, so the binding can be found again from the root view.
    setRootTag(root);
    // Ids 1 and 2 come back as callbackId in onClickAt. Listener 1 is set on the card body and
    // listener 2 on its bookmark.
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener2 = new ClickCallback(this, 2);
    // Sets 0x8 so that the first executeBindings installs the listeners and fills every view.
    invalidateAll();
  }

  /**
   * Local field 0 is the only observed field. Any other id returns false, so no rebind is
   * scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsCard((StateFlow<UxGoodsCard>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGoodsCard(StateFlow<UxGoodsCard> GoodsCard, int fieldId) {
    // A StateFlow emission reports fieldId 0. Setting 0x1 makes the next pass reread only the card
    // state, not the texts or the grid.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while the views
    // update sets new bits and causes another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel item = this.mModel;
    StateFlow<com.dordedor.zigzag.component.domain.model.UxGoodsCard> itemProductCardGoodsCard = null;
    com.dordedor.zigzag.shared_model.product.GoodsModel itemProductCardGoodsCardValueGoods = null;
    java.lang.String countText = null;
    com.dordedor.zigzag.presentation.model.ProductCardUiModel itemReviewTagSummaryLabel = null;
    com.dordedor.zigzag.component.domain.model.UxGoodsCard itemProductCardGoodsCardValue = null;
    java.lang.String scoreText = null;
    boolean itemProductCardGoodsCardValueGoodsSavedProduct = false;
    com.dordedor.zigzag.presentation.model.UxItemStateHolder itemProductCard = null;
    java.util.List<com.dordedor.zigzag.data.response.model.UxReviewTagSummary> itemReviewSummaryTagSummaryList = null;
    com.dordedor.zigzag.domain.model.UxReviewTagSummaryList itemReviewSummary = null;
    com.pelribex.design.z_components.product.model.ProductStatus itemReviewTagSummaryLabelStatus = null;

    // 0xb = 0x8 | 0x2 | 0x1, so the card state is recomputed on a full rebind, a new model or a
    // StateFlow emission. A handler change (0x4) alone skips it.
    if ((dirtyFlags & 0xbL) != 0) {



        if (item != null) {
            // read item.productCard
            itemProductCard = item.getProductCard();
            // read item.reviewTagSummaryLabel
            itemReviewTagSummaryLabel = item.getReviewTagSummaryLabel();
        }


        if (itemProductCard != null) {
            // read item.productCard.state
            itemProductCardGoodsCard = itemProductCard.getState();
        }
        // Points local field 0 at the current StateFlow, or clears it when that flow is null. The
        // flow of a replaced model then stops marking this binding dirty.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemProductCardGoodsCard);


        if (itemReviewTagSummaryLabel != null) {
            // read item.reviewTagSummaryLabel.status
            itemReviewTagSummaryLabelStatus = itemReviewTagSummaryLabel.getSalesStatus();
        }


        // The chain stops at the first null, so a missing card, state value or goods leaves
        // savedProduct false. For example, a model whose productCard is null binds the card as not
        // saved.
        if (itemProductCardGoodsCard != null) {
            // read (item.productCard.state).getValue()
            itemProductCardGoodsCardValue = itemProductCardGoodsCard.getValue();
        }


        if (itemProductCardGoodsCardValue != null) {
            // read (item.productCard.state).getValue().goods
            itemProductCardGoodsCardValueGoods = itemProductCardGoodsCardValue.getGoods();
        }


        if (itemProductCardGoodsCardValueGoods != null) {
            // read (item.productCard.state).getValue().goods.savedProduct
            itemProductCardGoodsCardValueGoodsSavedProduct = itemProductCardGoodsCardValueGoods.isSavedProduct();
        }
    }
    // 0xa = 0x8 | 0x2: the texts, the tag list and the label depend only on the model, so a
    // StateFlow emission (0x1) does not reread them.
    if ((dirtyFlags & 0xaL) != 0) {



            if (item != null) {
                // read item.reviewSummary
                itemReviewSummary = item.getReviewSummary();
                // read item.scoreText
                scoreText = item.getScoreText();
                // read item.countText
                countText = item.getCountText();
            }


            if (itemReviewSummary != null) {
                // read item.reviewSummary.tagSummaryList
                itemReviewSummaryTagSummaryList = itemReviewSummary.getTagSummaryList();
            }
    }
    // The listeners carry no data and are set only on a full rebind. onClickAt reads the current
    // handler and model at click time.
    if ((dirtyFlags & 0x8L) != 0) {

        this.productCard.setOnClickListener(this.clickListener1);
        BindingAdapterFunctions.setOnBookmarkClickListener(this.productCard, this.clickListener2);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The label status and the saved flag fall back to null and false when their read chains
        // broke.
        BindingAdapterFunctions.setProductCardState(this.productCard, itemReviewTagSummaryLabelStatus, itemProductCardGoodsCardValueGoodsSavedProduct, false, false);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        BindingAdapterFunctions.bindProductCard(this.productCard, itemReviewTagSummaryLabel, null, false);
        // The grid adapter takes a non-null list: with no item there are no rows to add. It only
        // adds rows, so the previous item's rows are removed first.
        this.gridLayout.removeAllViews();
        if (itemReviewSummaryTagSummaryList != null) {
            com.dordedor.zigzag.presentation.binding.UxReviewSummaryGroupBindingKt.setTagSummary(this.gridLayout, itemReviewSummaryTagSummaryList);
        }
        // A null model leaves both texts null, and the text adapter shows them as empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, countText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, scoreText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClickAt(int callbackId, android.view.View callbackArg_0) {
      // The handler and the model are read when the click happens. A handler set after the last
      // bind still receives clicks.
      switch(callbackId) {
          case 1: {
              // localized variables
              ItemClickHandler eventHandler = this.mHandler;
              com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel item = this.mModel;

              boolean eventHandlerItemNull1 = false;



              // A card click needs only a handler. The model is passed as it is, even when it is
              // null.
              eventHandlerItemNull1 = (eventHandler) != (null);
              if (eventHandlerItemNull1) {


                  eventHandler.onClick(callbackArg_0, item);
              }
              break;
          }
          case 2: {
              // localized variables
              ItemClickHandler eventHandler = this.mHandler;
              com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel item = this.mModel;

              boolean eventHandlerItemNull = false;



              // A bookmark click needs both a handler and a model, because it dereferences the
              // model for getBookmarkTap. If either is null, the click is dropped.
              eventHandlerItemNull = ((eventHandler) != (null)) && ((item) != (null));
              if (eventHandlerItemNull) {



                  eventHandler.onClick(callbackArg_0, item.getBookmarkTap());
              }
              break;
          }
      }
  }
  /**
   * No branch in executeBindings tests bit 0x4, so the requested rebind only clears it, and the
   * new handler takes effect at the next click. Property id 1 is the same id that setVariable
   * matches.
   */
  @Override
  public void setHandler(@Nullable ItemClickHandler EventHandler) {
    this.mHandler = EventHandler;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x2 makes the next pass reread every model-driven view. Property id 49 is the same id that
   * setVariable matches.
   */
  @Override
  public void setModel(@Nullable ReviewSummaryUiModel Item) {
    this.mModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  /**
   * Reports pending work whenever any bit is set, including the handler-only bit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns 0x8 rather than ORing it in. Every mask tested in executeBindings contains 0x8, so one
   * pass rebinds everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Only 49 (model) and 1 (handler) are accepted. Any other id returns false and leaves the
   * binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (49 == variableId) {
      setModel((ReviewSummaryUiModel) variable);
    }
    else if (1 == variableId) {
      setHandler((ItemClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}

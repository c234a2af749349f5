/*
 * Binds a layout with several root views (header, carousel and a trailing view) to an
 * ActionMediator handler and a BestReviewItem reviewList. The flag bits are handler 0x1,
 * reviewList 0x2 and full invalidation 0x4. Each target has its own mask in executeBindings.
 * Carousel data is set on 0x6, the fixed-size flag only on 0x4, the carousel's mediator on 0x5,
 * and the header on any bit, because the header needs both variables. When reviewList is null,
 * every derived value stays null and is passed through as null.
 */
package com.dordedor.zigzag.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BestReviewCarouselBinding extends ReviewBestListViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIds = null;

  // views
  @NonNull
  private final android.view.View trailingView;

  // General
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks every root into three slots: header at 0, carousel at 1 and trailingView at
   * 2.
   */
  public BestReviewCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, includedLayouts, viewIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    actions.ActionMediator handlerValue = handler;
    com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem reviewListValue = reviewList;
    // 0x7 is the union of all three bits, so this is true for any change.
    boolean bindingsChanged = (dirtyFlags & 0x7L) != 0;
    com.dordedor.zigzag.presentation.ui.review.list.best.BestReviewCarouselView.BestReviewCarouselInfo reviewListCarouselInfo = null;
    com.dordedor.zigzag.presentation.model.HeaderUIModel reviewListHeaderUIModel = null;
    com.dordedor.zigzag.presentation.model.HeaderUIModel.Default.SubtitleClick reviewListHeaderSubtitleStyle = null;
    com.dordedor.zigzag.presentation.model.HeaderUIModel.Default.TitleClick reviewListHeaderTitleStyle = null;
    if (bindingsChanged) {
      // Carousel info is only read when reviewList or a full invalidation is pending. After only
      // setHandler (0x1) it stays null, but setData is also skipped, since 0x1 & 0x6 is 0.
      if ((dirtyFlags & 0x6L) != 0 && reviewListValue != null) {
        reviewListCarouselInfo = reviewListValue.getBestReviewCarouselInfo();
      }
      // The header values are read on every change, even a handler-only one, because
      // bindHeaderUIModel below is always given all four values together.
      if (reviewListValue != null) {
        reviewListHeaderTitleStyle = reviewListValue.getTitleClick();
        reviewListHeaderUIModel = reviewListValue.getHeaderUIModel();
        reviewListHeaderSubtitleStyle = reviewListValue.getSubtitleClick();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.carouselView.setData(reviewListCarouselInfo);
    }
    // Only invalidateAll sets 0x4, so the fixed-size flag is applied on the first bind and after
    // each full invalidation, never on ordinary variable changes.
    if ((dirtyFlags & 0x4L) != 0) {
      com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setHasFixedSizeFlag(this.carouselView, true);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.carouselView.setActionMediator(handlerValue);
    }
    // The header receives the current handler along with the reviewList-derived models, so header
    // clicks follow whichever handler was set last.
    if (bindingsChanged) {
      com.dordedor.zigzag.presentation.util.ZContentHeaderExtensionsKt.bindHeaderUIModel(this.header, reviewListHeaderUIModel, reviewListHeaderTitleStyle, reviewListHeaderSubtitleStyle, handlerValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
    
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 maps to handler and id 49 to reviewList; any other id returns false.
    if (1 == variableId) {
      setHandler((actions.ActionMediator) variable);
    }
    else if (49 == variableId) {
      setReviewList((com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable actions.ActionMediator handler) {
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setReviewList(@Nullable com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem reviewList) {
    this.reviewList = reviewList;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private BestReviewCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
    // The superclass receives the first root plus the carousel (slot 1) and the header (slot 0);
    // trailingView is kept only in this class.
    super(bindingComponent, roots[0], 0, (com.dordedor.zigzag.presentation.ui.review.list.best.BestReviewCarouselView) bindings[1]
      , (com.pelribex.design.z_components.header.content.ZContentHeader) bindings[0]);
    this.trailingView = (android.view.View) bindings[2];
    this.trailingView.setTag(null);
    this.carouselView.setTag(null);
    this.header.setTag(null);
    // Tagging all roots, not just the first, lets each root view be matched back to this binding.
    setRootTag(roots);
    invalidateAll();
  }

}

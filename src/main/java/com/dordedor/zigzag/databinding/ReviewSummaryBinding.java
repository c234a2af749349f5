/*
 * Binds a ReviewSummaryModel to a summary header: a title, an image that acts as an info button,
 * and a pagination indicator. A RecyclerView is found by id but not bound here. Dirty bits are 0x1
 * for the summary, 0x2 for the mediator and 0x4 for invalidateAll. The content mask is 0x5, and
 * the listener is attached only under 0x4. The mediator bit is in neither mask, because onClickAt
 * reads viewModel and summary only when the image is tapped.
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
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.model.ReviewSummaryModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public class ReviewSummaryBinding extends ProductReviewSummaryBinding implements ClickCallback.Handler {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The list takes slot 4, after the root (0), title (1), image (2) and pagination view (3),
    // which are found by tag.
    sViewsWithIds.put(R.id.rvReviewSummary, 4);
  }
  private final @NonNull ConstraintLayout mRootView;
  private @Nullable final android.view.View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;
  
  public ReviewSummaryBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five slots match the four tagged views plus the one found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReviewSummaryBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (com.dordedor.zigzag.ui.widgets.CirclePaginationView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[1]);
    this.imageView.setTag(null);
    this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootView.setTag(null);
    this.paginationView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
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
    // These defaults stand when summary is null: image and pagination hidden, a page count of 0
    // and a null title.
    boolean summaryIsImageVisible = false;
    boolean summaryIsPaginationVisible = false;
    com.dordedor.zigzag.presentation.model.ReviewSummaryModel summary = this.summary;
    java.util.List<com.dordedor.zigzag.presentation.model.ReviewSummaryGroupItemUIModel> summaryGroupItems = null;
    int summaryGroupItemsSizeViewVisibleGoneViewGONE = 0;
    com.dordedor.zigzag.paris.element.TextElement summaryGetTitleElement = null;

    // 0x5 means the summary changed or everything was invalidated. A mediator change alone skips
    // it.
    if ((dirtyFlags & 0x5L) != 0) {
      if (summary != null) {
        // read summary.hasDescription
        summaryIsImageVisible = summary.getHasDescription();
        // read summary.isMultiPage
        summaryIsPaginationVisible = summary.isMultiPage();
        // read summary.pageItemList
        summaryGroupItems = summary.getPageItemList();
        // read summary.mainTitle
        summaryGetTitleElement = summary.getMainTitle();
      }
      // read summary.pageItemList.size()
      summaryGroupItemsSizeViewVisibleGoneViewGONE = ((summaryGroupItems) != null) ? summaryGroupItems.size() : 0;
    }
    // The listener depends on no variable, so it is attached once, on the invalidateAll pass.
    if ((dirtyFlags & 0x4L) != 0) {
        this.imageView.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Image visibility follows hasDescription, and pagination visibility follows isMultiPage.
        BindingAdapterFunctions.setVisibleFlag(this.imageView, summaryIsImageVisible);
        BindingAdapterFunctions.setVisibleFlag(this.paginationView, summaryIsPaginationVisible);
        // The total is the page count, set even when pagination is hidden. Example: a three-page
        // list gives setTotalCount(3), and a null summary or null page list gives 0.
        this.paginationView.setTotalCount(summaryGroupItemsSizeViewVisibleGoneViewGONE);
        ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.titleText, summaryGetTitleElement, null);
    }
  }
  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    ActionMediator viewModel = this.viewModel;
    ReviewSummaryModel summary = this.summary;
    // Both fields must be set. The mediator receives the tapped view and the summary's info-tap
    // value rather than the summary itself.
    if (viewModel != null && summary != null) {
      viewModel.onClick(callbackArg_1, summary.getInfoTap());
    }
  }
  @Override
  public void setViewModel(@Nullable ActionMediator EventListener) {
    this.viewModel = EventListener;
    synchronized(this) {
        // 0x2 is outside both masks, so the pass this requests leaves the views as they are.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setSummary(@Nullable com.dordedor.zigzag.presentation.model.ReviewSummaryModel ReviewSummary) {
    this.summary = ReviewSummary;
    synchronized(this) {
        // 0x1 falls in mask 0x5, so every summary-driven view is refreshed.
        mDirtyFlags |= 0x1L;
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
        // 0x4 satisfies both masks, because 0x5 contains it, so the first pass sets the listener
        // and all content.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 49 routes to the summary and id 1 to the mediator. Any other id returns false.
      if (49 == variableId) {
          setSummary((com.dordedor.zigzag.presentation.model.ReviewSummaryModel) variable);
      }
      else if (1 == variableId) {
          setViewModel((ActionMediator) variable);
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

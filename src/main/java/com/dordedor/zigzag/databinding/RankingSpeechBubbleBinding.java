/*
 * Binds a CompleteRankingUiModel to a ranking card made of title, profile image and description
 * views, a speech bubble and a tier-badge container. A click on the bubble container is sent to an
 * ActionMediator. Dirty bits are 0x1 for the ranking, 0x2 for the mediator and 0x4 for
 * invalidateAll. executeBindings splits the work by mask: 0x5 pushes ranking content, 0x6 hands
 * the mediator to the tier badges, and 0x4 alone attaches the click listener once. Clicks read the
 * current fields in onClickAt rather than values captured during binding.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.ClickCallback;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import app.review.content.RankingTierContents;
import app.review.content.RankingTierIcon;

public class RankingSpeechBubbleBinding extends ReviewWritingCompleteRankingBinding implements ClickCallback.Handler {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = null;
  private final @NonNull LinearLayout mRootView;
  private final @NonNull LinearLayout mBubbleContainer;
  private final @NonNull TextView mTitleView;
  private final @NonNull ImageView mProfileImage;
  private final @NonNull TextView mDescriptionView;
  private @Nullable final android.view.View.OnClickListener mCallback;
  private long mDirtyFlags = -1L;
  
  public RankingSpeechBubbleBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots are filled, all by tag since there is no id table: 0 is the root, 1 the bubble
    // container, 2 the title, 3 the profile image, 4 the description, 5 the tier badges and 6 the
    // speech bubble.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RankingSpeechBubbleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The base class receives the speech bubble (slot 6) and the tier badges (slot 5). The other
    // five views are held here as private fields.
    super(bindingComponent, root, 0, (com.dordedor.zigzag.presentation.ui.review.writing.complete.RankingSpeechBubbleView) bindings[6], (com.dordedor.zigzag.presentation.ui.review.writing.complete.TierBadgesContainerView) bindings[5]);
    this.mRootView = (android.widget.LinearLayout) bindings[0];
    this.mRootView.setTag(null);
    this.mBubbleContainer = (android.widget.LinearLayout) bindings[1];
    this.mBubbleContainer.setTag(null);
    this.mTitleView = (android.widget.TextView) bindings[2];
    this.mTitleView.setTag(null);
    this.mProfileImage = (android.widget.ImageView) bindings[3];
    this.mProfileImage.setTag(null);
    this.mDescriptionView = (android.widget.TextView) bindings[4];
    this.mDescriptionView.setTag(null);
    this.speechBubble.setTag(null);
    this.tierBadges.setTag(null);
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
    // The locals take one snapshot of ranking and viewModel, so the whole pass uses consistent
    // values.
    com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel ranking = this.ranking;
    java.util.List<RankingTierIcon> rankingTierRangeIconList2 = null;
    com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl rankingIconUrl2 = null;
    actions.ActionMediator viewModel = this.viewModel;
    com.dordedor.zigzag.paris.element.TextElement rankingRankingText2 = null;
    RankingTierContents rankingContents2 = null;
    com.dordedor.zigzag.paris.element.TextElement rankingTitleText2 = null;

    // 0x5 means the ranking changed or everything was invalidated. With a null ranking every
    // derived value is null, and each view below receives null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read ranking != null
      boolean rankingNull = (ranking) != (null);
      // read ranking != null ? ranking.getTierRangeIconList2() : null
      rankingTierRangeIconList2 = (rankingNull) ? (ranking.getTierRangeIconList()) : (null);
      // read ranking != null ? ranking.getIconUrl2() : null
      rankingIconUrl2 = (rankingNull) ? (ranking.getIconUrl()) : (null);
      // read ranking != null ? ranking.getRankingText2() : null
      rankingRankingText2 = (rankingNull) ? (ranking.getRankingText()) : (null);
      // read ranking != null ? ranking.getContents2() : null
      rankingContents2 = (rankingNull) ? (ranking.getContents()) : (null);
      // read ranking != null ? ranking.getTitleText2() : null
      rankingTitleText2 = (rankingNull) ? (ranking.getTitleText()) : (null);
    }
    // The listener never depends on a variable, so it is attached only on the invalidateAll pass.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mBubbleContainer.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mTitleView, rankingTitleText2, null);
        com.dordedor.zigzag.presentation.util.UxCommonExtensionsKt.setUxImageUrlWithGif(this.mProfileImage, rankingIconUrl2, false, null);
        com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.mDescriptionView, rankingRankingText2, null);
        // The speech bubble and the badges take their data straight from the model's values, null
        // included.
        this.speechBubble.setRankingContentsData(rankingContents2);
        this.tierBadges.setTierList(rankingTierRangeIconList2);
    }
    // 0x6 means the mediator changed or everything was invalidated. The badges get the current
    // mediator, possibly null, without the ranking being re-read.
    if ((dirtyFlags & 0x6L) != 0) {
        this.tierBadges.setActionMediator(viewModel);
    }
  }
  @Override
  public final void onClickAt(int callbackArg_0, android.view.View callbackArg_1) {
    actions.ActionMediator viewModel = this.viewModel;
    com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel ranking = this.ranking;
    // listener != null
    boolean listenerNull = (viewModel) != (null);

    if (listenerNull) {
      viewModel.onClick(callbackArg_1, ranking);
    }
  }
  /**
   * Stores into viewModel, the field that onClickAt and the tier badges read, and marks bit 0x2.
   */
  @Override
  public void setViewModel(@Nullable actions.ActionMediator Listener) {
    this.viewModel = Listener;
    synchronized(this) {
        // Bit 0x2 falls only in mask 0x6, so this pass updates nothing but the tier badges.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Stores into ranking, marks bit 0x1 and notifies id 49, the id that setVariable routes here.
   */
  @Override
  public void setRanking(@Nullable com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel ViewModel) {
    this.ranking = ViewModel;
    synchronized(this) {
        // 0x1 falls only in mask 0x5. It refreshes every ranking-driven view but neither the
        // listener nor the badges' mediator.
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
        // 0x4 satisfies all three masks, since 0x5 and 0x6 each contain it, so the first pass
        // binds everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 49 routes to the ranking and id 1 to the mediator. Any other id returns false.
      if (49 == variableId) {
          setRanking((com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel) variable);
      }
      else if (1 == variableId) {
          setViewModel((actions.ActionMediator) variable);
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

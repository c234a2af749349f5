/*
 * Binds a ReviewSellerEventSimpleBanner to a banner spread over several root views: a background,
 * an icon image and three text views. Each text view and the icon are shown only when the matching
 * part of the banner exists. There are two dirty bits, 0x1 for a new banner and 0x2 for
 * invalidateAll, and executeBindings tests the single mask 0x3. Any change therefore re-reads
 * every property and re-applies every adapter. With a null banner every part reads as null, so all
 * texts and the icon are hidden and the icon width falls to 0.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner;

public class EventBannerBinding extends ReviewSellerEventSimpleBannerBinding {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  
  public EventBannerBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View[] roots) {
    // The layout has more than one root, so views are mapped across the whole roots array into six
    // slots. All six are located by tag, since there is no id table.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private EventBannerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
    // roots[0] serves as the binding root. Slots are not in view order: 0 and 1 are the two
    // images, 5 is the spacer, and the texts run in reverse, with 4 the title, 3 the subtitle and
    // 2 the action text.
    super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.Space) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.iconImage.setTag(null);
    this.bannerImage.setTag(null);
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    // The array overload tags each root, not only the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setEventBanner call during the pass
      // sets bit 0x1 again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one banner instance even if the field is replaced
    // meanwhile.
    ReviewSellerEventSimpleBanner bannerModel = eventBanner;
    java.lang.String bannerModelIconValueIconUrl = null;
    com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel bannerModelTitleTextValue = null;
    boolean bannerModelIconValueViewVisibleGoneViewGONE = false;
    com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel bannerModelBottomTextValue = null;
    boolean bannerModelContentTextValueViewVisibleGoneViewGONE = false;
    boolean bannerModelBottomTextValueViewVisibleGoneViewGONE = false;
    com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerBackgroundUiModel bannerModelBackgroundSpec = null;
    boolean bannerModelTitleTextValueViewVisibleGoneViewGONE = false;
    com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel bannerModelContentTextValue = null;
    int bannerModelIconValueIconWidth = 0;
    com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerIconUiModel bannerModelIconValue = null;

    // 0x3 covers both bits, so a new banner and invalidateAll each re-derive every value below.
    // There is no finer split.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the banner is null all five parts stay null, and the presence checks that follow turn
      // that into hidden views.
      if (bannerModel != null) {
        // read bannerModel.backgroundSpec
        bannerModelBackgroundSpec = bannerModel.getBackground();
        // read bannerModel.titleTextValue
        bannerModelTitleTextValue = bannerModel.getTitleText();
        // read bannerModel.bottomTextValue
        bannerModelBottomTextValue = bannerModel.getBottomText();
        // read bannerModel.contentTextValue
        bannerModelContentTextValue = bannerModel.getContentText();
        // read bannerModel.iconValue
        bannerModelIconValue = bannerModel.getIcon();
      }
      // read bannerModel.titleTextValue != null
      bannerModelTitleTextValueViewVisibleGoneViewGONE = (bannerModelTitleTextValue) != (null);
      // read bannerModel.contentTextValue != null
      bannerModelContentTextValueViewVisibleGoneViewGONE = (bannerModelContentTextValue) != (null);
      // read bannerModel.bottomTextValue != null
      bannerModelBottomTextValueViewVisibleGoneViewGONE = (bannerModelBottomTextValue) != (null);
      // read bannerModel.iconValue != null
      bannerModelIconValueViewVisibleGoneViewGONE = (bannerModelIconValue) != (null);

      // read bannerModel.iconValue != null ? bannerModel.iconValue.iconUrl : null
      bannerModelIconValueIconUrl = ((bannerModelIconValue) != (null)) ? (bannerModelIconValue.getIconUrl()) : (null);
      // read bannerModel.iconValue != null ? bannerModel.iconValue.iconWidth : 0
      bannerModelIconValueIconWidth = ((bannerModelIconValue) != (null)) ? (bannerModelIconValue.getIconWidth()) : (0);
    }
    // Each visibility flag is true exactly when its model object is non-null. The contents of that
    // object play no part in visibility.
    if ((dirtyFlags & 0x3L) != 0) {
        // The background spec goes to iconImage (slot 0), while bannerImage (slot 1) carries the
        // icon URL and width.
        com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setReviewBannerBackground(this.iconImage, bannerModelBackgroundSpec);
        // Example: a banner with no icon gives false, 0 and null, so bannerImage is hidden, given
        // width 0 and loaded with a null URL.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.bannerImage, bannerModelIconValueViewVisibleGoneViewGONE);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setWidthDp(this.bannerImage, bannerModelIconValueIconWidth);
        // Only the URL argument carries a value. Every other loader argument is null.
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.loadImageForDarkMode(this.bannerImage, bannerModelIconValueIconUrl, null, null, null, null, null, null, null);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.titleText, bannerModelTitleTextValueViewVisibleGoneViewGONE);
        com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setReviewBannerText(this.titleText, bannerModelTitleTextValue);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.subtitleText, bannerModelContentTextValueViewVisibleGoneViewGONE);
        com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setReviewBannerText(this.subtitleText, bannerModelContentTextValue);
        com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setVisibleFlag(this.actionText, bannerModelBottomTextValueViewVisibleGoneViewGONE);
        com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter.setReviewBannerText(this.actionText, bannerModelBottomTextValue);
    }
  }
  @Override
  public void setEventBanner(@Nullable ReviewSellerEventSimpleBanner BannerModel) {
    this.eventBanner = BannerModel;
    synchronized(this) {
        // 0x1 is the banner bit. Because the only mask is 0x3, this alone re-runs every binding.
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
        // Assigning rather than OR-ing drops the constructor's initial -1, leaving 0x2 as the one
        // pending bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 49 is accepted. Other ids return false.
      if (49 == variableId) {
          setEventBanner((ReviewSellerEventSimpleBanner) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given 0 observable fields, so nothing is registered that could
    // call back here.
    return false;
  }
}

/*
 * Binds a TextBandBannerViewModel to a banner made of a DDPTextBandBannerView root, an image and a
 * text view. All state flows through one dirty-flag word: setViewModel, invalidateAll and the
 * LiveData change callbacks set bits under a lock and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose bits are set. Two LiveData
 * slots are observed: slot 0 holds the banner holder pushed into the root view, and slot 1 holds
 * the item whose icon, title and background colour style the child views.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.domain.model.DDPTextBandBanner;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.binding.ParisBindingAdaptersKt;
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.DDPTextBandBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.DDPTextBandBannerViewHolder;
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel;

public class TextBandBannerBindingImpl extends TextBandBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final DDPTextBandBannerView banner;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass; the
   * constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public TextBandBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views from the hierarchy: index 0 is the root banner, 1 the image
    // and 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextBandBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots, used as localFieldId 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags the layout placed on these views, then tags the root so a later bind on it
    // finds this instance.
    this.bannerImage.setTag(null);
    this.banner = (DDPTextBandBannerView) bindings[0];
    this.banner.setTag(null);
    this.bannerText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views.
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
      // Bit 0x8 (flag 3) falls inside both masks 0xd and 0xe, so the next pass runs both update
      // groups, even when the view model is null.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 49 is the mViewModel variable id. Any other id returns false to signal it was not handled.
    if (49 == variableId) {
      setViewModel((TextBandBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TextBandBannerViewModel mViewModel) {
    this.mViewModel = mViewModel;
    synchronized(this) {
      // Bit 0x4 also falls inside both masks, so a new view model refreshes the banner holder and
      // the item views together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast matches the slot registered in executeBindings: slot 0 holds the banner
        // LiveData and slot 1 the item LiveData.
        return onChangeViewModelTitle((LiveData<DDPTextBandBannerViewHolder>) object, fieldId);
      case 1 :
        return onChangeViewModelItem((LiveData<DDPTextBandBanner>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(LiveData<DDPTextBandBannerViewHolder> ViewModelTitle,
      int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
        // Only bit 0x1 is set, so the next pass refreshes the banner holder and leaves the image,
        // text and background untouched.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItem(LiveData<DDPTextBandBanner> ViewModelItem, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so a change that arrives mid-pass sets its
      // bits again and is bound in the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<DDPTextBandBannerViewHolder> viewModelTitle = null;
    LiveData<DDPTextBandBanner> viewModelItem = null;
    DDPTextBandBanner viewModelItemGetValue = null;
    TextBandBannerViewModel mViewModel = this.mViewModel;
    DDPTextBandBannerViewHolder viewModelTitleGetValue = null;
    TextElement bannerTextTextElement = null;
    ColorFoundation bannerBackgroundColor = null;
    boolean viewModelItemGetValueInt0VisibleViewBannerImageInt0Int8 = false;
    ImageFoundation viewModelItemGetValueIconImageUrl = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.title
                    viewModelTitle = mViewModel.getBannerLiveData();
                }
                // Observes the current LiveData in slot 0 and drops any observer on a previous
                // object there. With a null view model the slot is cleared and the banner later
                // receives null.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read mViewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.item
                    viewModelItem = mViewModel.getItem();
                }
                // Same re-registration for slot 1, so replacing the view model moves observation
                // to its new item LiveData.
                updateLiveDataRegistration(1, viewModelItem);

                if (viewModelItem != null) {
                    // read mViewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }

                // With no item value, the icon, title and colour stay null, so the visibility flag
                // below comes out false.
                if (viewModelItemGetValue != null) {
                    // read mViewModel.item.iconImageUrl
                    viewModelItemGetValueIconImageUrl = viewModelItemGetValue.getIconImageUrl();
                    // read mViewModel.item.title
                    bannerTextTextElement = viewModelItemGetValue.getTitle();
                    // read mViewModel.item.backgroundColor
                    bannerBackgroundColor = viewModelItemGetValue.getBackgroundColor();
                }

                // read mViewModel.item.iconImageUrl != null
                viewModelItemGetValueInt0VisibleViewBannerImageInt0Int8 = (viewModelItemGetValueIconImageUrl) != (null);
        }
    }
    // Example: an item change sets 0x2, which lies in 0xe but not in 0xd (0x2 & 0xd is 0), so only
    // this block runs.
    if ((dirtyFlags & 0xeL) != 0) {
        // The image is shown only when the item has an icon image URL.
        BindingAdapterFunctions.setVisible(this.bannerImage, viewModelItemGetValueInt0VisibleViewBannerImageInt0Int8);
        ParisBindingAdaptersKt.setImageFoundation(this.bannerImage, viewModelItemGetValueIconImageUrl, true, false, null, null, null);
        ParisBindingAdaptersKt.setBackgroundColorWithAlpha(this.banner, bannerBackgroundColor, null);
        ParisBindingAdaptersKt.setTextElementUseCustomHtml(this.bannerText, bannerTextTextElement, null);
    }
    // Flags 0x1, 0x4 or 0x8 reach this block, since 0xd covers bits 0, 2 and 3.
    if ((dirtyFlags & 0xdL) != 0) {
        this.banner.setItem(viewModelTitleGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mViewModel.title
      flag 1 (0x2L): mViewModel.item
      flag 2 (0x4L): mViewModel
      flag 3 (0x8L): null
  flag mapping end*/
}

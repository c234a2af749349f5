/*
 * Binds a floating group at the bottom of a product page with two banners and a close button. One
 * is a promotion banner with an icon, a title and a visibility flag; the other is a floating
 * banner with button text, an optional logo and a visibility flag. Both banners are LiveData that
 * the binding observes: the setters register them in local field slots 0 and 1, and any later
 * value change reaches onFieldChange, which sets the same dirty bit the setter does.
 * executeBindings then reads the current values and updates only the views under the dirty bits:
 * 0x1 promotion, 0x2 floating, 0x4 view model, 0x8 full invalidate.
 */
package com.dordedor.zigzag.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public class PdpFloatingGroupBinding extends PdpBottomBannerGroupBinding implements com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vgBanners, 8);
    sViewsWithIds.put(R.id.tv_remain_time, 9);
    sViewsWithIds.put(R.id.topDivider, 10);
  }

  /**
   * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public PdpFloatingGroupBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 11 slots cover indexes 0 to 10: slots 0 to 7 are found by layout tag and slots 8 to 10
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PdpFloatingGroupBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
    // 2 is the number of observable local fields, matching slots 0 and 1 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2,
        (android.widget.Button) bindings[6], (android.widget.ImageButton) bindings[7],
        (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[2],
        (ZDividerHorizontal1) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] );
    this.actionButton.setTag(null);
    this.closeButton.setTag(null);
    this.bannerImage.setTag(null);
    this.promotionImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.bannerLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls under the 0x9, 0xa and 0x8 masks, so the first pass binds both banners and
      // attaches the close listener.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 90, 66 and 2 are the generated variable ids; any other id returns false. The generic casts
    // are unchecked, so a LiveData holding another type fails only once its value is read during
    // binding.
    if (90 == variableId) {
      setPdpViewModel((com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel) variable);
    }
    else if (66 == variableId) {
      setPromotionRemainBanner((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo>) variable);
    }
    else if (2 == variableId) {
      setFloatingBanner((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFloatingBanner(@androidx.annotation.Nullable androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner> FloatingBanner) {
    // The library drops any LiveData previously held in slot 1 and observes this one, so later
    // value changes arrive in onFieldChange with localFieldId 1. A null argument only unregisters.
    updateLiveDataRegistration(1, FloatingBanner);
    this.floatingBanner = FloatingBanner;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setPromotionRemainBanner(@androidx.annotation.Nullable androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo> promotionRemainBanner) {
    // Same scheme as the floating banner, using slot 0 and dirty bit 0x1.
    updateLiveDataRegistration(0, promotionRemainBanner);
    this.promotionRemainBanner = promotionRemainBanner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setPdpViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel User) {
    this.pdpViewModel = User;
    synchronized(this) {
      // Bit 0x4 gates no view update. pdpViewModel is read only when the close button is clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for promotion, 1 for
    // floating. Other slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangePromotionRemainBanner((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo>) object, fieldId);
      case 1 :
        return onChangeFloatingBanner((androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePromotionRemainBanner(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPPromotionRemainBannerInfo> PromotionRemainBanner, int fieldId) {
    // For LiveData the library reports a value change with fieldId 0. Returning true makes it
    // schedule a rebind with bit 0x1 now set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFloatingBanner(androidx.lifecycle.LiveData<com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup.PDPFloatingBanner> FloatingBanner, int fieldId) {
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
    // Copying and clearing under the lock keeps bits that a setter or observer sets during binding
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo> promotionRemainBanner = this.promotionRemainBanner;
    LiveData<PDPFloatingGroup.PDPFloatingBanner> floatingBanner = this.floatingBanner;

    boolean promotionRemainBannerShowHide = false;
    String promotionRemainBannerIcon = null;
    String promotionRemainBannerText = null;
    PDPFloatingGroup.PDPPromotionRemainBannerInfo promotionRemainBannerGetValue = null;
    Drawable floatingBannerLogoDrawable = null;
    boolean floatingBannerShowHide = false;
    PDPFloatingGroup.PDPFloatingBanner floatingBannerGetValue = null;
    String floatingBannerText = null;
    boolean floatingBannerZigZin = false;

    // Mask 0x9 is promotion bit or full invalidate. If the LiveData is set but holds null, the
    // text and icon stay null and showHide stays false, so the promotion layout is hidden.
    if ((dirtyFlags & 0x9L) != 0) {
        if (promotionRemainBanner != null) {
          // read promotionRemainBanner.getValue()
          promotionRemainBannerGetValue = promotionRemainBanner.getValue();
        }

        if (promotionRemainBannerGetValue != null) {
          // read promotionRemainBanner.getValue().text
          promotionRemainBannerText = promotionRemainBannerGetValue.getText();
          // read promotionRemainBanner.getValue().icon
          promotionRemainBannerIcon = promotionRemainBannerGetValue.getIcon();
        }
        // Visibility depends only on a value being present; a value whose text or icon is null is
        // still shown.
        promotionRemainBannerShowHide = (promotionRemainBannerGetValue) != (null);
    }
    // Mask 0xa is floating bit or full invalidate, handled the same way as the promotion banner.
    if ((dirtyFlags & 0xaL) != 0) {
        if (floatingBanner != null) {
          // read floatingBanner.getValue()
          floatingBannerGetValue = floatingBanner.getValue();
        }

        if (floatingBannerGetValue != null) {
          // read floatingBanner.getValue().isZigZin
          floatingBannerZigZin = floatingBannerGetValue.isZigZin();
          // read floatingBanner.getValue().text
          floatingBannerText = floatingBannerGetValue.getText();
        }
      if((dirtyFlags & 0xaL) != 0) {
        if(floatingBannerZigZin) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // As with the promotion banner, the layout is shown whenever a value exists, even if its
        // text is null.
        floatingBannerShowHide = floatingBannerGetValue != null;

        // The logo is loaded only when isZigZin is true. Otherwise the drawable stays null and
        // setImageDrawable clears bannerImage, so a logo from an earlier value does not linger.
        if(floatingBannerZigZin) {
            floatingBannerLogoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.image_logo_zexpress_small_global);
        }
    }

    // The close listener is attached only on a full invalidate, not on every banner change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.closeButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapterFunctions.loadFitCenterImage(this.promotionImage, promotionRemainBannerIcon, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promotionRemainBannerText);
      BindingAdapterFunctions.setVisibleFlag(this.rootLayout, promotionRemainBannerShowHide);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, floatingBannerText);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bannerImage, floatingBannerLogoDrawable);
      BindingAdapterFunctions.setVisibleFlag(this.bannerLayout, floatingBannerShowHide);
    }
  }
  // callback impls
  @Override
  public final void onClickAt(int id, View view) {
      // The view model is read at click time, so a model set after binding is still used. If no
      // model is set, the click does nothing.
      com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel userGetValue = pdpViewModel;
      boolean userNotNull = (userGetValue) != (null);
      if (userNotNull) {
        userGetValue.markCheckedNow();
      }
  }

}

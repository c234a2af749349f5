/*
 * Declares the typed handle for the bottom banner layout. It holds ten view references fixed at
 * construction and three bindable inputs, a PdpViewModel and two LiveData banner sources, whose
 * setters a subclass implements. The bind overloads wrap a view already inflated from the layout,
 * and the inflate overloads build a new view tree. Each short form fills in DataBindingUtil's
 * default component and forwards to a longer form, which passes the layout id to ViewDataBinding
 * and casts the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup;
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class PdpBottomBannerGroupBinding extends ViewDataBinding {
   @NonNull
   public final Button actionButton;
   /**
    * The three bindable inputs change only through the abstract setters below; the getters return
    * whatever was last stored there, or null if nothing was.
    */
   @Bindable
   protected PdpViewModel pdpViewModel;
   @Bindable
   protected LiveData<PDPFloatingGroup.PDPFloatingBanner> floatingBanner;
   @Bindable
   protected LiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo> promotionRemainBanner;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final ImageView bannerImage;
   @NonNull
   public final ImageView promotionImage;
   @NonNull
   public final ZDividerHorizontal1 divider;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ConstraintLayout bannerLayout;
   @NonNull
   public final LinearLayout remainBannerLayout;
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * _localFieldCount is the number of observable fields the concrete binding tracks, passed
    * straight to ViewDataBinding. The views arrive already located by that binding and are only
    * stored here.
    */
   protected PdpBottomBannerGroupBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      ImageButton closeButton,
      ImageView bannerImage,
      ImageView promotionImage,
      ZDividerHorizontal1 divider,
      TextView titleText,
      TextView subtitleText,
      ConstraintLayout bannerLayout,
      LinearLayout remainBannerLayout,
      ConstraintLayout rootLayout
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.closeButton = closeButton;
      this.bannerImage = bannerImage;
      this.promotionImage = promotionImage;
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bannerLayout = bannerLayout;
      this.remainBannerLayout = remainBannerLayout;
      this.rootLayout = rootLayout;
   }

   /**
    * The view must have been inflated from pdp_bottom_banner_group_layout, or the cast in the
    * overload below will not hold.
    */
   public static PdpBottomBannerGroupBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PdpBottomBannerGroupBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind picks the binding registered for this layout id, and the cast assumes
      // that binding is this type.
      return (PdpBottomBannerGroupBinding)ViewDataBinding.bind(component, view, R.layout.pdp_bottom_banner_group_layout);
   }

   @NonNull
   public static PdpBottomBannerGroupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToRoot false, root only supplies layout parameters and the new view is not added
    * to it.
    */
   @NonNull
   public static PdpBottomBannerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PdpBottomBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
   ) {
      // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
      // binding created for it.
      return (PdpBottomBannerGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_bottom_banner_group_layout, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PdpBottomBannerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes no parent and no attach, so the view is created detached and without parent layout
      // parameters.
      return (PdpBottomBannerGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_bottom_banner_group_layout, null, false, component);
   }

   @Nullable
   public LiveData<PDPFloatingGroup.PDPFloatingBanner> getFloatingBanner() {
      return this.floatingBanner;
   }

   @Nullable
   public LiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo> getPromotionRemainBanner() {
      return this.promotionRemainBanner;
   }

   @Nullable
   public PdpViewModel getPdpViewModel() {
      return this.pdpViewModel;
   }

   public abstract void setFloatingBanner(@Nullable LiveData<PDPFloatingGroup.PDPFloatingBanner> floatingBanner);

   public abstract void setPromotionRemainBanner(@Nullable LiveData<PDPFloatingGroup.PDPPromotionRemainBannerInfo> promotionRemainBanner);

   public abstract void setPdpViewModel(@Nullable PdpViewModel pdpViewModel);
}

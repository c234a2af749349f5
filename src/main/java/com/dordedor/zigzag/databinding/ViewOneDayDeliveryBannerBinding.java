/*
 * Binds the view_one_day_delivery_banner layout: a ConstraintLayout Group and six TextViews, held
 * in final fields, plus one bindable OneDayDeliveryUIModel variable. Instances are created only
 * through the static inflate and bind methods. The short overloads pass DataBindingUtil's default
 * component to deprecated overloads that inflate or bind R.layout.view_one_day_delivery_banner
 * through ViewDataBinding. The deliveryModel setter is abstract, so a concrete subclass decides
 * how the model reaches the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.OneDayDeliveryUIModel;

public abstract class ViewOneDayDeliveryBannerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all the views it references in one call, so
   * hiding it hides them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @Bindable
  protected OneDayDeliveryUIModel deliveryModel;

  /**
   * Subclass-only; it stores the Group and the six text views, while deliveryModel is left null.
   */
  protected ViewOneDayDeliveryBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static ViewOneDayDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOneDayDeliveryBannerBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneDayDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneDayDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOneDayDeliveryBannerBinding)ViewDataBinding.<ViewOneDayDeliveryBannerBinding>inflateInternal(inflater, R.layout.view_one_day_delivery_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneDayDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewOneDayDeliveryBannerBinding)ViewDataBinding.<ViewOneDayDeliveryBannerBinding>inflateInternal(inflater, R.layout.view_one_day_delivery_banner, null, false, component);
  }

  @Deprecated
  public static ViewOneDayDeliveryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed on as Object together with this layout's id, and the result is cast
    // back to this type.
    return (ViewOneDayDeliveryBannerBinding)bind(component, view, R.layout.view_one_day_delivery_banner);
  }

  @Nullable
  public OneDayDeliveryUIModel getDeliveryModel() {
    // May return null if no model has been set.
    return deliveryModel;
  }

  /**
   * Abstract: the implementing class chooses how a new or null model updates the texts and the
   * group.
   */
  public abstract void setDeliveryModel(@Nullable OneDayDeliveryUIModel deliveryModel);
}

/*
 * Binds the sale raffle carousel time view. It holds a timer Group, four unit text views for day,
 * hour, minute and second, plus title and subtitle texts. A single bindable
 * SaleRaffleProductCardUIModel is set through setTimeViewModel, which a subclass implements, and
 * is read back through getTimeViewModel. Static factories inflate sale_raffle_carousel_time_view
 * or bind an existing root via ViewDataBinding, defaulting to DataBindingUtil's component.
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
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel;

public abstract class SaleRaffleCarouselTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final Group timerGroup;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected SaleRaffleProductCardUIModel mTimeViewModel;

  /**
   * Called only from a subclass. All seven view arguments must already come from the inflated
   * tree, and they are stored in final fields.
   */
  protected SaleRaffleCarouselTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group timerGroup, TextView dayText, TextView hourText,
      TextView minuteText, TextView secondText, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerGroup = timerGroup;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract. How the model reaches the timer and text views is decided by the concrete binding.
   * Null is accepted.
   */
  public abstract void setTimeViewModel(@Nullable SaleRaffleProductCardUIModel timeViewModel);

  @Nullable
  public SaleRaffleProductCardUIModel getTimeViewModel() {
    return mTimeViewModel;
  }

  @NonNull
  public static SaleRaffleCarouselTimeViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent or attachment.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleRaffleCarouselTimeViewBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only contributes layout params. When it is true, the
    // root is also added to parent.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleRaffleCarouselTimeViewBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The resource id R.layout.sale_raffle_carousel_time_view is fixed, and both inflate overloads
    // must name the same id.
    return ViewDataBinding.<SaleRaffleCarouselTimeViewBinding>inflateInternal(inflater, R.layout.sale_raffle_carousel_time_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SaleRaffleCarouselTimeViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleRaffleCarouselTimeViewBinding>inflateInternal(inflater, R.layout.sale_raffle_carousel_time_view, null, false, component);
  }

  public static SaleRaffleCarouselTimeViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleRaffleCarouselTimeViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating. The cast assumes that view is the root of this
    // layout.
    return (SaleRaffleCarouselTimeViewBinding)bind(component, view, R.layout.sale_raffle_carousel_time_view);
  }
}

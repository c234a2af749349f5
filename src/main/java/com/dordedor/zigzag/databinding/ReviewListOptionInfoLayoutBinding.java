/*
 * Gives typed access to the review_list_option_info_layout views (an icon, five text views and a
 * badge) and holds three bindable variables: a review item, a list of option strings and a
 * highlighted flag. Static inflate and bind overloads all pass
 * R.layout.review_list_option_info_layout to ViewDataBinding. The three setters are abstract and
 * left to a concrete subclass. The getters return the protected fields as stored, so each is null
 * until its setter has run.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

import java.util.List;

public abstract class ReviewListOptionInfoLayoutBinding extends ViewDataBinding {

  /**
   * Seven view references assigned once in the constructor; they are final and never null.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final ZTextBadgeMedium badge;

  /**
   * A nested ReviewItem type of ReviewListItem, not the outer type.
   */
  @Bindable
  protected ReviewListItem.ReviewItem reviewOption;

  /**
   * The list is stored by reference; this class neither copies nor checks it.
   */
  @Bindable
  protected List<String> options;

  /**
   * A boxed Boolean, so null is a possible value separate from false; anyone reading it as a
   * primitive must handle null.
   */
  @Bindable
  protected Boolean highlighted;

  /**
   * View arguments must be passed in the order icon, title, subtitle, price, count, label, badge,
   * since each is assigned by position.
   */
  protected ReviewListOptionInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView price,
      TextView count, TextView label, ZTextBadgeMedium badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.count = count;
    this.label = label;
    this.badge = badge;
  }

  /**
   * Each setter accepts null, and the three variables can be set in any order.
   */
  public abstract void setReviewOption(@Nullable ReviewListItem.ReviewItem reviewOption);

  @Nullable
  public ReviewListItem.ReviewItem getReviewOption() {
    return reviewOption;
  }

  public abstract void setOptions(@Nullable List<String> options);

  @Nullable
  public List<String> getOptions() {
    return options;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return highlighted;
  }

  @NonNull
  public static ReviewListOptionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListOptionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListOptionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.review_list_option_info_layout under root and returns it typed as this
    // binding.
    return ViewDataBinding.<ReviewListOptionInfoLayoutBinding>inflateInternal(inflater, R.layout.review_list_option_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListOptionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListOptionInfoLayoutBinding>inflateInternal(inflater, R.layout.review_list_option_info_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ReviewListOptionInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListOptionInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding that bind returns for this layout id.
    return (ReviewListOptionInfoLayoutBinding)bind(component, view, R.layout.review_list_option_info_layout);
  }
}

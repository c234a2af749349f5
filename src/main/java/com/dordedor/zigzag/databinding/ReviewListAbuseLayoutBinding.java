/*
 * Abstract binding for the review_list_abuse_layout layout. It exposes the icon and label views
 * and one bindable String, reason, whose setter a subclass provides. Instances come from the
 * static inflate overloads, which create the view, or from bind, which wraps a view already
 * inflated from that layout. The short overloads add DataBindingUtil's default component and call
 * the longer ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewListAbuseLayoutBinding extends ViewDataBinding {
  /**
   * Null until setReason stores a value, and getReason returns it unchanged. How the layout shows
   * it depends on the subclass's setter.
   */
  @androidx.databinding.Bindable
  protected String reason;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  protected ReviewListAbuseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @androidx.annotation.Nullable
  public String getReason() {
    return reason;
  }

  public abstract void setReason(@androidx.annotation.Nullable String reason);

  @androidx.annotation.NonNull
  public static ReviewListAbuseLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the binderComponent overload, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewListAbuseLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReviewListAbuseLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object binderComponent) {
    // The cast to this type holds because the layout id here is fixed to review_list_abuse_layout.
    return (ReviewListAbuseLayoutBinding)inflateInternal(inflater, R.layout.review_list_abuse_layout, root, attachToRoot, binderComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReviewListAbuseLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object binderComponent) {
    return (ReviewListAbuseLayoutBinding)inflateInternal(inflater, R.layout.review_list_abuse_layout, null, false, binderComponent);
  }

  public static ReviewListAbuseLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListAbuseLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object binderComponent) {
    // The view must come from review_list_abuse_layout, since this id selects the binding the
    // library builds for it.
    return (ReviewListAbuseLayoutBinding)bind(binderComponent, view, R.layout.review_list_abuse_layout);
  }
}

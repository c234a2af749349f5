/*
 * Gives typed access to the five views of the talk_lounge_poll_layout layout: a button, a check
 * box, an image, a list and a title. The class declares no bindable variables, so it only holds
 * the view references, and callers set content on these fields directly. Instances come from the
 * inflate overloads, which build the views, or from bind, which wraps an existing view. Either
 * way, DataBindingUtil's default component is used when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class TalkLoungePollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGrayMedium button;

  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The five views are matched by position and stored as is. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected TalkLoungePollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonTertiaryGrayMedium button, ZCheckBoxSmall checkBox, ImageView imageView,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static TalkLoungePollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungePollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungePollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.talk_lounge_poll_layout and returns the binding typed as this class.
    return ViewDataBinding.<TalkLoungePollLayoutBinding>inflateInternal(inflater, R.layout.talk_lounge_poll_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungePollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated views unattached.
    return ViewDataBinding.<TalkLoungePollLayoutBinding>inflateInternal(inflater, R.layout.talk_lounge_poll_layout, null, false, component);
  }

  public static TalkLoungePollLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungePollLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the talk_lounge_poll_layout layout id and casts the result to this
    // class.
    return (TalkLoungePollLayoutBinding)bind(component, view, R.layout.talk_lounge_poll_layout);
  }
}

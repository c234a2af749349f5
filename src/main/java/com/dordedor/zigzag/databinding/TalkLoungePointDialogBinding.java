/*
 * Exposes seven views of the talk_lounge_point_dialog_fragment layout (a RecyclerView, a
 * KeyPreImeImplementableEditText, an image and four text views) along with one bindable
 * TalkLoungePointViewModel. The constructor only stores views that a subclass has already found.
 * The getter returns the variable, or null before it is set, and the setter is abstract. Each
 * inflate and bind overload funnels into ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point.TalkLoungePointViewModel;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;

public abstract class TalkLoungePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KeyPreImeImplementableEditText keyPreImeEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView actionView;

  /**
   * Holds the TalkLoungePointViewModel that getPoint returns.
   */
  @Bindable
  protected TalkLoungePointViewModel mPoint;

  /**
   * Each argument lands in the field of the same name. With four TextViews in a row, swapped
   * arguments still compile, so callers must keep the order titleView, subtitleView,
   * descriptionView, actionView.
   */
  protected TalkLoungePointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, KeyPreImeImplementableEditText keyPreImeEditText,
      ImageView imageView, TextView titleView, TextView subtitleView, TextView descriptionView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.keyPreImeEditText = keyPreImeEditText;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
  }

  /**
   * Left to a subclass; nothing in this class writes mPoint.
   */
  public abstract void setPoint(@Nullable TalkLoungePointViewModel point);

  @Nullable
  public TalkLoungePointViewModel getPoint() {
    return mPoint;
  }

  @NonNull
  public static TalkLoungePointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<TalkLoungePointDialogBinding>inflateInternal(inflater, R.layout.talk_lounge_point_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalkLoungePointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkLoungePointDialogBinding>inflateInternal(inflater, R.layout.talk_lounge_point_dialog_fragment, null, false, component);
  }

  public static TalkLoungePointDialogBinding bind(@NonNull View view) {
    // Attaches to an already inflated dialog view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungePointDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalkLoungePointDialogBinding)bind(component, view, R.layout.talk_lounge_point_dialog_fragment);
  }
}
